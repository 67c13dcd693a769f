/*
 * Response with no fields beyond the inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class AuthenticationFactorResponseObject extends CommonServerResponse {

}
