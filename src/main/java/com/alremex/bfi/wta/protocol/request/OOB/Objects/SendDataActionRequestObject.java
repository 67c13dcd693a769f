/*
 * Gson-mapped request body whose parameters field has a type T chosen by the caller, sent
 * alongside an action type string and terminal information.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class SendDataActionRequestObject<T> {
    @SerializedName("actionType")
    private String actionType;
    /**
     * Because of type erasure, Gson needs the full generic type, for example through a TypeToken,
     * to parse this field into T; given only the raw class, it builds generic maps and lists
     * instead.
     */
    @SerializedName("parameters")
    private T parameters;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getActionType() {
        return actionType;
    }

    public T getParameters() {
        return parameters;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }
}
