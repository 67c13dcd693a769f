package app.nav.args;

/**
 * Marker the fragment component implements for the screens of this package; the screens cast the
 * component to it before reading their injected fields from it.
 */
public interface NavArgsInjector {
}
