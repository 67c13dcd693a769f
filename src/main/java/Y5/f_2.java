/*
 * Computes built-in data on demand from one KotlinBuiltIns instance, choosing the result by the
 * index a. The result is either a fixed list of four package views or a g_2 holding lookup tables
 * between primitive types and their array types. Every invoke call recomputes the result by
 * reading the built-ins module and its classes, so a caller that needs it more than once should
 * keep it.
 */
package Y5;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * index 0 returns the built-ins, collections, ranges and annotation packages of the built-ins
 * module. Any other index builds the primitive mapping tables.
 */
public final class f_2 implements Function0 {
    /**
     * Source of the module and classes read on each invoke.
     */
    public final KotlinBuiltIns b;
    public final int a;

    public f_2(KotlinBuiltIns builtIns, int index) {
        this.a = index;
        this.b = builtIns;
    }

    @Override
    public final Object invoke() {
        KotlinBuiltIns builtIns2 = this.b;
        switch (this.a) {
            case 0:
                // The list order is fixed: the built-ins package first, then collections, ranges
                // and annotation.
                return Arrays.asList(
                        builtIns2.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME),
                        builtIns2.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME),
                        builtIns2.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME),
                        builtIns2.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME)
                );
            default:
                // EnumMap keeps its entries in PrimitiveType declaration order.
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // Every primitive type adds one entry to each map. A missing name or class aborts
                // the whole build with an IllegalStateException, so no partial table is returned.
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    // asString gives the bare name, such as Int, which is rebuilt into a Name
                    // below.
                    String strA = primitiveType.getTypeName().asString();
                    if (strA == null) {
                        throw new IllegalStateException("@NotNull method must not return null");
                    }
                    // The name is resolved as a child of the built-ins package (for example, INT
                    // gives kotlin.Int), and the class's default type is taken.
                    SimpleType topLevelClassType = builtIns2.getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(Name.identifier(strA))).getDefaultType();
                    if (topLevelClassType == null) {
                        throw new IllegalStateException("@NotNull method must not return null");
                    }
                    String strA2 = primitiveType.getArrayTypeName().asString();
                    if (strA2 == null) {
                        throw new IllegalStateException("@NotNull method must not return null");
                    }
                    // The same lookup for the array class; for example, INT gives kotlin.IntArray.
                    SimpleType topLevelClassType2 = builtIns2.getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(Name.identifier(strA2))).getDefaultType();
                    if (topLevelClassType2 == null) {
                        throw new IllegalStateException("@NotNull method must not return null");
                    }
                    ((AbstractMap) enumMap).put((Object) primitiveType, (Object) topLevelClassType2);
                    // hashMap maps the primitive type to its array type, and hashMap2 maps the
                    // reverse direction.
                    hashMap.put(topLevelClassType, topLevelClassType2);
                    hashMap2.put(topLevelClassType2, topLevelClassType);
                }
                // g_2 keeps the enum map as a and the array-to-primitive map as b.
                return new g_2(enumMap, hashMap, hashMap2);
        }
    }
}
