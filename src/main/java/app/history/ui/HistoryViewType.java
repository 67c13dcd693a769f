/*
 * Row kinds of the history list; the adapter uses their ordinals, SECTION 0 and CONTENT 1, as
 * RecyclerView view types.
 */
package app.history.ui;

public enum HistoryViewType {

    SECTION,
    CONTENT;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
