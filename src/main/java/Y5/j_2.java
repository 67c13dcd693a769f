package Y5;

public final class j_2 extends O5.k_2 implements N5.a_2 {
    public final k_2 c;
    public final int b;

    /**
     * index 0 resolves the type from b() and any other index the one from d(), both through
     * o_2.k.c.
     */
    public j_2(k_2 primitiveType, int index) {
        super(0);
        this.b = index;
        this.c = primitiveType;
    }

    @Override
    public final Object a() {
        switch (this.b) {
            case 0:
                return o_2.k.c(this.c.b());
            default:
                return o_2.k.c(this.c.d());
        }
    }
}
