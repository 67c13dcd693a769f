/*
 * Translates server return codes into SDK return codes through a static lookup table. The table is
 * filled once, when the class loads, keyed by each CodeErrorServer constant's string value. get
 * reads the code carried by a WTAServerException and looks it up. Any code not in the table
 * becomes ERROR_TECHNICAL. The mapping is many-to-one, so the result does not always identify
 * which server code arrived.
 */
package com.alremex.bfi.wta.protocol.codeError;

import com.alremex.bfi.wta.protocol.exceptions.WTAServerException;

import java.util.HashMap;
import java.util.Map;

public class ServerCodeMap {

    /**
     * Only the static block writes to this private map. After class loading it is only read.
     * Lookups depend on exact string equality between getValue() and the exception's
     * getReturnCode().
     */
    private static Map<String, ReturnCodeSDK> serverCodeMap = new HashMap<>();

    static {
        // Order matters only if two CodeErrorServer constants share a value. In that case the
        // later put replaces the earlier one.
        serverCodeMap.put(CodeErrorServer.OK.getValue(), ReturnCodeSDK.OK);
        serverCodeMap.put(CodeErrorServer.SEA_P_TAU_01.getValue(), ReturnCodeSDK.WARNING_ACTIVATION_FAILURE);
        serverCodeMap.put(CodeErrorServer.SEA_P_TAU_02.getValue(), ReturnCodeSDK.ERROR_ACTIVATION_FAILURE);
        // IEN_01, ICP_01, AUT_02 and GCL_01 all collapse into ERROR_SECURITY_TRC, so callers
        // cannot tell these four apart from the result alone.
        serverCodeMap.put(CodeErrorServer.SEA_P_IEN_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);
        serverCodeMap.put(CodeErrorServer.SEA_P_ICP_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_01.getValue(), ReturnCodeSDK.ERROR_INCORRECT_OTP);
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_02.getValue(), ReturnCodeSDK.WARN_ALREADY_ENROL);
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_03.getValue(), ReturnCodeSDK.ERROR_MAX_ENROL_REACHED);
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_04.getValue(), ReturnCodeSDK.ERROR_MAX_OTP_REACHED);
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_05.getValue(), ReturnCodeSDK.ERROR_EXPIRED_OTP);
        serverCodeMap.put(CodeErrorServer.SEA_P_CPI_01.getValue(), ReturnCodeSDK.ERROR_INVALID_PIN);
        serverCodeMap.put(CodeErrorServer.SEA_P_AUT_02.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);
        serverCodeMap.put(CodeErrorServer.SEA_P_AUT_03.getValue(), ReturnCodeSDK.ERROR_INVALID_CONTEXT_DATA);
        serverCodeMap.put(CodeErrorServer.SEA_P_RPI_01.getValue(), ReturnCodeSDK.ERROR_INVALID_FORMAT_PIN);
        serverCodeMap.put(CodeErrorServer.SEA_P_GCL_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);
        serverCodeMap.put(CodeErrorServer.SEA_P_FCP_01.getValue(), ReturnCodeSDK.ERROR_HISTORIC_PIN);
        serverCodeMap.put(CodeErrorServer.WARN_CHECKVERSION_RECOMMENDED.getValue(), ReturnCodeSDK.WARN_CHECKVERSION_RECOMMENDED);
        serverCodeMap.put(CodeErrorServer.ERROR_PIN_EXPIRED.getValue(), ReturnCodeSDK.ERROR_PIN_EXPIRED);
        serverCodeMap.put(CodeErrorServer.ERROR_TRS_NOT_AVAILABLE.getValue(), ReturnCodeSDK.ERROR_TRS_NOT_AVAILABLE);
        serverCodeMap.put(CodeErrorServer.ERROR_CHECKVERSION_FORCE.getValue(), ReturnCodeSDK.ERROR_CHECKVERSION_FORCE);
        serverCodeMap.put(CodeErrorServer.ERROR_SERVER_MAINTENANCE.getValue(), ReturnCodeSDK.ERROR_SERVER_MAINTENANCE);
        serverCodeMap.put(CodeErrorServer.ERROR_LOCKED_STATUS.getValue(), ReturnCodeSDK.ERROR_LOCKED_STATUS);
        serverCodeMap.put(CodeErrorServer.ERROR_TIMEOUT.getValue(), ReturnCodeSDK.ERROR_TIMEOUT);
        serverCodeMap.put(CodeErrorServer.ERROR_REVOKED_STATUS.getValue(), ReturnCodeSDK.ERROR_REVOKED_STATUS);

    }

    /**
     * e must be non-null, because getReturnCode() is called on it directly. For example, the value
     * of SEA_P_UDA_03 yields ERROR_MAX_ENROL_REACHED, while an unlisted string skips every entry
     * and falls through to ERROR_TECHNICAL.
     */
    public static ReturnCodeSDK get(WTAServerException e) {
        ReturnCodeSDK r = serverCodeMap.get(e.getReturnCode());
        if (r == null) {
            // ERROR_TECHNICAL is one shared value, so it is returned as it is; the caller passes on
            // the server's own code and label.
            r = ReturnCodeSDK.ERROR_TECHNICAL;
        }
        return r;
    }

}
