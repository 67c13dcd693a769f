/*
 * Checks that Gson fills a GetTerminalNameActionResponse from JSON whose fields sit inside a
 * "response" object, and that ServerCodeMap maps a server error with an unrecognised code to
 * ERROR_TECHNICAL, whose code and label the test also fixes.
 */
package com.alremex.bfi.wta.protocol;

import static org.junit.Assert.assertEquals;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.codeError.ServerCodeMap;
import com.alremex.bfi.wta.protocol.exceptions.WTAServerException;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetTerminalNameActionResponse;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The server's JSON reaches the response objects under the keys that their annotations name, and its
 * return codes become the SDK's.
 */
public class ResponseBindingTest {
    @Test
    public void bindsTheServersKeys() {
        // Gson builds the object by reflection from the class alone, so only the field names and
        // annotations decide which keys are read.
        GetTerminalNameActionResponse parsed = new Gson().fromJson(
                "{\"response\":{\"returnCode\":\"0000\",\"returnLabel\":\"OK\",\"terminalName\":\"Pixel\"}}",
                GetTerminalNameActionResponse.class);
        // The code is kept as a string, so "0000" keeps its leading zeros.
        assertEquals("0000", parsed.getResponse().getReturnCode());
        assertEquals("OK", parsed.getResponse().getReturnLabel());
        assertEquals("Pixel", parsed.getResponse().getTerminalName());
    }

    @Test
    public void anUnknownServerCodeLeavesTheTechnicalErrorAsItIs() {
        // The exception is built from three strings, and the code it carries is not in the map, so
        // the lookup falls through to ERROR_TECHNICAL.
        assertEquals(ReturnCodeSDK.ERROR_TECHNICAL, ServerCodeMap.get(new WTAServerException("SEA_X_01", "getContext", "UNKNOWN")));
        // Fixing the code and label here makes any change to this constant fail the test.
        assertEquals("99", ReturnCodeSDK.ERROR_TECHNICAL.getCode());
        assertEquals("ERROR_TECHNICAL", ReturnCodeSDK.ERROR_TECHNICAL.getLabel());
    }
}
