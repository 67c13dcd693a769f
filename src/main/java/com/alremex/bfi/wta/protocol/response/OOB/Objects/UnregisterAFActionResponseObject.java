package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

/**
 * Result of the revocation of an authentication factor: the return code and label only.
 */
public class UnregisterAFActionResponseObject extends CommonServerResponse {
}
