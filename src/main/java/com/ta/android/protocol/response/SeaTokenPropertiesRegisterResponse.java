package com.ta.android.protocol.response;

/**
 * Response used to register sea token properties.
 */
public class SeaTokenPropertiesRegisterResponse extends FOMOBV2Response {
}
