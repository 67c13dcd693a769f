/*
 * Request body Gson writes: the base terminal information, plus the sea token id and one
 * Credential for each CredentialType.
 */
package com.ta.android.protocol.request;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.enums.CredentialType;
import com.ta.android.protocol.request.object.Credential;

import java.util.Map;

/**
 * Credentials of the user for a sea token.
 */
public class SeaTokenCredentialRequest extends FOMOBV2Request {

    @SerializedName("seaTokenId")
    private Integer seaTokenId;
    /**
     * Because this is a map, each CredentialType appears at most once, and a second put for the
     * same type replaces the first.
     */
    @SerializedName("credentials")
    private Map<CredentialType, Credential> credentials;

    public void setSeaTokenId(Integer seaTokenId) {
        this.seaTokenId = seaTokenId;
    }

    public void setCredentials(Map<CredentialType, Credential> credentials) {
        this.credentials = credentials;
    }
}
