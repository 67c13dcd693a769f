package Y5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class j_2 extends Lambda implements Function0 {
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
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return o_2.k.c(this.c.b());
            default:
                return o_2.k.c(this.c.d());
        }
    }
}
