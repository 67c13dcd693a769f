package shared;

/**
 * A preset picked by its number.
 */
public final class Preset {
    /**
     * Set only in the constructor. No range is checked.
     */
    public final int id;

    public Preset(int id) {
        this.id = id;
    }
}
