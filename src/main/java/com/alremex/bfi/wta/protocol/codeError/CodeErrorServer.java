/*
 * Lists the server return codes the SDK knows. Each constant holds the exact text the server
 * sends, from "00" for success to prefixed error and warning codes. All values are distinct, so a
 * received code matches at most one constant.
 */
package com.alremex.bfi.wta.protocol.codeError;

/**
 * Return codes the server writes in the "returnCode" of its responses; ServerCodeMap turns them
 * into ReturnCodeSDK values.
 */
public enum CodeErrorServer {
    OK("00"),
    SEA_P_TAU_01("SEA_P_TAU_01"),
    SEA_P_TAU_02("SEA_P_TAU_02"),
    SEA_P_IEN_01("SEA_P_IEN_01"),
    SEA_P_ICP_01("SEA_P_ICP_01"),
    SEA_P_UDA_01("SEA_P_UDA_01"),
    SEA_P_UDA_02("SEA_P_UDA_02"),
    SEA_P_UDA_03("SEA_P_UDA_03"),
    SEA_P_UDA_04("SEA_P_UDA_04"),
    SEA_P_UDA_05("SEA_P_UDA_05"),
    SEA_P_CPI_01("SEA_P_CPI_01"),
    SEA_P_AUT_02("SEA_P_AUT_02"),
    SEA_P_AUT_03("SEA_P_AUT_03"),
    SEA_P_RPI_01("SEA_P_RPI_01"),
    SEA_P_GCL_01("SEA_P_GCL_01"),
    SEA_P_FCP_01("SEA_P_FCP_01"),
    /**
     * From here on the constant names differ from their values: WARN_CHECKVERSION_RECOMMENDED, for
     * example, carries "SEA_P_CVE_02". A received code must therefore be compared with getValue(),
     * not with name() or valueOf().
     */
    WARN_CHECKVERSION_RECOMMENDED("SEA_P_CVE_02"),
    ERROR_PIN_EXPIRED("SEA_P_PIN_EXP"),
    ERROR_TRS_NOT_AVAILABLE("SEA_P_TRS_01"),
    ERROR_CHECKVERSION_FORCE("SEA_P_CVE_03"),
    ERROR_SERVER_MAINTENANCE("SEA_P_MNT_01"),
    ERROR_LOCKED_STATUS("SEA_P_LCK_01"),
    ERROR_TIMEOUT("SEA_P_TMO_01"),
    ERROR_REVOKED_STATUS("SEA_P_RVK_01");

    private final String value;

    CodeErrorServer(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
