/*
 * Lists the names that identify network requests as string constants; values take two shapes,
 * camelCase names mostly ending in Action and slash-separated paths such as seatoken/init, and as
 * compile-time constants they are inlined into the classes that reference them.
 */
package com.alremex.bfi.wta.protocol.dictionaries;

public class DictionaryNetworkAction {

    public final static String INITENROLMENTACTION = "initEnrolmentAction";
    public final static String NOTIFYACTION = "notifyAction";
    public final static String ACTIVATEBYTOKENANDCODEACTION = "activationByTokenAndCodeAction";
    public final static String SETPROFILENAMEACTION = "setProfileNameAction";
    public final static String SETTERMINALNAMEACTION = "setTerminalNameAction";
    public final static String GETTERMINALNAMEACTION = "getTerminalNameAction";
    public final static String GETPROFILENAMEACTION = "getProfileNameAction";
    public final static String CHANGEPINACTION = "changePinAction";
    public final static String INITCHANGEPINACTION = "initChangePinAction";
    public final static String FINALIZECHANGEPINACTION = "finalizeChangePinAction";
    public final static String CHECKVERSIONACTION = "checkVersionAction";
    public final static String SENDDATAACTION = "sendDataAction";
    public final static String GETCONTEXTLISTACTION = "getContextListAction";
    public final static String GETTRANSACTIONLISTACTION = "getTransactionListAction";
    public final static String USERDATAACTION = "userDataAction";
    /**
     * SEATOKENPROPERTIES is all lower case and has no Action suffix, unlike its neighbours.
     */
    public final static String SEATOKENPROPERTIES = "seatokenproperties";
    public final static String INITREGISTERAFACTION = "initRegisterAFAction";
    public final static String GETPROFILLISTACTION = "getProfilListAction";
    public final static String REGISTERPINACTION = "registerPinAction";
    public final static String REGISTERAFACTION = "registerAFAction";
    public final static String GETDYNAMICKEYBOARD = "getDynamicKeyboardAction";
    public final static String INITAUTHENTICATIONACTION = "initAuthenticationAction";
    /**
     * FINALIZEAUTHENTICATION has no ACTION suffix in its name, though its value ends in Action.
     */
    public final static String FINALIZEAUTHENTICATION = "finalizeAuthenticationAction";
    public final static String AUTHENTICATIONACTION = "authenticationAction";
    public final static String GETAUTHENTKEYACTION = "getAuthentKeyAction";
    public final static String GETCHALLENGEKEYACTION = "getChallengeKeyAction";
    public static final String PING = "ping";
    public static final String REFUSALACTION = "refusalAction";
    public static final String TESTAUTHENTICATIONACTION = "testAuthenticationAction";
    public static final String UNINSTALLSECRETSACTION = "uninstallSecretsAction";
    /**
     * From here on most values are slash-separated paths; REVOKEFPACTION and DELETEFPACTION differ
     * only in their last segment.
     */
    public static final String CHECKCREDENTIALS = "seatoken/credentials";
    public static final String REVOKEFPACTION = "authenticationFactor/FINGERPRINT/revoke";
    public static final String DELETEFPACTION = "authenticationFactor/FINGERPRINT/delete";
    public static final String GETSSENAMEACTION = "getSSENameAction";
    /**
     * INITENROLMENT is separate from INITENROLMENTACTION above: one holds the path seatoken/init,
     * the other the name initEnrolmentAction.
     */
    public static final String INITENROLMENT = "seatoken/init";
    /**
     * Shares its name with DictionaryKeywords.REACTIVATION but holds a different value, so qualify
     * the class when referring to either.
     */
    public static final String REACTIVATION = "seatoken/reactivation";
}
