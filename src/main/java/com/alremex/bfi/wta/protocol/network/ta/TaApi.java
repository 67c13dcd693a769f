/*
 * Declares the HTTP contract to the server as a Retrofit interface. Retrofit turns each annotated
 * method into a Call whose request object is serialized by the converter registered on the
 * Retrofit instance, and whose reply is deserialized into the declared response type. Nothing is
 * sent until the returned Call is executed or enqueued, and a Call object can run only once, so a
 * retry needs clone() or a fresh method call. Endpoints cover enrolment and activation, PIN
 * registration and change, authentication and its factors, profile and terminal naming, and token
 * credentials. The interface declares no headers and enforces no order between related calls such
 * as the init and finalize steps, so sequencing is left to callers.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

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
 * request object is sent as the body. Every call returns a Retrofit Call typed by the response
 * class expected for that endpoint.
 */
public interface TaApi {

    /**
     * Returns the same UserDataActionResponse as userDataAction, so one reply handler can process
     * both. Unlike every other method here, the name starts with a capital letter, and callers
     * must use it as declared.
     */
    @POST("activationByTokenAndCodeAction")
    Call<UserDataActionResponse> ActivationByTokenAndCodeAction(@Body ActivationByTokenAndCodeActionRequest request);

    @POST("authenticationAction")
    Call<AuthenticationActionResponse> authenticationAction(@Body AuthenticationActionRequest request);

    @POST("changePinAction")
    Call<ChangePinActionResponse> changePinAction(@Body ChangePinActionRequest request);

    /**
     * The path has no leading slash, so Retrofit resolves it beneath the base URL's path. The base
     * URL therefore needs a trailing slash, or Retrofit drops its last segment when resolving. The
     * response type is shared with reactivation.
     */
    @POST("seatoken/credentials")
    Call<SeaTokenCredentialResponse> checkCredentials(@Body SeaTokenCredentialRequest request);

    @POST("checkVersionAction")
    Call<CheckVersionResponse> checkVersionAction(@Body CheckVersionAction request);

    @POST("authenticationFactor/FINGERPRINT/delete")
    Call<AuthenticationFactorResponse> deleteAFAction(@Body DeleteAuthenticationFactorRequest request);

    /**
     * Completes the flow begun by initAuthenticationAction. Nothing in these signatures links the
     * two calls, so any value from the init reply that this step needs must be copied into the
     * request by the caller.
     */
    @POST("finalizeAuthenticationAction")
    Call<FinalizeAuthenticationActionResponse> finalizeAuthenticationAction(@Body FinalizeAuthenticationRequest request);

    /**
     * Counterpart of initChangePinAction; as with authentication, the caller carries state between
     * the two steps.
     */
    @POST("finalizeChangePinAction")
    Call<FinalizeChangePinActionResponse> finalizeChangePinAction(@Body FinalizeChangePinActionRequest request);

    /**
     * The response type comes from the top-level body package rather than from the OOB response
     * containers that most other methods use.
     */
    @POST("getAuthentKeyAction")
    Call<AuthentKeyActionResponse> getAuthentKeyAction(@Body GetAuthentKeyActionRequest request);

    @POST("getChallengeKeyAction")
    Call<GetChallengeKeyActionResponse> getChallengeKeyAction(@Body GetChallengeKeyActionRequest request);

    @POST("getContextListAction")
    Call<GetContextListActionResponse> getContextListAction(@Body GetContextListActionRequest request);

    /**
     * The method name drops the Action suffix that the path keeps. Only the annotation string
     * decides the URL, so renaming the method leaves the request unchanged.
     */
    @POST("getDynamicKeyboardAction")
    Call<GetDynamicKeyboardActionResponse> getDynamicKeyboard(@Body GetDynamicKeyboardActionRequest request);

    /**
     * The path spells Profil while the method name spells Profile; the URL follows the annotation
     * only.
     */
    @POST("getProfilListAction")
    Call<GetProfilListResponse> getProfileListAction(@Body GetProfilListAction request);

    @POST("getProfileNameAction")
    Call<GetProfileNameActionResponse> getProfileNameAction(@Body GetProfileNameActionRequest request);

