/*
 * Implements every SDK call as one server round trip, or a short chain of them, and reports the
 * outcome as an SdkCommonResponse. Each public method passes a Body lambda to `run`. `run` takes
 * the Business lock, builds the service on first use, executes the body and maps each exception to
 * a return code. Inside a body, `exchange` attaches fresh terminal information to the request,
 * executes it synchronously and rejects any HTTP failure or any non-OK server code. Profile state
 * lives in three preference keys: the enrolled set, the current profile and the pending one.
 * initActivation writes the pending id, `enrolled` adds to the set, makes the new id both current
 * and pending, and activateWithCallback removes the pending id. PINs and other secrets reach the
 * server only as HMAC proofs made by the Wrapper.
 */
package com.alremex.bfi.wta.high.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.sea.protocol.common.SEAContext;
import com.alremex.bfi.sea.protocol.common.SEAMetaContext;
import com.alremex.bfi.sea.protocol.common.SEAProfil;
import com.alremex.bfi.sea.protocol.common.SEAProofMobile;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATransaction;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEATrustedDataDetail;
import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.sea.wrapper.client.exception.ConfigurationException;
import com.alremex.bfi.wta.protocol.codeError.CodeErrorNetwork;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.codeError.ServerCodeMap;
import com.alremex.bfi.wta.protocol.common.ConfigurationData;
import com.alremex.bfi.wta.protocol.common.SdkAppName;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkContext;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.alremex.bfi.wta.protocol.common.SdkMetaContext;
import com.alremex.bfi.wta.protocol.common.SdkProfile;
import com.alremex.bfi.wta.protocol.common.SdkProof;
import com.alremex.bfi.wta.protocol.common.SdkTransaction;
import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.alremex.bfi.wta.protocol.exceptions.WTAServerException;
import com.alremex.bfi.wta.protocol.network.ta.TaApi;
import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.ActivationByTokenAndCodeRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.AuthenticationActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.ChangePinActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.CheckVersionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.FinalizeChangePinActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetContextListActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetProfilListRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetProfileNameActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetTerminalNameActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetTransactionListActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitAuthenticationActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitChangePinActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitEnrollmentActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.NotifyActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.OTPRequestData;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.RefusalActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.RegisterAFActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.UnregisterAFActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.RegisterPinActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.SetProfileNameActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.SetTerminalNameActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.TestAuthenticationRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.UninstallSecretsActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.UserDataActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.WTATokenRequestData;
import com.alremex.bfi.wta.protocol.request.OOB.containers.ActivationByTokenAndCodeActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.AuthenticationActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.ChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.CheckVersionAction;
import com.alremex.bfi.wta.protocol.request.OOB.containers.FinalizeChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetContextListActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetProfilListAction;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetProfileNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetTerminalNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.GetTransactionListActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitAuthenticationActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitChangePinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.InitEnrollementActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.NotifyActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RefusalActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RegisterAFActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UnregisterAFActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.RegisterPinActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.SetProfileNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.SetTerminalNameActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.TestAuthenticationRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UninstallSecretsActionRequest;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UserDataActionRequest;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.AuthenticationActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetContextListActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetProfilListResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetTransactionListActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitAuthenticationActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitChangePinActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitEnrollmentActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.RefusalActionResponseObject;
import com.alremex.bfi.wta.protocol.response.OOB.Objects.UserDataActionResponseObject;
import com.ta.android.business.exceptions.AlreadyInUseException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.network.Network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;
import app.request.RequestSource;

/**
 * The SDK's high-level client, the one the app's services call (DataSource): each call reads the
 * SDK's settings the first time (ConfReader, from the properties file in the assets), builds the
 * TaService, sends its request to the bank's server through TaApi and turns the answer into an
 * SdkCommonResponse. The enrolled profiles (their seaId) and the one being enrolled are kept in the
 * app's preferences.
 *
 * The server address comes from the properties file; the system property "ta.serverAddress",
 * when set, replaces it (runs and tests point it at the stand-in server on this machine).
 */
public class TAClient extends Client implements RequestSource {

    /**
     * Read by `confReader` in ensureService, the first time any `run` needs the service.
     */
    public static final String PROPERTIES_FILE = "ta_sdk.properties";
    /**
     * Looked up with System.getProperty in ensureService. Any value set there takes priority over
     * the file's address.
     */
    public static final String SERVER_ADDRESS_PROPERTY = "ta.serverAddress";

    /**
     * This preference file is separate from the Wrapper's "sea_wrapper" file. The biometric flag
     * lives there, while the profile ids live here.
     */
    private static final String PREFERENCES = "ta_client";
    /**
     * A string set of every locally enrolled seaId.
     */
    private static final String ENROLLED = "enrolled";
    /**
     * The seaId used by calls that are not given one explicitly.
     */
    private static final String CURRENT = "current";
    /**
     * The seaId of the profile still being enrolled. It is set by initActivation and `enrolled`,
     * and removed by activateWithCallback and cancelActivation.
     */
    private static final String PENDING = "pending";
    /**
     * The data name under which initChangePin returns the server's seed.
     */
    private static final String KEYBOARD = "keyboard";
    /**
     * Sent as the factor type on registration, and reported by isAuthenticationFactorRegistered
     * when the local flag is set.
     */
    private static final String FINGERPRINT = "FINGERPRINT";

