package app.viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PendingQueueViewModel extends ViewModel {

    /**
     * Makes the (single) instance of this view model for a store.
     */
    public static final ViewModelProvider.Factory DEFAULT_CALLBACK = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new PendingQueueViewModel();
        }
    };

    public final SparseArrayCompat pendingItems = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat items = this.pendingItems;
        // No entry is expected to remain at this point
        if (items.size() > 0) {
            // Null-checks the first leftover value. throw null then raises NullPointerException, so
            // the clearing below runs only on an empty map.
            java.util.Objects.requireNonNull(items.valueAt(0));
            throw null;
        }
        // Nulls each value slot so no references are retained.
        items.clear();
    }
}
