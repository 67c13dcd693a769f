package Y5;

import app.codes.B_2;

import e6.A_2;
import e6.D_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class l_2 extends Lambda implements Function0 {
    public final B_2 c;
    public final int b;

    /**
     * The descriptor is stored as B_2. Index 1 casts it back to D_2, and index 0 casts the lookup
     * result to A_2.
     */
    public l_2(D_2 descriptor, int index) {
        super(0);
        this.b = index;
        this.c = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return ((A_2) this.c.I(o_2.i)).h;
            default:
                return new a6.i((D_2) this.c);
        }
    }
}
