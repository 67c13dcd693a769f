/*
 * Turns an SdkCommonResponse into an AuthResult error subtype, chosen first by its return code
 * and, for some codes, by its return label or its data-response entries; each mapper returns null
 * when nothing matches. mapAuthFailure covers the "AF_" codes and mapStatusError covers the
 * two-digit and "SEA_P_CVE_01" codes. Every method is static and keeps no state, so they can be
 * called in any order. findPositionCvd reads one keyed value from the data list. toErrorException
 * logs and wraps a TechnicalError. encodeIncrementedDigits rewrites a digit string as
 * comma-separated position:value pairs.
 */
package app.response.mapping;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException;
import com.talnora.digitalissuing.mob.ta.services.TALogException;
import logging.ErrorLog;
import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.auth.OSTooOldForAFError;
import app.auth.AFNotAvailableError;
import app.auth.AF01GenericError;
import app.auth.DeviceNotSecuredAfError;
import app.auth.MissingBiometricPermissionError;
import app.auth.HardwareUnavailableError;
import app.auth.DeviceHasNoFingerprintsError;
import app.auth.AF02GenericError;
import app.auth.AfNotRegisteredForProfileError;
import app.auth.AFAlreadyRegisteredError;
import app.auth.AFAlreadyInitializedError;
import app.auth.AF03GenericError;
import app.auth.AFAlreadyListeningError;
import app.auth.InvalidBiometricKeysError;
import app.auth.TAIntegrityError;
import app.auth.TAMethodUsedError;
import app.auth.SdkInitFailedError;
import app.auth.VersionDeclarationError;
import app.auth.SecurityTrcError;
import app.auth.TANetworkError;
import app.auth.PinExpiredError;
import app.auth.TAMaintenanceError;
import app.auth.ProfileLockedError;
import app.auth.TimeoutError;
import app.auth.ProfileRevokedError;
import app.auth.TechnicalError;
import app.auth.UpdateRequired;
import app.auth.TAAuthenticationRequiredError;
import app.auth.TAInvalidConfiguration;
import app.auth.TANoProfilesError;

