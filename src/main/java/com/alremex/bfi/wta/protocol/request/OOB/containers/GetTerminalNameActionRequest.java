/*
 * Wraps one GetTerminalNameActionRequestObject as the single field of a JSON body built by Gson;
 * callers hand the payload in through the constructor or through the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetTerminalNameActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetTerminalNameActionRequestObject under the "request" key.
 */
public class GetTerminalNameActionRequest {

    /**
     * The JSON key is set by the annotation, so the field may be renamed without changing the
     * body.
     */
    @SerializedName("request")
    private GetTerminalNameActionRequestObject request;

    public GetTerminalNameActionRequest() {
    }

    public GetTerminalNameActionRequest(GetTerminalNameActionRequestObject request) {
        // The reference is stored unchanged; later edits to the payload show in the serialized
        // body.
        this.request = request;
    }

    public GetTerminalNameActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetTerminalNameActionRequestObject request) {
        this.request = request;
    }
}
