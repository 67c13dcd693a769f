package com.ta.android.protocol.request;

/**
 * The Class SeaTokenReactivationRequest.
 */
public class SeaTokenReactivationRequest extends SeaTokenCredentialRequest {
}
