/*
 * Credential response type that adds nothing to FOMOBV2Response.
 */
package com.ta.android.protocol.response;

public class SeaTokenCredentialResponse extends FOMOBV2Response {

}
