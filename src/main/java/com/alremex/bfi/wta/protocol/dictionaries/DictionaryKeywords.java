/*
 * Holds string constants used as keys and fixed values in protocol messages; the class has no
 * behaviour, and each field is a compile-time constant that javac copies into every class that
 * reads it, so changing a value means recompiling those classes.
 */
package com.alremex.bfi.wta.protocol.dictionaries;

public class DictionaryKeywords {


    /**
     * Values mix camelCase keys such as state and tokenData with upper-case tokens such as
     * ACTIVATION_CODE and QR_CODE; Java string equality is case-sensitive, so changing the case
     * changes the value.
     */
    public final static String KEYWORD_STATE = "state";
    public final static String KEYWORD_PIN = "pin";
    public final static String KEYWORD_FINGERPRINT = "fingerprint";
    public final static String KEYWORD_ACTIVITY = "activity";
    public final static String KEYWORD_SERVER_ADDRESS = "serverAddress";
    public final static String KEYWORDCHALLENGE = "challenge";
    public final static String KEYWORDCIPHEREDCHALLENGE = "cipheredChallenge";
    public final static String KEYWORDDATASIGNED = "dataSigned";
    public final static String KEYWORD_TOKEN_DATA = "tokenData";
    public final static String KEYWORD_CONTEXT_ID="contextId";
    public final static String KEYWORD_SEA_TERMINAL_INFORMATION = "seaTerminalInformation";
    public final static String KEYWORD_SERVER_CERTIFICATE_PATH = "serverCertificatePath";
    public final static String KEYWORD_TIMER = "timer";
    public final static String KEYWORD_SEA_ID = "seaId";
    public final static String KEYWORD_BELTOKEN = "belToken";
    public final static String KEYWORD_BELTOKEN_SIGN =  "belTokenSignature";
    public final static String KEYWORD_CALLBACKS = "callbacks";
    public final static String KEYWORD_REASON = "reason";
    public final static String KEYWORD_DETAIL = "detail";
    public final static String KEYWORD_ACTIVATION_CALLBACK = "callback";
    public final static String KEYWORD_ACTIVATION_CODE = "ACTIVATION_CODE";
    public final static String KEYWORD_DEVICE_NAME = "DEVICE_NAME";
    /**
     * The value profilName differs from KEYWORD_PROFILE_NAME_ENROLL further down, whose value is
     * PROFILE_NAME, so the two constants are not interchangeable.
     */
    public final static String KEYWORD_PROFILE_NAME = "profilName";
    public final static String KEYWORD_TERMINAL_NAME = "terminalName";
    public final static String KEYWORD_TYPE = "type";
    public final static String KEYWORD_CODE_DATA = "activationCodeData";
    public final static String KEYWORD_CONTEXTUAL_DATA = "contextualData";
    public final static String KEYWORD_QR_CODE ="QR_CODE";
    public final static String KEYWORD_LOGIN = "LOGIN";
    public final static String KEYWORD_OTP ="OTP";
    public final static String KEYWORD_TRUSTED_TOKEN = "TRUSTED_TOKEN";
    public final static String KEYWORD_TRUSTED_TOKEN_SIGN = "TRUSTED_TOKEN_SIGN";
    /**
     * From here several names drop the KEYWORD_ prefix, and a name need not equal its value, as
     * CANCELLATION holds CANCELLATION_ENROL.
     */
    public static final String CHECK_OTP = "CHECK_OTP";
    public static final String SEND_DATA = "SEND_DATA";
    public static final String UPDATE_PUSH_ID = "UPDATE_PUSH_ID";
    public static final String SEND_TOKEN = "SEND_TOKEN";
    /**
     * REACTIVATION here holds REACTIVATION, while DictionaryNetworkAction.REACTIVATION holds
     * seatoken/reactivation, so a static import of both makes an unqualified use ambiguous.
     */
    public static final String REACTIVATION = "REACTIVATION";
    public static final String CANCELLATION = "CANCELLATION_ENROL";
    /**
     * TRCLEVEL2 is a ready-made JSON document, an object whose items field maps
     * ClientMessageScript to empty, rather than a single key.
     */
    public static final String TRCLEVEL2 = "{\"items\" : {\"ClientMessageScript\": \"empty\"}}";
    public static final String PUBLIC_KEY = "publicKey";
    public static final String AF_KEY = "af";
    public static final String KEYWORD_PROFILE_NAME_ENROLL = "PROFILE_NAME";
    public final static String KEYWORD_JETON_CA = "JETON_CA";
    public final static String TOKEN_AND_CODE="TOKEN_AND_CODE";
    public final static String AF_TYPE = "AF";
    public final static String KEYWORDSPOSITIONCVD = "positionCVD";
    public static final String BUILD_TYPE_DEV = "dev";
    public static final String KEYWORD_CERTIFICATES_PUBLICKEY_HASHLIST = "certificatesPublicKeyHashList";
    public static final String KEYWORD_SUPPORTED_PIN = "supportedPin";
    public static final String KEYWORD_BIOMETRIC_PROMPT_CONFIGURATION = "biometricPromptConfiguration";
    public static final String KEYWORD_TRANSACTION_ID = "transactionId";
    public static final String KEYWORD_APPNAME = "appName";
    public static final String KEYWORD_RETRY_PIN = "retry_pin";

}
