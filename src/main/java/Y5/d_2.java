/*
 * Provides the constant set a of top-level class ids, collected once in a static initializer; no
 * method reads or changes it after loading.
 */
package Y5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class d_2 {
    /**
     * Built once at class load from the number types plus String, Boolean and Enum.
     * Each name is turned into a top-level class id.
     */
    public static final LinkedHashSet a;

    static {

        Iterable<PrimitiveType> iterable = PrimitiveType.NUMBER_TYPES;
        // Presizes the list to the iterable's size when it is a collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<PrimitiveType> it = iterable.iterator();
        while (it.hasNext()) {
            PrimitiveType primitiveType = it.next();
            Intrinsics.checkNotNullParameter(primitiveType, "primitiveType");
            // Each number type name becomes a child of the built-ins package; for example, INT
            // gives kotlin.Int.
            list.add(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.getTypeName()));
        }
        // toSafe converts the unsafe name to a plain FqName, and the check rejects a null result
        // before it is appended.
        FqName list2 = StandardNames.FqNames.string.toSafe();
        Intrinsics.checkNotNullExpressionValue(list2, "toSafe(...)");
        // plus returns a new list with the element appended and leaves list unchanged.
        ArrayList arrayList = (ArrayList) CollectionsKt.plus(list, list2);
        FqName list3 = StandardNames.FqNames._boolean.toSafe();
        Intrinsics.checkNotNullExpressionValue(list3, "toSafe(...)");
        ArrayList arrayList2 = (ArrayList) CollectionsKt.plus(arrayList, list3);
        FqName list4 = StandardNames.FqNames._enum.toSafe();
        Intrinsics.checkNotNullExpressionValue(list4, "toSafe(...)");
        ArrayList arrayList3 = (ArrayList) CollectionsKt.plus(arrayList2, list4);
        Iterable iterable2 = arrayList3;
        // The LinkedHashSet keeps insertion order (number types first, then String, Boolean and
        // Enum) and drops any repeated id.
        LinkedHashSet destination = new LinkedHashSet();
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            FqName fqName = (FqName) next;
            destination.add(ClassId.topLevel(fqName));
        }
        a = destination;
    }
}
