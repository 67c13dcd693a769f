package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.IntObjectMap;
import factories.IndexedFactory;

public final class PendingQueueViewModel extends ViewModel {

    public static final IndexedFactory DEFAULT_CALLBACK = new IndexedFactory(1);

    public final IntObjectMap pendingItems = new IntObjectMap();

    @Override
    public final void onCleared() {
        IntObjectMap items = this.pendingItems;
        // No entry is expected to remain at this point
        if (items.size() > 0) {
            // Reports the first leftover value. throw null then raises NullPointerException, so
            // the clearing below runs only on an empty map.
            java.util.Objects.requireNonNull(items.valueAt(0));
            throw null;
        }
        // Nulls each value slot up to count so no references are retained.
        int n = items.count;
        Object[] values = items.values;
        int i = 0;
        while (i < n) {
            values[i] = null;
            i++;
        }
        items.count = 0;
        items.garbage = false;
    }
}
