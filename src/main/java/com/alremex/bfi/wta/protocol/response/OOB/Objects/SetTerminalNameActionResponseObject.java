package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

/**
 * Result of setTerminalNameAction: the return code and label only.
 */
public class SetTerminalNameActionResponseObject extends CommonServerResponse {
}
