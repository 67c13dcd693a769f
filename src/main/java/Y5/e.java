package Y5;

public final class e extends h {
    public static final A5.l_2 f;

    static {
        a_2 supplier = a_2.d;
        // Backed by supplier a_2.d, which creates a new e and calls c(false) on it.
        f = new A5.l_2(supplier);
    }

    public e(Q6.l_2 manager) {
        super(manager);
    }
}
