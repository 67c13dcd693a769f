package com.ta.android.protocol.response;

/**
 * Result of seatoken/reactivation; the endpoint answers in the shape of SeaTokenCredentialResponse.
 */
public class SeaTokenReactivationResponse extends SeaTokenCredentialResponse {
}
