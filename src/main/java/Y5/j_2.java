package Y5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class j_2 extends Lambda implements Function0 {
    public final PrimitiveType c;
    public final int b;

    /**
     * index 0 resolves the array type name and any other index the type name, both as children of
     * the built-ins package.
     */
    public j_2(PrimitiveType primitiveType, int index) {
        super(0);
        this.b = index;
        this.c = primitiveType;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.c.getArrayTypeName());
            default:
                return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.c.getTypeName());
        }
    }
}
