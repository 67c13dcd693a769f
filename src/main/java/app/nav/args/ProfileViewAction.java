/*
 * Common base of the actions the profile overview publishes to its view.
 */
package app.nav.args;

public abstract class ProfileViewAction {
}
