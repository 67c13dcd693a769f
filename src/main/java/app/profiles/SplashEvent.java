/*
 * Common base type for the splash events; it holds no state of its own.
 */
package app.profiles;

public abstract class SplashEvent {}
