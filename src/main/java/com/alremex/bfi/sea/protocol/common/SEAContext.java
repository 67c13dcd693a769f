/*
 * Models one pending operation as received in JSON: its context text, its identifiers, the type
 * and date of the transaction, and a list of key/value detail lines. Only the implicit no-argument
 * constructor exists, so every field starts null until Gson or a setter fills it. transactionDate
 * is kept as a String exactly as sent, and the class does no date parsing or checking.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * An operation waiting for the user's decision, with its details.
 */
public class SEAContext {

    @SerializedName("context")
    private String context;

    @SerializedName("contextId")
    private String contextId;

    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * show in this object. It stays null when the JSON has no such key.
     */
    @SerializedName("seaMetaContextList")
    private java.util.List<SEAMetaContext> seaMetaContextList;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionType")
    private String transactionType;

    public String getContext() {
        return context;
    }

    public String getContextId() {
        return contextId;
    }

    public java.util.List<SEAMetaContext> getSeaMetaContextList() {
        return seaMetaContextList;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setSeaMetaContextList(java.util.List<SEAMetaContext> seaMetaContextList) {
        this.seaMetaContextList = seaMetaContextList;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
