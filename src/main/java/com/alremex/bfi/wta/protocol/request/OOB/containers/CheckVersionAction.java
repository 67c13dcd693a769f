/*
 * Acts as the envelope for a version-check request object in a single Gson-mapped field. The
 * object is held by reference, so changes made to it after wrapping still show when the body is
 * serialised.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.CheckVersionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one CheckVersionRequestObject under the "request" key.
 */
public class CheckVersionAction {

    @SerializedName("request")
    private CheckVersionRequestObject request;

    public CheckVersionAction() {
    }

    public CheckVersionAction(CheckVersionRequestObject request) {
        this.request = request;
    }

    public CheckVersionRequestObject getRequest() {
        return request;
    }

    public void setRequest(CheckVersionRequestObject request) {
        this.request = request;
    }
}
