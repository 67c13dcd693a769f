/*
 * Provides five field-free history events as shared constants. With no equals override each one
 * compares by identity, so a receiver tells them apart by reference.
 */
package app.history.ui;

public final class SimpleEvent extends HistoryEvent {
    public static final SimpleEvent eventFour;
    public static final SimpleEvent eventOne;
    public static final SimpleEvent eventThree;
    public static final SimpleEvent eventTwo;
    /**
     * LOADING is declared before the static block, so it is created before the other four.
     */
    public static final SimpleEvent LOADING = new SimpleEvent();

    static {
        SimpleEvent simpleEvent = new SimpleEvent();
        eventOne = simpleEvent;
        SimpleEvent simpleEvent2 = new SimpleEvent();
        eventTwo = simpleEvent2;
        SimpleEvent simpleEvent3 = new SimpleEvent();
        eventThree = simpleEvent3;
        SimpleEvent simpleEvent4 = new SimpleEvent();
        eventFour = simpleEvent4;
    }
}
