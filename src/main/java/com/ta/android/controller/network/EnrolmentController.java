package com.ta.android.controller.network;

import com.ta.android.business.Business;
import com.ta.android.exception.NetworkException;
import com.ta.android.network.Network;
import com.ta.android.protocol.enums.AuthenticationFactorType;
import com.ta.android.protocol.enums.CredentialType;
import com.ta.android.protocol.request.object.Credential;
import com.ta.android.protocol.request.object.SeaTokenProperty;
import com.ta.android.protocol.response.FOMOBV2Response;
import com.ta.android.protocol.response.SeaTokenCredentialResponse;
import com.ta.android.protocol.response.SeaTokenInitResponse;
import com.ta.android.protocol.response.SeaTokenPropertiesRegisterResponse;
import com.ta.android.protocol.response.SeaTokenReactivationResponse;

import java.util.List;
import java.util.Map;

/**
 * Controller managing the enrolment part for the SDK.
 *
 */
public interface EnrolmentController {

    /**
     * Perform a FOMOB V2 ping call.
     *
     * @return {@link FOMOBV2Response}
     * @throws NetworkException
     */
    FOMOBV2Response ping() throws NetworkException;

    /**
     * Check user credential and init the enrolment procedure.
     *
     * @param seaTokenId
     * @param credentialMap
     * @return {@link SeaTokenCredentialResponse} a object which correspond to the json response of the getSeaTokenCredential call
     * @throws NetworkException
     */
    SeaTokenCredentialResponse checkCredentials(Integer seaTokenId, Map<CredentialType, Credential> credentialMap)
            throws NetworkException;

    /**
     * Check user auth factor and init the enrolment procedure.
     *
     * @param authenticationFactorTypeList
     * @return {@link SeaTokenInitResponse} a object which correspond to the json response for the call
     * @throws NetworkException
     */
    SeaTokenInitResponse initEnrolment(List<AuthenticationFactorType> authenticationFactorTypeList) throws NetworkException;

    /**
     * Do the reactivation to finish the enrolment process.
     *
     * @param seaTokenId
     * @param credentialMap
     * @return {@link SeaTokenReactivationResponse} a object which correspond to the json response for the call
     * @throws NetworkException
     */
    SeaTokenReactivationResponse reactivation(Integer seaTokenId,  Map<CredentialType, Credential> credentialMap) throws NetworkException;

    /**
     * <p>For the enrolment, register seatoken properties.</p>
     * @param seaTokenId
     * @param seaTokenPropertyList SeaToken properties
     *
     * @return {@link SeaTokenPropertiesRegisterResponse} the result of the call
     * @throws NetworkException
     */
    SeaTokenPropertiesRegisterResponse seaTokenProperties(Integer seaTokenId, List<SeaTokenProperty> seaTokenPropertyList)
            throws NetworkException;

    /**
     * Sets the business and network objects used by the controller.
     *
     * @param business
     * @param network
     */
    void setConfiguration(Business business, Network network);
}
