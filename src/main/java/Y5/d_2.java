package Y5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    /**
     * Built once at class load from number-type entries plus the n_2.f, n_2.h and n_2.j lists.
     * Each entry is converted through A6.b_2.j.
     */
    public static final LinkedHashSet a;

    static {

        Iterable<k_2> iterable = k_2.NUMBER_TYPES;
        // Presized to the number of number types.
        ArrayList list = new ArrayList(B5.r_2.i(iterable));
        Iterator<k_2> it = iterable.iterator();
        while (it.hasNext()) {
            k_2 primitiveType = it.next();
            Intrinsics.checkNotNullParameter(primitiveType, "primitiveType");
            list.add(o_2.k.c(primitiveType.d()));
        }
        A6.c_2 list2 = n_2.f.g();
        Intrinsics.checkNotNullExpressionValue(list2, "toSafe(...)");
        ArrayList arrayList = (ArrayList) CollectionsKt.plus(list, list2);
        A6.c_2 list3 = n_2.h.g();
        Intrinsics.checkNotNullExpressionValue(list3, "toSafe(...)");
        ArrayList arrayList2 = (ArrayList) CollectionsKt.plus(arrayList, list3);
        A6.c_2 list4 = n_2.j.g();
        Intrinsics.checkNotNullExpressionValue(list4, "toSafe(...)");
        ArrayList arrayList3 = (ArrayList) CollectionsKt.plus(arrayList2, list4);
        Iterable iterable2 = arrayList3;
        // LinkedHashSet drops duplicate converted names and keeps a stable iteration order.
        LinkedHashSet destination = new LinkedHashSet();
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            A6.c_2 fqName = (A6.c_2) next;
            destination.add(A6.b_2.j(fqName));
        }
        a = destination;
    }
}
