package j2;

/**
 * Seeds of the keystream of KeystreamInputStream (a hidden-text stream). The seed schedule belongs
 * to the hidden texts, which are not restored in this tree: it fails and rebuilds nothing.
 */
public final class SeedFactory {

    private SeedFactory() {
    }

    public static long[] createSeeds(int seed, int size) {
        // Always throws, whatever the seed and size, so no caller ever gets seeds back.
        throw new UnsupportedOperationException("hidden text is not restored");
    }
}
