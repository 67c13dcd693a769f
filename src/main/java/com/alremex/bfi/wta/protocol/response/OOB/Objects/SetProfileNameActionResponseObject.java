package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

/**
 * Result of setProfileNameAction: the return code and label only.
 */
public class SetProfileNameActionResponseObject extends CommonServerResponse {
}
