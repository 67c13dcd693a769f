/*
 * Five fixed action instances for the bank-selection screen, which click handlers post to the view
 * model as events; none carries data.
 */
package app.onboarding;

public final class BankSelectionAction extends OnboardingAction {
    public static final BankSelectionAction PREVIOUS = new BankSelectionAction();
    public static final BankSelectionAction SKIP = new BankSelectionAction();
    public static final BankSelectionAction CANCEL = new BankSelectionAction();
    public static final BankSelectionAction CONFIRM = new BankSelectionAction();
    public static final BankSelectionAction NEXT = new BankSelectionAction();
}
