package app.profiles;

/**
 * Event type with two distinct shared instances.
 */
public final class SingletonEventF extends SplashEvent {
  public static final SingletonEventF first;

  public static final SingletonEventF second;

  static {
    first = new SingletonEventF();
    second = new SingletonEventF();
  }
}
