package app.binding;

/**
 * The service component as injector of the services; it reaches the app graph only.
 */
public interface FragmentBinder {
}
