package app.history.ui;

/**
 * The history screen as its rows' click target (holders cast it to the fragment when a click
 * happens) and as receiver of pushed messages.
 */
public interface HistoryListener {
    void onMessageReceived(String remoteMessage);
}
