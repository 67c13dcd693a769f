/*
 * Keeps the first c_2 provider found, loaded lazily in publication mode.
 */
package Y5;

public final class b_2 {
    public static final b_2 a = new b_2();
    public static final kotlin.Lazy b = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.PUBLICATION,
            a_2.c
    );
}
