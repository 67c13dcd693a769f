/*
 * Models one enrolled profile as read from JSON: the server's seaId, the alias, the profile and
 * device names, the status, a count of pending transactions and a list of detail lines. Only the
 * implicit constructor exists, so all seven fields start null until Gson or a setter fills them.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * A profile enrolled on the device as the server knows it.
 */
public class SEAProfil {

    @SerializedName("alias")
    private String alias;

    @SerializedName("deviceName")
    private String deviceName;

    /**
     * The pending count arrives and stays as text. A caller that needs a number must parse it and
     * handle a missing or non-numeric value itself.
     */
    @SerializedName("nbPendingTrs")
    private String nbPendingTrs;

    @SerializedName("profileName")
    private String profileName;

    @SerializedName("seaMetaContextList")
    private java.util.List<SEAMetaContext> seaMetaContextList;

    @SerializedName("seaId")
    private String seaId;

    /**
     * status is free text here, and the class checks it against no set of allowed values.
     */
    @SerializedName("status")
    private String status;

    public String getAlias() {
        return alias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNbPendingTrs() {
        return nbPendingTrs;
    }

    public String getProfileName() {
        return profileName;
    }

    public java.util.List<SEAMetaContext> getSeaMetaContextList() {
        return seaMetaContextList;
    }

    public String getSeaId() {
        return seaId;
    }

    public String getStatus() {
        return status;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setNbPendingTrs(String nbPendingTrs) {
        this.nbPendingTrs = nbPendingTrs;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setSeaMetaContextList(java.util.List<SEAMetaContext> seaMetaContextList) {
        this.seaMetaContextList = seaMetaContextList;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
