package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import O3.PropertyName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

/**
 * Adds only the terminal name, bound under the "terminalName" key.
 */
public class GetTerminalNameActionResponseObject extends CommonServerResponse {

    @PropertyName("terminalName")
    private String terminalName;

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
