/*
 * Two shared Preset constants, each built from a fixed integer argument.
 */
package app.constants;

import shared.Preset;

public abstract class Presets {

    public static final Preset primary = new Preset(4);
    public static final Preset secondary = new Preset(5);

}