    /** One exchange with the server, given the api and the terminal information. */
    private interface Exchange<T> {
        /**
         * Implementations set `terminal` on their request object before wrapping it. As a result
         * every exchange carries the terminal information fetched for that one call.
         */
        Call<T> call(TaApi api, SEATerminalInformation terminal);
    }

    /** The server answered with an HTTP error status. */
    private static final class HttpStatusException extends IOException {
        private final int status;

        /**
         * The status is kept so `label` can map it after `run` catches the exception.
         */
        HttpStatusException(int status) {
            super("HTTP " + status);
            this.status = status;
        }

        /** The CodeErrorNetwork name of the status (HTTP_404...), ERROR_NETWORK for the others. */
        String label() {
            // Status 404 gives "HTTP_404" when the enum has a constant of that name. A status with
            // no matching constant, such as 418, falls through to ERROR_NETWORK.
            for (CodeErrorNetwork error : CodeErrorNetwork.values()) {
                if (error.name().equals("HTTP_" + status)) {
                    return error.name();
                }
            }
            return CodeErrorNetwork.ERROR_NETWORK.name();
        }
    }

    /** The part of a call after the server answered OK: fills the response. */
    private interface Body {
        /**
         * Any of the three checked exceptions is caught in `run` and turned into a return code, so
         * a body only has to fill in the success case.
         */
        void fill(SdkCommonResponse response) throws WTAHighException, WTAServerException, IOException;
    }

    /**
     * The one-argument form builds its own Wrapper on the same context.
     */
    public TAClient(Context context) {
        this(new Wrapper(context), context);
    }

    /**
     * The fields used below, such as business, wrapperSea, termInfosWrapper, taService, confReader
     * and codeErrorGetter, are inherited from Client.
     */
    public TAClient(Wrapper wrapper, Context context) {
        super(wrapper, context);
    }

    // ---- enrolment ----