public abstract class SdkResponseMapper {
    /**
     * Unlike the other methods, this one does not check its argument, so a null response throws at
     * the first getter. A null code skips all matching and returns null.
     */
    public static AuthResult mapAuthFailure(SdkCommonResponse sdkCommonResponse) {
        String sdkReturnCode = sdkCommonResponse.getSdkReturnCode();
        if (sdkReturnCode != null) {
            // Each case value is the hash of the string that the equals inside it tests. The
            // equals is still needed because different strings can share a hash, and a hash hit
            // with different text breaks out to the AF_09 test below instead of returning.
            switch (sdkReturnCode.hashCode()) {
                case 62207067:
                    if (sdkReturnCode.equals("AF_01")) {
                        // The label OS_TOO_OLD or NOT_AVAILABLE picks a specific error, and any
                        // other label, null included, gives AF01GenericError. Putting the constant
                        // first in equals keeps a null label from throwing.
                        return "OS_TOO_OLD".equals(sdkCommonResponse.getSdkReturnLabel())
                            ? new OSTooOldForAFError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel())
                            : "NOT_AVAILABLE".equals(sdkCommonResponse.getSdkReturnLabel())
                            ? new AFNotAvailableError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel())
                            : new AF01GenericError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 62207068:
                    if (sdkReturnCode.equals("AF_02")) {
                        String sdkReturnLabel = sdkCommonResponse.getSdkReturnLabel();
                        // A switch on a null String throws NullPointerException, so a null label
                        // is sent straight to the generic AF_02 error before the switch.
                        if (sdkReturnLabel == null) {
                            return new AF02GenericError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                        }
                        switch (sdkReturnLabel) {
                            case "NO_FINGERPRINTS":
                                return new DeviceHasNoFingerprintsError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                            case "HARDWARE_UNAVAILABLE":
                                return new HardwareUnavailableError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                            case "PERMISSION_NOT_GRANTED":
                                return new MissingBiometricPermissionError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                            case "NOT_SECURED":
                                return new DeviceNotSecuredAfError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                            default:
                                return new AF02GenericError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                        }
                    }
                    break;
                case 62207069:
                    if (sdkReturnCode.equals("AF_03")) {
                        String sdkReturnLabel2 = sdkCommonResponse.getSdkReturnLabel();
                        if (sdkReturnLabel2 != null) {
                            // Label matching repeats the hash-then-equals pattern.
                            // ALREADY_INITIALIZED, ALREADY_REGISTERED and NOT_REGISTERED get their
                            // own errors, while a null label, any other label, or a hash hit with
                            // different text all fall through to AF03GenericError.
                            int hashCode = sdkReturnLabel2.hashCode();
                            if (hashCode != -1773780691) {
                                if (hashCode != -1551314711) {
                                    if (hashCode == -526380146 && sdkReturnLabel2.equals("NOT_REGISTERED")) {
                                        return new AfNotRegisteredForProfileError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                                    }
                                } else if (sdkReturnLabel2.equals("ALREADY_REGISTERED")) {
                                    return new AFAlreadyRegisteredError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                                }
                            } else if (sdkReturnLabel2.equals("ALREADY_INITIALIZED")) {
                                return new AFAlreadyInitializedError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                            }
                        }
                        return new AF03GenericError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 62207097:
                    if (sdkReturnCode.equals("AF_10")) {
                        // AF_10 ignores the label entirely.
                        return new InvalidBiometricKeysError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
            }
            // AF_09 has no case in the switch, so it is tested afterwards. Any code reaches this
            // test unless a case has already returned, including codes whose hash matched a case
            // but whose text differed.
            if (sdkReturnCode.equals("AF_09")) {
                return new AFAlreadyListeningError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
            }
        }
        // A null code, or any code not listed above such as "AF_04", gives null.
        return null;
    }

    public static AuthResult mapStatusError(SdkCommonResponse sdkCommonResponse) {
        // Throws on a null response before any lookup.
        Intrinsics.checkNotNullParameter(sdkCommonResponse, "<this>");
        String sdkReturnCode = sdkCommonResponse.getSdkReturnCode();
        if (sdkReturnCode != null) {
            switch (sdkReturnCode.hashCode()) {
                case 1573:
                    if (sdkReturnCode.equals("16")) {
                        return new TANoProfilesError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1785:
                    if (sdkReturnCode.equals("81")) {
                        // This is the only mapping that also passes on the response's
                        // triggered-detector list.
                        return new TAIntegrityError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel(), sdkCommonResponse.getSdkTriggeredDetectorList());
                    }
                    break;
                case 1786:
                    if (sdkReturnCode.equals("82")) {
                        return new TAMethodUsedError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1787:
                    if (sdkReturnCode.equals("83")) {
                        return new SdkInitFailedError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1790:
                    if (sdkReturnCode.equals("86")) {
                        return new TAInvalidConfiguration(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1793:
                    if (sdkReturnCode.equals("89")) {
                        return new TAAuthenticationRequiredError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1815:
                    if (sdkReturnCode.equals("90")) {
                        // Code 90 becomes VersionDeclarationError when an entry has key TA_INF_01
                        // with value OS_VERSION_NOT_SUPPORTED, and the first such entry returns. A
                        // null list, or a list with no such entry, gives SecurityTrcError. A null
                        // entry in the list throws NullPointerException at getKey.
                        if (sdkCommonResponse.getSdkDataResponseList() != null) {
                            for (SdkDataResponse sdkDataResponse : sdkCommonResponse.getSdkDataResponseList()) {
                                if ("TA_INF_01".equals(sdkDataResponse.getKey()) && "OS_VERSION_NOT_SUPPORTED".equals(sdkDataResponse.getValue())) {
                                    return new VersionDeclarationError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                                }
                            }
                        }
                        return new SecurityTrcError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1816:
                    if (sdkReturnCode.equals("91")) {
                        return new TANetworkError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1817:
                    if (sdkReturnCode.equals("92")) {
                        return new PinExpiredError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1819:
                    if (sdkReturnCode.equals("94")) {
                        // Both 94 and SEA_P_CVE_01 map to UpdateRequired and differ only in the
                        // boolean: true here, false for SEA_P_CVE_01.
                        return new UpdateRequired(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel(), true);
                    }
                    break;
                case 1820:
                    if (sdkReturnCode.equals("95")) {
                        return new TAMaintenanceError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1821:
                    if (sdkReturnCode.equals("96")) {
                        return new ProfileLockedError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1822:
                    if (sdkReturnCode.equals("97")) {
                        return new TimeoutError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1823:
                    if (sdkReturnCode.equals("98")) {
                        return new ProfileRevokedError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 1824:
                    if (sdkReturnCode.equals("99")) {
                        return new TechnicalError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
                    }
                    break;
                case 994514957:
                    if (sdkReturnCode.equals("SEA_P_CVE_01")) {
                        return new UpdateRequired(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel(), false);
                    }
                    break;
            }
        }
        // A null code, or an unlisted code such as "84", gives null.
        return null;
    }

    public static String findPositionCvd(SdkCommonResponse sdkCommonResponse) {
        Intrinsics.checkNotNullParameter(sdkCommonResponse, "<this>");
        // Returns the value of the first entry keyed positionCVD, and that value may itself be
        // null. A null list, or a list without that key, gives null.
        if (sdkCommonResponse.getSdkDataResponseList() != null) {
            for (SdkDataResponse sdkDataResponse : sdkCommonResponse.getSdkDataResponseList()) {
                if ("positionCVD".equals(sdkDataResponse.getKey())) {
                    return sdkDataResponse.getValue();
                }
            }
        }
        return null;
    }

    public static TAErrorException toErrorException(SdkCommonResponse sdkCommonResponse, ErrorLog errorLog) {
        Intrinsics.checkNotNullParameter(sdkCommonResponse, "<this>");
        // Always builds a TechnicalError from the code and label, whatever their values, logs a
        // TALogException with the same pair through the static ErrorLog.log, and returns the
        // wrapped exception.
        TechnicalError technicalError = new TechnicalError(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel());
        // The log is written before the exception is returned, so every conversion is logged even
        // if the caller never throws the result.
        ErrorLog.log(new TALogException(sdkCommonResponse.getSdkReturnCode(), sdkCommonResponse.getSdkReturnLabel()));
        return new TAErrorException(technicalError);
    }

    // Emits ",position:digit+1" for each digit (1-based position) and drops the leading comma.
    public static String encodeIncrementedDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Each char adds one entry, so "12" builds ",1:2,2:3" before the trim.
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        int i = 0;
        while (i < length) {
            char digit = str.charAt(i);
            // The char is wrapped in a one-character string because Integer.valueOf parses
            // strings, not chars.
            StringBuilder digitBuilder = new StringBuilder();
            digitBuilder.append(digit);
            String digitText = digitBuilder.toString();
            i++;
            // A non-digit char such as '-' makes Integer.valueOf throw NumberFormatException. The
            // digit '9' becomes 10, so "09" gives ",1:1,2:10", trimmed to "1:1,2:10".
            int incremented = Integer.valueOf(digitText).intValue() + 1;
            builder.append("," + i + ":" + incremented);
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        // Empty input skips the drop and returns "". Otherwise the first char, which is always the
        // leading comma, is removed.
        return result.length() > 0 ? StringsKt.drop(builder.toString(), 1) : builder.toString();
    }
}
