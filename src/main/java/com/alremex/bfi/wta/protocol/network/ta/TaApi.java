package com.alremex.bfi.wta.protocol.network.ta;

import call.ActionMenuItemHost;

import http.Body;
import http.Post;

import com.alremex.bfi.wta.protocol.request.OOB.containers.ActivationByTokenAndCodeActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.AuthenticationActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.ChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.CheckVersionAction;
import com.alremex.bfi.wta.protocol.request.OOB.containers.DeleteAuthenticationFactorRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.FinalizeAuthenticationRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.FinalizeChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetAuthentKeyActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetChallengeKeyActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetContextListActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetDynamicKeyboardActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetProfilListAction;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetProfileNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetSSENameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetTerminalNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetTransactionListActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitAuthenticationActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitEnrollementActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.NotifyActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RefusalActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RegisterAFActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RegisterPinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.SendDataActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.SetProfileNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.SetTerminalNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.TestAuthenticationRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UninstallSecretsActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UnregisterAFActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UserDataActionRequest;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.VerifyMultiProfilesSendDataResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.containers.AuthenticationActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.AuthenticationFactorResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.ChangePinActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.CheckVersionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.FinalizeAuthenticationActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.FinalizeChangePinActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetChallengeKeyActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetContextListActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetDynamicKeyboardActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetProfilListResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetProfileNameActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetSSENameActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetTerminalNameActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.GetTransactionListActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.InitAuthenticationActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.InitChangePinActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.InitEnrollmentActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.NotifyActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.RefusalActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.RegisterAFActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.RegisterPinActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.SendDataActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.SetProfileNameActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.SetTerminalNameActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.TestAuthenticationResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.UninstallSecretsActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.UnregisterAFActionResponse;
import com.alremex.bfi.wta.protocol.response.OOB.containers.UserDataActionResponse;
import com.ta.android.protocol.request.FOMOBV2Request;
import com.ta.android.protocol.request.SeaTokenCredentialRequest;
import com.ta.android.protocol.request.SeaTokenInitRequest;
import com.ta.android.protocol.request.SeaTokenPropertiesRegisterRequest;
import com.ta.android.protocol.request.SeaTokenReactivationRequest;
import com.ta.android.protocol.response.FOMOBV2Response;
import com.ta.android.protocol.response.SeaTokenCredentialResponse;
import com.ta.android.protocol.response.SeaTokenInitResponse;
import com.ta.android.protocol.response.SeaTokenPropertiesRegisterResponse;

import body.AuthentKeyActionResponse;

/**
 * Each method maps to one POST endpoint whose path is given relative to a base URL, and the
 * request object is sent as the body. Every call returns an ActionMenuItemHost typed by the
 * response class expected for that endpoint.
 */
public interface TaApi {

    /**
     * The method name starts with a capital letter, so callers must use it exactly as written. Its
     * response type is UserDataActionResponse, the same type that userDataAction returns.
     */
    @Post("activationByTokenAndCodeAction")
    ActionMenuItemHost<UserDataActionResponse> ActivationByTokenAndCodeAction(@Body ActivationByTokenAndCodeActionRequest request);

    @Post("authenticationAction")
    ActionMenuItemHost<AuthenticationActionResponse> authenticationAction(@Body AuthenticationActionRequest request);

    @Post("changePinAction")
    ActionMenuItemHost<ChangePinActionResponse> changePinAction(@Body ChangePinActionRequest request);

    @Post("seatoken/credentials")
    ActionMenuItemHost<SeaTokenCredentialResponse> checkCredentials(@Body SeaTokenCredentialRequest request);

    @Post("checkVersionAction")
    ActionMenuItemHost<CheckVersionResponse> checkVersionAction(@Body CheckVersionAction request);

    /**
     * The FINGERPRINT factor is fixed in the path, so this endpoint cannot delete any other factor
     * type. Its response is AuthenticationFactorResponse, not a delete-specific type.
     */
    @Post("authenticationFactor/FINGERPRINT/delete")
    ActionMenuItemHost<AuthenticationFactorResponse> deleteAFAction(@Body DeleteAuthenticationFactorRequest request);

    @Post("finalizeAuthenticationAction")
    ActionMenuItemHost<FinalizeAuthenticationActionResponse> finalizeAuthenticationAction(@Body FinalizeAuthenticationRequest request);

    @Post("finalizeChangePinAction")
    ActionMenuItemHost<FinalizeChangePinActionResponse> finalizeChangePinAction(@Body FinalizeChangePinActionRequest request);

    /**
     * AuthentKeyActionResponse is imported from the body package rather than from the OOB
     * containers used by the other endpoints.
     */
    @Post("getAuthentKeyAction")
    ActionMenuItemHost<AuthentKeyActionResponse> getAuthentKeyAction(@Body GetAuthentKeyActionRequest request);

    @Post("getChallengeKeyAction")
    ActionMenuItemHost<GetChallengeKeyActionResponse> getChallengeKeyAction(@Body GetChallengeKeyActionRequest request);

