/*
 * Five shared instances of a fieldless action, one per login step the screen can request.
 */
package onboarding;

public final class LoginAction extends OnboardingAction {
    public static final LoginAction retry = new LoginAction();
    public static final LoginAction cancel = new LoginAction();
    public static final LoginAction back = new LoginAction();
    public static final LoginAction submit = new LoginAction();
    public static final LoginAction register = new LoginAction();
}
