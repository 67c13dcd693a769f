package Y5;

public final class b_2 {
    public static final b_2 a = new b_2();
    /**
     * Resolved on first access. In PUBLICATION mode concurrent callers may each run a_2.c, but
     * only one result is kept.
     */
    public static final A5.d_2 b = C.j_2.a(
            A5.f_2.PUBLICATION,
            a_2.c
    );
}
