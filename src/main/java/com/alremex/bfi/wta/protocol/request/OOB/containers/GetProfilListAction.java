/*
 * Wraps one GetProfilListRequestObject as the single nested JSON field of a body that Gson writes;
 * the payload comes in through the constructor or the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetProfilListRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetProfilListRequestObject under the "request" key.
 */
public class GetProfilListAction {

    /**
     * The annotation gives the JSON key, so the wire name survives a rename of this field.
     */
    @SerializedName("request")
    private GetProfilListRequestObject request;

    public GetProfilListAction() {
    }

    public GetProfilListAction(GetProfilListRequestObject request) {
        // Stores the given reference unchanged; passing null leaves the wrapper empty.
        this.request = request;
    }

    public GetProfilListRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetProfilListRequestObject request) {
        this.request = request;
    }
}
