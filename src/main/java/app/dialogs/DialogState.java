/*
 * Defines four distinct, fieldless instances that act as named constants, created once in the
 * static initializer and compared by reference since they carry no data.
 */
package app.dialogs;


public final class DialogState {
    public static final DialogState PRIMARY;
    public static final DialogState QUATERNARY;
    public static final DialogState SECONDARY;
    public static final DialogState TERTIARY;

    static {
        DialogState dialogState = new DialogState();
        PRIMARY = dialogState;
        DialogState dialogState2 = new DialogState();
        SECONDARY = dialogState2;
        DialogState dialogState3 = new DialogState();
        TERTIARY = dialogState3;
        DialogState dialogState4 = new DialogState();
        QUATERNARY = dialogState4;
    }
}
