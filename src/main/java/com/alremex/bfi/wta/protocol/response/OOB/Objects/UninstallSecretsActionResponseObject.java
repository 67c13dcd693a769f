package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

/**
 * Result of uninstallSecretsAction: the return code and label only.
 */
public class UninstallSecretsActionResponseObject extends CommonServerResponse {
}
