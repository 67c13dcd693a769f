/*
 * Holds primitive-to-array types in a and array-to-primitive types in b; f_2 fills both.
 */
package Y5;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map a;
    public final Map b;

    public g_2(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.a = enumMap;
        this.b = hashMap2;
    }
}
