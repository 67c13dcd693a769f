/*
 * Splash event with no data, reached through its single shared INSTANCE.
 */
package app.profiles;

public final class SingletonEventD extends SplashEvent {
  public static final SingletonEventD INSTANCE;

  static {
    INSTANCE = (new SingletonEventD());
  }
}
