package com.ta.android.controller.network.impl;

import com.ta.android.business.Business;
import com.ta.android.controller.network.EnrolmentController;
import com.ta.android.exception.NetworkException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;
import com.ta.android.network.Network;
import com.ta.android.protocol.common.TerminalInformation;
import com.ta.android.protocol.enums.AuthenticationFactorType;
import com.ta.android.protocol.enums.CredentialType;
import com.ta.android.protocol.request.FOMOBV2Request;
import com.ta.android.protocol.request.SeaTokenCredentialRequest;
import com.ta.android.protocol.request.SeaTokenInitRequest;
import com.ta.android.protocol.request.SeaTokenPropertiesRegisterRequest;
import com.ta.android.protocol.request.SeaTokenReactivationRequest;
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
public class EnrolmentControllerImpl implements EnrolmentController {

    /**
     * Both fields stay null until setConfiguration runs, so every request method needs that call
     * first or it fails when reading terminal information.
     */
    private Business business;
    private Network network;

    /**
     * Check user credential and init the enrolment procedure.
     *
     * @param seaTokenId
     * @param credentialMap
     * @return {@link SeaTokenCredentialResponse} a object which correspond to the json response of the getSeaTokenCredential call
     * @throws NetworkException
     */
    @Override
    public SeaTokenCredentialResponse checkCredentials(Integer seaTokenId,  Map<CredentialType, Credential> credentialMap)
            throws NetworkException {
        // The event is created before the request is built, so it also covers time spent gathering
        // terminal information. It is marked failed only when a NetworkException comes back.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.CHECK_CREDENTIALS, false);
        //Generate terminal information
        TerminalInformation terminalInformation = this.business.getTerminalInformation();

        //Creating request
        SeaTokenCredentialRequest seaTokenCredentialRequest = new SeaTokenCredentialRequest();
        seaTokenCredentialRequest.setTerminalInformation(terminalInformation);
        seaTokenCredentialRequest.setSeaTokenId(seaTokenId);
        seaTokenCredentialRequest.setCredentials(credentialMap);

        //Send request
        try {
            // On success the response is returned as is and the event is left untouched. Only the
            // NetworkException path below records a failure.
            return this.network.execRequest(Network.ServerCall.CHECK_CREDENTIALS, seaTokenCredentialRequest, SeaTokenCredentialResponse.class);
        } catch (NetworkException e) {
            // The error message is appended before fail() so the failure record carries the cause.
            // The same exception is then rethrown so callers still see it.
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw e;
        }
    }

    /**
     * Check user auth factor and init the enrolment procedure.
     *
     * @param authenticationFactorTypeList
     * @return {@link SeaTokenInitResponse} a object which correspond to the json response for the call
     * @throws NetworkException
     */
    @Override
    public SeaTokenInitResponse initEnrolment(List<AuthenticationFactorType> authenticationFactorTypeList)
            throws NetworkException {
        // Same pattern as checkCredentials, with the INIT_ENROLMENT method tag. There is no
        // seaTokenId here because the token does not exist before initialisation.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.INIT_ENROLMENT, false);
        //Generate terminal information
        TerminalInformation terminalInformation = this.business.getTerminalInformation();

        //Creating request
        SeaTokenInitRequest seaTokenInitRequest = new SeaTokenInitRequest();
        seaTokenInitRequest.setTerminalInformation(terminalInformation);
        // The list is passed through unchanged. Empty or null lists are left to the request
        // serialisation and the server.
        seaTokenInitRequest.setWantedAuthenticationFactors(authenticationFactorTypeList);

        //Send request
        try {
            return this.network.execRequest(Network.ServerCall.INIT_ENROLMENT, seaTokenInitRequest, SeaTokenInitResponse.class);
        } catch (NetworkException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw e;
        }
    }

    /**
     * Perform a FOMOB V2 ping call.
     *
     * @return {@link FOMOBV2Response}
     * @throws NetworkException
     */
    @Override
    public FOMOBV2Response ping() throws NetworkException {
        // Ping sends only terminal information, so it works before any seaTokenId is known.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.PING, false);
        //Generate terminal information
        TerminalInformation terminalInformation = this.business.getTerminalInformation();

        //Creating request
        FOMOBV2Request fomobV2Request = new FOMOBV2Request();
        fomobV2Request.setTerminalInformation(terminalInformation);

        //Send request
        try {
            return this.network.execRequest(Network.ServerCall.PING, fomobV2Request, FOMOBV2Response.class);
        } catch (NetworkException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw e;
        }
    }

    /**
     * Do the reactivation to finish the enrolment process.
     *
     * @param seaTokenId
     * @param credentialMap
     * @return {@link SeaTokenReactivationResponse} a object which correspond to the json response for the call
     * @throws NetworkException
     */
    @Override
    public SeaTokenReactivationResponse reactivation(Integer seaTokenId,  Map<CredentialType, Credential> credentialMap)
            throws NetworkException {
        // Reactivation builds the same fields as checkCredentials (terminal information, token id
        // and credentials) but sends them to REACTIVATION.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.REACTIVATION, false);
        //Generate terminal information
        TerminalInformation terminalInformation = this.business.getTerminalInformation();

        //Creating request
        SeaTokenReactivationRequest seaTokenReactivationRequest = new SeaTokenReactivationRequest();
        seaTokenReactivationRequest.setTerminalInformation(terminalInformation);
        seaTokenReactivationRequest.setSeaTokenId(seaTokenId);
        seaTokenReactivationRequest.setCredentials(credentialMap);

        //Send request
        try {
            return this.network.execRequest(Network.ServerCall.REACTIVATION, seaTokenReactivationRequest, SeaTokenReactivationResponse.class);
        } catch (NetworkException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw e;
        }
    }

    /**
     * <p>For the enrolment, register seatoken properties.</p>
     *
     * @param seaTokenId
     * @param seaTokenPropertyList SeaToken properties
     * @return {@link SeaTokenPropertiesRegisterResponse} the result of the call
     * @throws NetworkException
     */
    @Override
    public SeaTokenPropertiesRegisterResponse seaTokenProperties(Integer seaTokenId, List<SeaTokenProperty> seaTokenPropertyList)
            throws NetworkException {
        // This call is monitored under USER_DATA, not a properties-specific method, so its
        // failures show up under that name.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.USER_DATA, false);
        //Generate terminal information
        TerminalInformation terminalInformation = this.business.getTerminalInformation();

        //Creating request
        SeaTokenPropertiesRegisterRequest seaTokenPropertiesRegisterRequest = new SeaTokenPropertiesRegisterRequest();
        seaTokenPropertiesRegisterRequest.setTerminalInformation(terminalInformation);
        seaTokenPropertiesRegisterRequest.setSeaTokenId(seaTokenId);
        seaTokenPropertiesRegisterRequest.setSeaTokenPropertyList(seaTokenPropertyList);

        //Send request
        try {
            return this.network
                    .execRequest(Network.ServerCall.SEATOKENPROPERTIES, seaTokenPropertiesRegisterRequest, SeaTokenPropertiesRegisterResponse.class);
        } catch (NetworkException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw e;
        }
    }

    /**
     * There are no null checks, so passing null here leads to a NullPointerException on the next
     * request.
     */
    @Override
    public void setConfiguration(Business business, Network network) {
        this.business = business;
        this.network = network;
    }

}