    @Override
    public SdkCommonResponse checkSdk() {
        // Returns without taking the lock, building the service or creating a monitor event.
        if (enrolledSeaIds().isEmpty()) {
            // No profile on the device: nothing to check with the server.
            SdkCommonResponse response = new SdkCommonResponse();
            setCode(response, ReturnCodeSDK.NO_PROFILES);
            return response;
        }
        // The server's answer is discarded. Only the return code set by `run` and `exchange`
        // reaches the caller.
        return run(Monitor.Method.GET_PROPERTIES, response -> {
            CheckVersionRequestObject request = new CheckVersionRequestObject();
            request.setSeaId(currentSeaId());
            exchange("checkVersionAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.checkVersionAction(new CheckVersionAction(request));
            }, r -> r.getResponse());
        });
    }

    @Override
    public SdkCommonResponse initActivation(String clientApplicationName) {
        // Requires no existing profile. The new seaId comes from the server's answer.
        return run(Monitor.Method.INIT_ENROLMENT, response -> {
            InitEnrollmentActionRequestObject request = new InitEnrollmentActionRequestObject();
            request.setSeaTrustedSessionKey(trusted(sessionKey()));
            request.setSeaTrustedUserDataList(Collections.singletonList(
                    detail("clientApplicationName", clientApplicationName == null ? "" : clientApplicationName)));
            InitEnrollmentActionResponseObject answer = exchange("initEnrolmentAction", (api, term) -> {
                request.setSeaTerminalInformations(term);
                return api.initEnrolmentAction(new InitEnrollementActionRequest(request));
            }, r -> r.getresponse());
            // Saved before the response is filled. Later enrolment steps read it through
            // pendingSeaId.
            preferences().edit().putString(PENDING, answer.getSeaId()).apply();
            response.setSdkDataResponseList(data(answer.getSeaUserDataReturnList()));
        });
    }

    /** The first call of an enrolment: the user's identifier and the one-time code he received. */
    @Override
    public SdkCommonResponse activateByTokenAndCode(String identifier, String otp) {
        return run(Monitor.Method.USER_DATA, response -> {
            UserDataActionRequestObject userData = new UserDataActionRequestObject();
            // The same userData object goes into both the OTP wrapper and the token wrapper.
            // Setting the terminal on it in the lambda therefore updates both.
            userData.setType("OTP");
            userData.setSeaId(pendingSeaId());
            userData.setSeaTrustedUserDataList(Arrays.asList(detail("identifier", identifier), detail("otp", otp)));
            ActivationByTokenAndCodeRequestObject request = new ActivationByTokenAndCodeRequestObject();
            OTPRequestData otpData = new OTPRequestData();
            otpData.setUserData(userData);
            WTATokenRequestData token = new WTATokenRequestData();
            token.setUserData(userData);
            request.setOtp(otpData);
            request.setWtaToken(token);
            UserDataActionResponseObject answer = exchange("activationByTokenAndCodeAction", (api, term) -> {
                userData.setSeaTerminalInformation(term);
                return api.ActivationByTokenAndCodeAction(new ActivationByTokenAndCodeActionRequest(request));
            }, r -> r.getResponse());
            // Records the returned seaId as enrolled, current and pending, and copies all returned
            // data into the response.
            enrolled(answer.getSeaUserDataReturnList(), response);
        });
    }

    /** Enrolment from the data of a QR code. */
    @Override
    public SdkCommonResponse pushActivationData(String activationData) {
        return run(Monitor.Method.USER_DATA, response -> {
            UserDataActionRequestObject request = new UserDataActionRequestObject();
            // The same server flow as the OTP path, but with type "QRCODE" and the scanned data as
            // the only detail.
            request.setType("QRCODE");
            request.setSeaId(pendingSeaId());
            request.setSeaTrustedUserDataList(Collections.singletonList(detail("activationData", activationData)));
            UserDataActionResponseObject answer = exchange("userDataAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.userDataAction(new UserDataActionRequest(request));
            }, r -> r.getResponse());
            enrolled(answer.getSeaUserDataReturnList(), response);
        });
    }

    /** Ends the enrolment: the server checks the new profile's key and activates it. */
    @Override
    public SdkCommonResponse activateWithCallback(Object callback, Object fragmentActivity, Object promptConfiguration, Integer timeoutSeconds) {
        // No pending profile means NO_PROFILES before any request is sent.
        SdkCommonResponse result = run(Monitor.Method.REACTIVATION, response -> {
            String seaId = requireSeaId(pendingSeaId());
            TestAuthenticationRequestObject request = new TestAuthenticationRequestObject();
            request.setSeaId(seaId);
            // The proof is derived from the fixed word "activation" under the pending seaId, in
            // the same way a PIN proof is derived.
            request.setSeaTrustedAuthData(trusted(proof(seaId, "activation")));
            exchange("testAuthenticationAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.testAutenticationAction(new TestAuthenticationRequest(request));
            }, r -> r.getResponse());
            // PENDING is removed only after the server answered OK. A failure keeps it, so a later
            // retry or cancelActivation can still find the profile.
            preferences().edit().remove(PENDING).apply();
        });
        // The callback receives the same response that is returned, whatever its code, and only
        // after `run` has finished. A callback of any other type is ignored.
        if (callback instanceof TAActivationCallback) {
            ((TAActivationCallback) callback).onActivationResult(result);
        }
        return result;
    }

    @Override
    public SdkCommonResponse cancelActivation() {
        // With no pending profile this only clears the key and reports OK. If `uninstall` throws,
        // `forget` and the removal are skipped and PENDING stays.
        return run(Monitor.Method.CLEAR, response -> {
            String seaId = pendingSeaId();
            if (seaId != null) {
                uninstall(seaId);
                forget(seaId);
            }
            preferences().edit().remove(PENDING).apply();
        });
    }

    // ---- PIN ----

    @Override
    public SdkCommonResponse registerPin(String pin) {
        return run(Monitor.Method.PUT, response -> {
            // Prefers the pending profile, so a PIN chosen during enrolment goes to the new
            // profile. For example, pending "B" with current "A" targets "B".
            String seaId = requireSeaId(activeOrPendingSeaId());
            RegisterPinActionRequestObject request = new RegisterPinActionRequestObject();
            request.setSeaId(seaId);
            // `proof` rejects a PIN that fails isValidData with ERROR_INVALID_FORMAT_PIN, before
            // anything is sent.
            request.setSeaTrustedPin(trusted(proof(seaId, pin)));
            exchange("registerPinAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.registerPinAction(new RegisterPinActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    @Override
    public SdkCommonResponse initChangePin() {
        // Makes a new session key for the change and returns the server's seed as the only data
        // entry, named "keyboard".
        return run(Monitor.Method.GET_KEY, response -> {
            String seaId = requireSeaId(currentSeaId());
            InitChangePinActionRequestObject request = new InitChangePinActionRequestObject();
            request.setSeaId(seaId);
            request.setSeaTrustedSessionKey(trusted(sessionKey()));
            InitChangePinActionResponseObject answer = exchange("initChangePinAction", (api, term) -> {
                request.setSeaTerminalInformations(term);
                return api.initChangePinAction(new InitChangePinActionRequest(request));
            }, r -> r.getResponse());
            response.setSdkDataResponseList(new ArrayList<>(Collections.singletonList(
                    new SdkDataResponse(KEYBOARD, answer.getSeed()))));
        });
    }

    @Override
    public SdkCommonResponse checkPin(String pin) {
        // Sends proof of the current PIN. Nothing here enforces the order initChangePin, then
        // checkPin, then changePin; the server answers each call on its own.
        return run(Monitor.Method.GET, response -> {
            String seaId = requireSeaId(currentSeaId());
            ChangePinActionRequestObject request = new ChangePinActionRequestObject();
            request.setSeaId(seaId);
            request.setSeaTrustedData(trusted(proof(seaId, pin)));
            exchange("changePinAction", (api, term) -> {
                request.setSeaTerminalInformations(term);
                return api.changePinAction(new ChangePinActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    @Override
    public SdkCommonResponse changePin(String newPin) {
        // The new PIN's proof is derived under the same current seaId, so it is checked the same
        // way by `proof`.
        return run(Monitor.Method.PUT, response -> {
            String seaId = requireSeaId(currentSeaId());
            FinalizeChangePinActionRequestObject request = new FinalizeChangePinActionRequestObject();
            request.setSeaId(seaId);
            request.setSeaTrustedPin(trusted(proof(seaId, newPin)));
            exchange("finalizeChangePinAction", (api, term) -> {
                request.setSeaTerminalInformations(term);
                return api.finalizeChangePinAction(new FinalizeChangePinActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    // ---- biometry and notifications ----

    @Override
    public SdkCommonResponse isAuthenticationFactorRegistered() {
        // Purely local: no lock, no service and no monitor event, and the code is always OK. The
        // list holds FINGERPRINT or is empty.
        SdkCommonResponse response = new SdkCommonResponse();
        setCode(response, ReturnCodeSDK.OK);
        response.setSdkAuthenticationFactorList(wrapperSea.isFingerprintRegistered()
                ? Collections.singletonList(FINGERPRINT) : Collections.emptyList());
        return response;
    }

    @Override
    public SdkCommonResponse initRegisterAuthenticationFactor() {
        return run(Monitor.Method.PUT, response -> {
            String seaId = requireSeaId(currentSeaId());
            RegisterAFActionRequestObject request = new RegisterAFActionRequestObject();
            request.setSeaId(seaId);
            request.setType(FINGERPRINT);
            exchange("registerAFAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.registerAFAction(new RegisterAFActionRequest(request));
            }, r -> r.getResponse());
            // The local flag is set only after the server accepted the registration. A failed call
            // leaves it as it was.
            wrapperSea.registerFingerprintStatus();
        });
    }

    @Override
    public SdkCommonResponse unregisterAuthenticationFactor() {
        return run(Monitor.Method.PUT, response -> {
            UnregisterAFActionRequestObject request = new UnregisterAFActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            exchange("revokeFPAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.revokeFPAction(new UnregisterAFActionRequest(request));
            }, r -> r.getResponse());
            // The flag is cleared only on an OK answer, in the same way as on registration.
            wrapperSea.unregisterFingerprintStatus();
        });
    }

    @Override
    public SdkCommonResponse notifyStatus() {
        // A STATUS notification carries no detail.
        return notify("STATUS", null);
    }

    @Override
    public SdkCommonResponse revokePushToken(String token) {
        return notify("REVOKE_PUSH_TOKEN", token);
    }

    private SdkCommonResponse notify(String type, String detail) {
        return run(Monitor.Method.PUT, response -> {
            NotifyActionRequestObject request = new NotifyActionRequestObject();
            // There is no requireSeaId here. With no current profile the request is sent with a
            // null seaId.
            request.setSeaId(currentSeaId());
            request.setType(type);
            request.setDetail(detail);
            exchange("notifyAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.notifyAction(new NotifyActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    // ---- profiles ----

    @Override
    public SdkCommonResponse getProfileInfo(boolean completeProfileInfo, boolean synchronize, boolean localStorageFallback, String seaId) {
        // The profile name and the terminal name are two sequential exchanges. If the second
        // fails, no profile is set and the code comes from that failure.
        return run(Monitor.Method.GET, response -> {
            String id = requireSeaId(seaId != null ? seaId : currentSeaId());
            GetProfileNameActionRequestObject nameRequest = new GetProfileNameActionRequestObject();
            nameRequest.setSeaId(id);
            String profileName = exchange("getProfileNameAction", (api, term) -> {
                nameRequest.setSeaTerminalInformation(term);
                return api.getProfileNameAction(new GetProfileNameActionRequest(nameRequest));
            }, r -> r.getResponse()).getSseName();
            GetTerminalNameActionRequestObject terminalRequest = new GetTerminalNameActionRequestObject();
            terminalRequest.setSeaId(id);
            String terminalName = exchange("getTerminalNameAction", (api, term) -> {
                terminalRequest.setSeaTerminalInformation(term);
                return api.getTerminalNameAction(new GetTerminalNameActionRequest(terminalRequest));
            }, r -> r.getResponse()).getTerminalName();
            SdkProfile profile = new SdkProfile();
            profile.setSeaId(id);
            profile.setProfileName(profileName);
            profile.setDeviceName(terminalName);
            response.setSdkProfileList(new ArrayList<>(Collections.singletonList(profile)));
        });
    }

    @Override
    public SdkCommonResponse getProfiles(String appName, String status, boolean synchronize) {
        return run(Monitor.Method.GET, response -> {
            // Also sends the whole enrolled set, through profilList.
            List<SEAProfil> profiles = profilList();
            ArrayList<SdkProfile> list = new ArrayList<>();
            for (SEAProfil seaProfil : profiles) {
                // A null status keeps every profile. "ACTIVE" keeps only those whose status equals
                // it exactly.
                if (status == null || status.equals(seaProfil.getStatus())) {
                    list.add(profile(seaProfil));
                }
            }
            // An empty result overrides the OK set by `run`, yet still sets an empty list.
            if (list.isEmpty()) {
                setCode(response, ReturnCodeSDK.NO_PROFILES);
            }
            response.setSdkProfileList(list);
        });
    }

    @Override
    public SdkCommonResponse getProfileNamesForAppName() {
        return run(Monitor.Method.GET, response -> {
            List<String> names = new ArrayList<>();
            for (SEAProfil seaProfil : profilList()) {
                names.add(seaProfil.getProfileName());
            }
            // configurationData is set by ensureService before any body runs. The null check only
            // covers its absence.
            String appName = configurationData != null ? configurationData.getAppName() : null;
            response.setSdkAppNameList(Collections.singletonList(new SdkAppName(names, appName)));
        });
    }

    @Override
    public SdkCommonResponse setProfileName(String seaId, String profileName) {
        return run(Monitor.Method.PUT, response -> {
            SetProfileNameActionRequestObject request = new SetProfileNameActionRequestObject();
            // A null seaId falls back to the current profile. If both are null the result is
            // NO_PROFILES.
            request.setSeaId(requireSeaId(seaId != null ? seaId : currentSeaId()));
            request.setProfileName(profileName);
            exchange("setProfileNameAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.setProfileNameAction(new SetProfileNameActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    @Override
    public SdkCommonResponse setDeviceName(String deviceName) {
        return run(Monitor.Method.PUT, response -> {
            SetTerminalNameActionRequestObject request = new SetTerminalNameActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            request.setTerminalName(deviceName);
            exchange("setTerminalNameAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.setTerminalNameAction(new SetTerminalNameActionRequest(request));
            }, r -> r.getResponse());
        });
    }

    @Override
    public SdkCommonResponse deleteProfile(String seaId) {
        return run(Monitor.Method.REMOVE, response -> {
            // Local state is dropped only after the server confirmed the uninstall. A server
            // failure keeps the profile enrolled here.
            uninstall(requireSeaId(seaId));
            forget(seaId);
        });
    }

    @Override
    public SdkCommonResponse setCurrentProfile(String seaId) {
        return run(Monitor.Method.PUT, response -> {
            // Only a locally enrolled id can become current, and no request is sent. An unknown id
            // gives NO_PROFILES and leaves CURRENT unchanged.
            if (!enrolledSeaIds().contains(seaId)) {
                throw new WTAHighException(ReturnCodeSDK.NO_PROFILES);
            }
            preferences().edit().putString(CURRENT, seaId).apply();
            // Keeps Business's identifier, used in the monitoring report, in line with the stored
            // current id.
            business.setCurrentIdentifier(seaId);
        });
    }

    // ---- operations ----

    @Override
    public SdkCommonResponse getTransactions(String status) {
        return run(Monitor.Method.GET, response -> {
            GetTransactionListActionRequestObject request = new GetTransactionListActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            // The status filter is sent as the request's type.
            request.setType(status);
            GetTransactionListActionResponseObject answer = exchange("getTransactionListAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.getTransactionListAction(new GetTransactionListActionRequest(request));
            }, r -> r.getResponse());
            ArrayList<SdkTransaction> list = new ArrayList<>();
            // A missing list gives an empty transaction list, not an error.
            if (answer.getSeaTransactionList() != null) {
                for (SEATransaction seaTransaction : answer.getSeaTransactionList()) {
                    SdkTransaction transaction = new SdkTransaction();
                    transaction.setTransactionId(seaTransaction.getTransactionId());
                    transaction.setTransactionDate(seaTransaction.getTransactionDate());
                    transaction.setTransactionStatus(seaTransaction.getTransactionStatus());
                    transaction.setTransactionTitle(seaTransaction.getTransactionTitle());
                    transaction.setTransactionType(seaTransaction.getTransactionType());
                    transaction.setLogo(seaTransaction.getLogo());
                    transaction.setSdkMetaContextList(meta(seaTransaction.getSeaMetaContextList()));
                    list.add(transaction);
                }
            }
            response.setSdkTransactionInfosList(list);
        });
    }

    @Override
    public SdkCommonResponse getTransactionContexts(String transactionId) {
        return run(Monitor.Method.GET, response -> {
            GetContextListActionRequestObject request = new GetContextListActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            request.setTransactionId(transactionId);
            GetContextListActionResponseObject answer = exchange("getContextListAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.getContextListAction(new GetContextListActionRequest(request));
            }, r -> r.getResponse());
            ArrayList<SdkContext> list = new ArrayList<>();
            if (answer.getSeaContextList() != null) {
                for (SEAContext seaContext : answer.getSeaContextList()) {
                    SdkContext context = new SdkContext();
                    context.setContext(seaContext.getContext());
                    context.setContextId(seaContext.getContextId());
                    context.setTransactionId(seaContext.getTransactionId());
                    context.setTransactionDate(seaContext.getTransactionDate());
                    context.setTransactionType(seaContext.getTransactionType());
                    context.setSdkMetaContextList(meta(seaContext.getSeaMetaContextList()));
                    list.add(context);
                }
            }
            response.setSdkContextList(list);
            // The authentication factor list is passed on as the server gave it, including null.
            response.setSdkAuthenticationFactorList(answer.getAuthenticationFactorList());
        });
    }

    @Override
    public SdkCommonResponse initAuthentication(String transactionId) {
        return run(Monitor.Method.GET, response -> {
            InitAuthenticationActionRequestObject request = new InitAuthenticationActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            // The type is always "PIN". The transaction id travels as clear data.
            request.setType("PIN");
            request.setSeaClearDataList(Collections.singletonList(new SEAClearData("transactionId", transactionId)));
            InitAuthenticationActionResponseObject answer = exchange("initAuthenticationAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.initAuthenticationAction(new InitAuthenticationActionRequest(request));
            }, r -> r.getResponse());
            response.setSdkDataResponseList(data(answer.getSeaUserDataReturnList()));
        });
    }

    @Override
    public SdkCommonResponse acceptAuthentication(String transactionId, String contextId, String pin, String method) {
        return run(Monitor.Method.PUT, response -> {
            String seaId = requireSeaId(currentSeaId());
            AuthenticationActionRequestObject request = new AuthenticationActionRequestObject();
            request.setSeaId(seaId);
            request.setContextId(contextId);
            request.setType(method);
            // The PIN proof is computed before the exchange, so an invalid PIN fails without a
            // request.
            request.setSeaTrustedAuthData(trusted(proof(seaId, pin)));
            AuthenticationActionResponseObject answer = exchange("authenticationAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.authenticationAction(new AuthenticationActionRequest(request));
            }, r -> r.getResponse());
            // The proof is null when the server returned none.
            response.setSdkProof(proof(answer.getSeaProofMobile()));
        });
    }

    @Override
    public SdkCommonResponse refuseAuthentication(String transactionId, String contextId) {
        return run(Monitor.Method.PUT, response -> {
            RefusalActionRequestObject request = new RefusalActionRequestObject();
            request.setSeaId(requireSeaId(currentSeaId()));
            request.setContextId(contextId);
            RefusalActionResponseObject answer = exchange("refusalAction", (api, term) -> {
                request.setSeaTerminalInformation(term);
                return api.refusalAction(new RefusalActionRequest(request));
            }, r -> r.getResponse());
            // Refusal also returns a proof, read from a differently named field than on
            // acceptance.
            response.setSdkProof(proof(answer.getSeaProof()));
        });
    }

    // ---- the exchange with the server ----

    /**
     * Runs one public call: one at a time (Business), the settings and the TaService made on
     * first use, the return code set from the outcome.
     */
    private SdkCommonResponse run(Monitor.Method method, Body body) {
        // The monitor event is created before the lock is taken, so a refused call is still
        // recorded as failed.
        SdkCommonResponse response = new SdkCommonResponse();
        com.ta.android.monitoring.MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), method);
        try {
            // A refused lock returns at once. That path skips `release`, because nothing was
            // taken, and skips sendInformation.
            business.take(method);
        } catch (AlreadyInUseException e) {
            response.setSdkReturnCode(e.getCode().getCode());
            response.setSdkReturnLabel(e.getLabel());
            event.fail();
            return response;
        }
        try {
            // Inside the try, so a settings or construction failure is reported through the
            // catches below.
            ensureService();
            // OK is set before the body runs, so a body may overwrite it, as getProfiles does with
            // NO_PROFILES.
            setCode(response, ReturnCodeSDK.OK);
            body.fill(response);
        } catch (WTAHighException e) {
            setCode(response, e.getraison());
        } catch (WTAServerException e) {
            // Maps the server's code to an SDK code.
            ReturnCodeSDK code = ServerCodeMap.get(e);
            setCode(response, code);
            if (code == ReturnCodeSDK.ERROR_TECHNICAL) {
                // A code that the map doesn't know is passed on as the server gave it.
                response.setSdkReturnCode(e.getReturnCode());
                response.setSdkReturnLabel(e.getLabelServer());
            }
        } catch (HttpStatusException e) {
            event.appendMessage(e.getMessage());
            response.setSdkReturnCode(ReturnCodeSDK.ERROR_NETWORK.getCode());
            response.setSdkReturnLabel(e.label());
        } catch (IOException e) {
            event.appendMessage(String.valueOf(e.getMessage()));
            response.setSdkReturnCode(ReturnCodeSDK.ERROR_NETWORK.getCode());
            // Other network failures, such as a timeout, are labelled by codeErrorGetter from the
            // exception itself.
            response.setSdkReturnLabel(codeErrorGetter.getLabelErrorNetwork(e).name());
        } catch (RuntimeException e) {
            event.appendMessage(e.getClass().getName() + ": " + e.getMessage());
            // A null taService means the failure happened while building the service, so it is
            // reported as SDK_INIT_FAILED, for example a NullPointerException from the settings.
            setCode(response, taService == null ? ReturnCodeSDK.SDK_INIT_FAILED : ReturnCodeSDK.ERROR_TECHNICAL);
        } finally {
            // Released in `finally`, so every outcome after a successful `take` frees Business,
            // including a thrown RuntimeException.
            business.release(response);
        }
        // Reported after the release, with the final code and label.
        event.sendInformation(response.getSdkReturnCode(), response.getSdkReturnLabel(), method.getName(), null,
                business.getCurrentIdentifierForDiagtool());
        return response;
    }

    /** Reads the settings and builds the TaService, once. */
    private void ensureService() throws WTAHighException {
        // Once built, the service is reused for the client's whole life. A changed property or
        // file is not read again.
        if (taService != null) {
            return;
        }
        ConfigurationData data = confReader.getProperties(PROPERTIES_FILE);
        // The file's address is only the default, so a non-null system property value replaces it.
        String serverAddress = System.getProperty(SERVER_ADDRESS_PROPERTY, data.getServerAddress());
        TaService service = new TaService(serverAddress, data.getCertificatesPublicKeyHashList(), new Network(serverAddress));
        // Both setters run only after the constructor succeeded. A failure leaves taService null,
        // and the next call tries again.
        setConfigurationData(data);
        setTaService(service);
    }

    /** Sends one request and returns the answer's object once the server said OK. */
    private <C, R extends CommonServerResponse> R exchange(String method, Exchange<C> exchange,
                                                           java.util.function.Function<C, R> unwrap)
            throws IOException, WTAServerException {
        // execute blocks the calling thread until the server answers. The terminal information,
        // including the tamper report, is rebuilt for every request.
        Response<C> httpResponse = exchange.call(taService.getApi(), termInfosWrapper.getSeaTerminalInformationWithTRC()).execute();
        if (!httpResponse.isSuccessful()) {
            throw new HttpStatusException(httpResponse.code());
        }
        C container = httpResponse.body();
        // A null body or a null unwrapped answer both become an "empty response" server error with
        // a null code.
        R answer = container == null ? null : unwrap.apply(container);
        if (answer == null) {
            throw new WTAServerException(null, method, "empty response");
        }
        // Any code other than OK, including null, becomes a WTAServerException, which `run` maps
        // through ServerCodeMap.
        if (!ReturnCodeSDK.OK.getCode().equals(answer.getReturnCode())) {
            throw new WTAServerException(answer.getReturnCode(), method, answer.getReturnLabel());
        }
        return answer;
    }

    private List<SEAProfil> profilList() throws IOException, WTAServerException {
        GetProfilListRequestObject request = new GetProfilListRequestObject();
        request.setSeaId(currentSeaId());
        // Sends the current id and every locally enrolled id, copied into a list.
        request.setSeaIdList(new ArrayList<>(enrolledSeaIds()));
        GetProfilListResponseObject answer = exchange("getProfilListAction", (api, term) -> {
            request.setSeaTerminalInformation(term);
            return api.getProfileListAction(new GetProfilListAction(request));
        }, r -> r.getResponse());
        // A missing list is treated as no profiles.
        return answer.getSeaProfilList() == null ? Collections.emptyList() : answer.getSeaProfilList();
    }

    private void uninstall(String seaId) throws IOException, WTAServerException {
        UninstallSecretsActionRequestObject request = new UninstallSecretsActionRequestObject();
        request.setSeaId(seaId);
        exchange("uninstallSecretsAction", (api, term) -> {
            request.setSeaTerminalInformation(term);
            return api.uninstallSecretsAction(new UninstallSecretsActionRequest(request));
        }, r -> r.getResponse());
    }

    /** The server accepted the user data: the seaId it returns is the new profile. */
    private void enrolled(List<SEAUserDataReturn> returned, SdkCommonResponse response) throws WTAServerException {
        String seaId = null;
        if (returned != null) {
            for (SEAUserDataReturn value : returned) {
                // If several entries are named "seaId", the last one wins.
                if ("seaId".equals(value.getDataName())) {
                    seaId = value.getDataValue();
                }
            }
        }
        // With no seaId in the answer, nothing is stored and the server error is reported.
        if (seaId == null) {
            throw new WTAServerException(null, "userDataAction", "no seaId");
        }
        Set<String> ids = enrolledSeaIds();
        ids.add(seaId);
        // The new profile becomes current and stays pending, all in one `apply`.
        preferences().edit().putStringSet(ENROLLED, ids).putString(CURRENT, seaId).putString(PENDING, seaId).apply();
        business.setCurrentIdentifier(seaId);
        response.setSdkDataResponseList(data(returned));
    }

    private void forget(String seaId) {
        Set<String> ids = enrolledSeaIds();
        ids.remove(seaId);
        SharedPreferences.Editor editor = preferences().edit().putStringSet(ENROLLED, ids);
        // Removing the current profile moves CURRENT to the first remaining id in iteration order.
        // For {A, B}, removing current A makes B current; removing the last one stores null, which
        // clears the key.
        if (seaId.equals(currentSeaId())) {
            editor.putString(CURRENT, ids.isEmpty() ? null : ids.iterator().next());
        }
        editor.apply();
    }

    // ---- helpers ----

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private Set<String> enrolledSeaIds() {
        // Returns a copy, so callers can add or remove ids without touching the set held by
        // SharedPreferences.
        return new LinkedHashSet<>(preferences().getStringSet(ENROLLED, Collections.emptySet()));
    }

    private String currentSeaId() {
        return preferences().getString(CURRENT, null);
    }

    private String pendingSeaId() {
        return preferences().getString(PENDING, null);
    }

    /**
     * During enrolment the pending profile wins over the current one.
     */
    private String activeOrPendingSeaId() {
        String pending = pendingSeaId();
        return pending != null ? pending : currentSeaId();
    }

    /**
     * A missing profile becomes NO_PROFILES, which `run` reports.
     */
    private static String requireSeaId(String seaId) throws WTAHighException {
        if (seaId == null) {
            throw new WTAHighException(ReturnCodeSDK.NO_PROFILES);
        }
        return seaId;
    }

    /** Proof of a secret (PIN) for a profile: derived with the device's key, never sent as is. */
    private String proof(String seaId, String secret) throws WTAHighException {
        // Validity is checked with isValidData, inherited from Client.
        if (!isValidData(secret)) {
            throw new WTAHighException(ReturnCodeSDK.ERROR_INVALID_FORMAT_PIN);
        }
        try {
            // The input is "seaId:secret". For seaId "A1" and PIN "1234" the HMAC is taken over
            // "A1:1234", so the same PIN gives different proofs for different profiles. The 32
            // HMAC bytes encode to 44 Base64 characters.
            byte[] derived = wrapperSea.deriveKey((seaId + ":" + secret).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(derived, Base64.NO_WRAP);
        } catch (ConfigurationException e) {
            // A key store or HMAC failure becomes SDK_INIT_FAILED.
            throw new WTAHighException(ReturnCodeSDK.SDK_INIT_FAILED);
        }
    }

    private String sessionKey() throws WTAHighException {
        try {
            // The nanoTime reading is different on every call, so each session key differs. It is
            // likewise 44 Base64 characters.
            byte[] key = wrapperSea.deriveKey(String.valueOf(System.nanoTime()).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (ConfigurationException e) {
            throw new WTAHighException(ReturnCodeSDK.SDK_INIT_FAILED);
        }
    }

    private static SEATrustedData trusted(String value) {
        // Every trusted value is tagged "device".
        return new SEATrustedData("device", value);
    }

    private static SEATrustedDataDetail detail(String name, String value) {
        SEATrustedDataDetail detail = new SEATrustedDataDetail();
        detail.setDataName(name);
        detail.setSeaTrustedData(trusted(value));
        return detail;
    }

    private static void setCode(SdkCommonResponse response, ReturnCodeSDK code) {
        response.setSdkReturnCode(code.getCode());
        response.setSdkReturnLabel(code.getLabel());
    }

    /**
     * A null input gives an empty list. Names and values are kept in their given order.
     */
    private static ArrayList<SdkDataResponse> data(List<SEAUserDataReturn> returned) {
        ArrayList<SdkDataResponse> list = new ArrayList<>();
        if (returned != null) {
            for (SEAUserDataReturn value : returned) {
                list.add(new SdkDataResponse(value.getDataName(), value.getDataValue()));
            }
        }
        return list;
    }

    private static ArrayList<SdkMetaContext> meta(List<SEAMetaContext> metaContexts) {
        ArrayList<SdkMetaContext> list = new ArrayList<>();
        // Null meta lists become empty lists.
        if (metaContexts != null) {
            for (SEAMetaContext metaContext : metaContexts) {
                SdkMetaContext sdkMetaContext = new SdkMetaContext();
                sdkMetaContext.setKey(metaContext.getKey());
                sdkMetaContext.setValue(metaContext.getValue());
                list.add(sdkMetaContext);
            }
        }
        return list;
    }

    private static SdkProfile profile(SEAProfil seaProfil) {
        SdkProfile profile = new SdkProfile();
        profile.setSeaId(seaProfil.getSeaId());
        profile.setAlias(seaProfil.getAlias());
        profile.setProfileName(seaProfil.getProfileName());
        profile.setDeviceName(seaProfil.getDeviceName());
        profile.setStatus(seaProfil.getStatus());
        profile.setNbPendingTrs(seaProfil.getNbPendingTrs());
        profile.setSdkMetaContextList(meta(seaProfil.getSeaMetaContextList()));
        return profile;
    }

    private static SdkProof proof(SEAProofMobile seaProof) {
        // A missing server proof stays null and is not turned into an empty proof.
        if (seaProof == null) {
            return null;
        }
        SdkProof proof = new SdkProof();
        proof.setProof(seaProof.getProof());
        proof.setSdkMetaContextProofList(meta(seaProof.getSeaMetaContextProofList()));
        return proof;
    }
}
