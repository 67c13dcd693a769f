/*
 * Keeps one AppExecutors instance, set once in the constructor.
 */
package app.analytics;

import background.AppExecutors;

public final class ComponentHolder {
    public final AppExecutors settings;

    public ComponentHolder(AppExecutors appExecutors) {
        this.settings = appExecutors;
    }
}
