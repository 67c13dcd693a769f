package app.history.ui;

/**
 * Ordinals are used directly as RecyclerView view types, so reordering these constants changes
 * which layout each type inflates.
 */
public enum HistoryViewType {

    SECTION,
    CONTENT;

    private static final H5.a_2 ENTRIES = j2.G0_2.a(values());
}
