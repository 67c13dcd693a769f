package app.inject;

/**
 * The activity component as injector of the activities; BaseActivity sets their fields from it.
 */
public interface ComponentInjector {
}
