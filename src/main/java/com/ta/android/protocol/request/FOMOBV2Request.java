package com.ta.android.protocol.request;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.common.TerminalInformation;

/**
 * Base of the FOMOB V2 requests: each carries the terminal information.
 */
public class FOMOBV2Request {

    /**
     * Gson writes this field in the JSON of every subclass.
     */
    @SerializedName("terminalInformation")
    private TerminalInformation terminalInformation;

    /**
     * Set before sending; Business.getTerminalInformation builds the current one.
     */
    public void setTerminalInformation(TerminalInformation terminalInformation) {
        this.terminalInformation = terminalInformation;
    }
}
