package Y5;

import R6.C_2;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * index 0 returns four types looked up by o_2.k, o_2.m, o_2.n and o_2.l. Any other index builds
 * the primitive mapping tables.
 */
public final class f_2 implements Function0 {
    public final h b;
    public final int a;

    public f_2(h builtIns, int index) {
        this.a = index;
        this.b = builtIns;
    }

    @Override
    public final Object invoke() {
        h builtIns2 = this.b;
        switch (this.a) {
            case 0:
                return Arrays.asList(
                        builtIns2.k().I(o_2.k),
                        builtIns2.k().I(o_2.m),
                        builtIns2.k().I(o_2.n),
                        builtIns2.k().I(o_2.l)
                );
            default:
                EnumMap enumMap = new EnumMap(k_2.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // Every primitive type adds one entry to each map. A missing name or class aborts
                // the whole build through h.a, so no partial table is returned.
                for (k_2 primitiveType : k_2.values()) {
                    String strA = primitiveType.d().b();
                    if (strA == null) {
                        h.a(47);
                        throw null;
                    }
                    C_2 topLevelClassType = builtIns2.j(strA).l();
                    if (topLevelClassType == null) {
                        h.a(48);
                        throw null;
                    }
                    String strA2 = primitiveType.b().b();
                    if (strA2 == null) {
                        h.a(47);
                        throw null;
                    }
                    C_2 topLevelClassType2 = builtIns2.j(strA2).l();
                    if (topLevelClassType2 == null) {
                        h.a(48);
                        throw null;
                    }
                    ((AbstractMap) enumMap).put((Object) primitiveType, (Object) topLevelClassType2);
                    // hashMap maps the d() class to the b() class, and hashMap2 maps the reverse
                    // direction.
                    hashMap.put(topLevelClassType, topLevelClassType2);
                    hashMap2.put(topLevelClassType2, topLevelClassType);
                }
                return new g_2(enumMap, hashMap, hashMap2);
        }
    }
}
