/*
 * Wraps one SetTerminalNameActionRequestObject as the single nested field of the JSON body that
 * Gson writes; the payload comes through the constructor or the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.SetTerminalNameActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one SetTerminalNameActionRequestObject under the "request" key.
 */
public class SetTerminalNameActionRequest {

    /**
     * The JSON key comes from the annotation, whatever this field is called in Java.
     */
    @SerializedName("request")
    private SetTerminalNameActionRequestObject request;

    public SetTerminalNameActionRequest() {
    }

    public SetTerminalNameActionRequest(SetTerminalNameActionRequestObject request) {
        // Keeps the passed reference rather than a copy; null leaves the body without a payload.
        this.request = request;
    }

    public SetTerminalNameActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(SetTerminalNameActionRequestObject request) {
        this.request = request;
    }
}
