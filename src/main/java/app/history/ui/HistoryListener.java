package app.history.ui;

/**
 * Marker type for the history screen's click target; holders cast it to the fragment when a click
 * happens.
 */
public interface HistoryListener {
    void onMessageReceived(String remoteMessage);
}