    @Post("getContextListAction")
    ActionMenuItemHost<GetContextListActionResponse> getContextListAction(@Body GetContextListActionRequest request);

    @Post("getDynamicKeyboardAction")
    ActionMenuItemHost<GetDynamicKeyboardActionResponse> getDynamicKeyboard(@Body GetDynamicKeyboardActionRequest request);

    /**
     * The endpoint path is spelled "getProfilListAction", while the method is named
     * getProfileListAction. Only the path string matters on the wire.
     */
    @Post("getProfilListAction")
    ActionMenuItemHost<GetProfilListResponse> getProfileListAction(@Body GetProfilListAction request);

    @Post("getProfileNameAction")
    ActionMenuItemHost<GetProfileNameActionResponse> getProfileNameAction(@Body GetProfileNameActionRequest request);

    @Post("getSSENameAction")
    ActionMenuItemHost<GetSSENameActionResponse> getSSENameAction(@Body GetSSENameActionRequest request);

    @Post("getTerminalNameAction")
    ActionMenuItemHost<GetTerminalNameActionResponse> getTerminalNameAction(@Body GetTerminalNameActionRequest request);

    @Post("getTransactionListAction")
    ActionMenuItemHost<GetTransactionListActionResponse> getTransactionListAction(@Body GetTransactionListActionRequest request);

    @Post("initAuthenticationAction")
    ActionMenuItemHost<InitAuthenticationActionResponse> initAuthenticationAction(@Body InitAuthenticationActionRequest request);

    @Post("initChangePinAction")
    ActionMenuItemHost<InitChangePinActionResponse> initChangePinAction(@Body InitChangePinActionRequest request);

    /**
     * initEnrolment calls seatoken/init and initEnrolmentAction calls initEnrolmentAction. They
     * are separate endpoints with different request and response types, so they are not
     * interchangeable.
     */
    @Post("seatoken/init")
    ActionMenuItemHost<SeaTokenInitResponse> initEnrolment(@Body SeaTokenInitRequest request);

    @Post("initEnrolmentAction")
    ActionMenuItemHost<InitEnrollmentActionResponse> initEnrolmentAction(@Body InitEnrollementActionRequest request);

    @Post("notifyAction")
    ActionMenuItemHost<NotifyActionResponse> notifyAction(@Body NotifyActionRequest request);

    @Post("ping")
    ActionMenuItemHost<FOMOBV2Response> ping(@Body FOMOBV2Request request);

    /**
     * Reactivation shares SeaTokenCredentialResponse with checkCredentials, so callers handle both
     * results the same way.
     */
    @Post("seatoken/reactivation")
    ActionMenuItemHost<SeaTokenCredentialResponse> reactivation(@Body SeaTokenReactivationRequest request);

    @Post("refusalAction")
    ActionMenuItemHost<RefusalActionResponse> refusalAction(@Body RefusalActionRequest request);

    @Post("registerAFAction")
    ActionMenuItemHost<RegisterAFActionResponse> registerAFAction(@Body RegisterAFActionRequest request);

    @Post("registerPinAction")
    ActionMenuItemHost<RegisterPinActionResponse> registerPinAction(@Body RegisterPinActionRequest request);

    /**
     * Revoke goes to a different path than deleteAFAction, and it returns
     * UnregisterAFActionResponse. Its request type is UnregisterAFActionRequest, which differs
     * from the path naming.
     */
    @Post("authenticationFactor/FINGERPRINT/revoke")
    ActionMenuItemHost<UnregisterAFActionResponse> revokeFPAction(@Body UnregisterAFActionRequest request);

    /**
     * There is no slash here: "seatokenproperties" is a separate path, not one under seatoken/.
     */
    @Post("seatokenproperties")
    ActionMenuItemHost<SeaTokenPropertiesRegisterResponse> seaTokenProperties(@Body SeaTokenPropertiesRegisterRequest request);

    /**
     * The response is bound to VerifyMultiProfilesSendDataResponseObject. Reaching sendDataAction
     * with a different payload type would need another method with its own type argument on the
     * same path.
     */
    @Post("sendDataAction")
    ActionMenuItemHost<SendDataActionResponse<VerifyMultiProfilesSendDataResponseObject>> sendDataActionVerifyMultiProfiles(@Body SendDataActionRequest request);

    @Post("setProfileNameAction")
    ActionMenuItemHost<SetProfileNameActionResponse> setProfileNameAction(@Body SetProfileNameActionRequest request);

    @Post("setTerminalNameAction")
    ActionMenuItemHost<SetTerminalNameActionResponse> setTerminalNameAction(@Body SetTerminalNameActionRequest request);

    /**
     * The method name is spelled testAutenticationAction, and callers must use that spelling.
     */
    @Post("testAuthenticationAction")
    ActionMenuItemHost<TestAuthenticationResponse> testAutenticationAction(@Body TestAuthenticationRequest request);

    @Post("uninstallSecretsAction")
    ActionMenuItemHost<UninstallSecretsActionResponse> uninstallSecretsAction(@Body UninstallSecretsActionRequest request);

    @Post("userDataAction")
    ActionMenuItemHost<UserDataActionResponse> userDataAction(@Body UserDataActionRequest request);

}