    @POST("getSSENameAction")
    Call<GetSSENameActionResponse> getSSENameAction(@Body GetSSENameActionRequest request);

    @POST("getTerminalNameAction")
    Call<GetTerminalNameActionResponse> getTerminalNameAction(@Body GetTerminalNameActionRequest request);

    @POST("getTransactionListAction")
    Call<GetTransactionListActionResponse> getTransactionListAction(@Body GetTransactionListActionRequest request);

    @POST("initAuthenticationAction")
    Call<InitAuthenticationActionResponse> initAuthenticationAction(@Body InitAuthenticationActionRequest request);

    @POST("initChangePinAction")
    Call<InitChangePinActionResponse> initChangePinAction(@Body InitChangePinActionRequest request);

    /**
     * Posts to seatoken/init, an endpoint separate from initEnrolmentAction below, and uses the
     * token request and response types rather than the OOB containers.
     */
    @POST("seatoken/init")
    Call<SeaTokenInitResponse> initEnrolment(@Body SeaTokenInitRequest request);

    @POST("initEnrolmentAction")
    Call<InitEnrollmentActionResponse> initEnrolmentAction(@Body InitEnrollementActionRequest request);

    @POST("notifyAction")
    Call<NotifyActionResponse> notifyAction(@Body NotifyActionRequest request);

    /**
     * Uses the FOMOBV2 request and response types, and still requires a request body object like
     * every other method here.
     */
    @POST("ping")
    Call<FOMOBV2Response> ping(@Body FOMOBV2Request request);

    /**
     * Shares SeaTokenCredentialResponse with checkCredentials, although it sends a different
     * request type.
     */
    @POST("seatoken/reactivation")
    Call<SeaTokenCredentialResponse> reactivation(@Body SeaTokenReactivationRequest request);

    @POST("refusalAction")
    Call<RefusalActionResponse> refusalAction(@Body RefusalActionRequest request);

    @POST("registerAFAction")
    Call<RegisterAFActionResponse> registerAFAction(@Body RegisterAFActionRequest request);

    @POST("registerPinAction")
    Call<RegisterPinActionResponse> registerPinAction(@Body RegisterPinActionRequest request);

    /**
     * The FINGERPRINT segment is fixed here too. revoke here and delete in deleteAFAction are
     * distinct server paths with distinct response types.
     */
    @POST("authenticationFactor/FINGERPRINT/revoke")
    Call<UnregisterAFActionResponse> revokeFPAction(@Body UnregisterAFActionRequest request);

    @POST("seatokenproperties")
    Call<SeaTokenPropertiesRegisterResponse> seaTokenProperties(@Body SeaTokenPropertiesRegisterRequest request);

    /**
     * The type argument is part of the declared return type, so the converter deserializes the
     * payload as VerifyMultiProfilesSendDataResponseObject. Reading another payload shape from
     * sendDataAction would need another method on the same path with a different type argument.
     */
    @POST("sendDataAction")
    Call<SendDataActionResponse<VerifyMultiProfilesSendDataResponseObject>> sendDataActionVerifyMultiProfiles(@Body SendDataActionRequest request);

    @POST("setProfileNameAction")
    Call<SetProfileNameActionResponse> setProfileNameAction(@Body SetProfileNameActionRequest request);

    @POST("setTerminalNameAction")
    Call<SetTerminalNameActionResponse> setTerminalNameAction(@Body SetTerminalNameActionRequest request);

    /**
     * The method name omits the h that the path keeps; the request URL follows the annotation, not
     * the method name.
     */
    @POST("testAuthenticationAction")
    Call<TestAuthenticationResponse> testAutenticationAction(@Body TestAuthenticationRequest request);

    @POST("uninstallSecretsAction")
    Call<UninstallSecretsActionResponse> uninstallSecretsAction(@Body UninstallSecretsActionRequest request);

    /**
     * Its response type is also returned by ActivationByTokenAndCodeAction.
     */
    @POST("userDataAction")
    Call<UserDataActionResponse> userDataAction(@Body UserDataActionRequest request);

}
