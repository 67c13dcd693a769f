package app.timing;

import messaging.TransactionRepository;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;

import app.presentation.base.TaProfileViewModel;

import app.auth.AuthenticationFailed;
import app.auth.TechnicalError;
import app.auth.TimeoutError;
import app.auth.TransactionNoLongerAvailable;

import app.errors.AuthResult;

import app.fingerprint.DecryptDataCoroutine;
import app.fingerprint.SendChallengeCoroutine;
import app.fingerprint.ViewModelErrorHandler;

import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import app.coroutines.cancel.A_2;
import app.coroutines.cancel.G_2;

import java.util.Iterator;

public final class ValidationViewModel extends TaProfileViewModel implements IFingerprintCallback {

    /**
     * Observers get the read-only view; only mutableEvents is posted to.
     */
    public final D_2 events;
    public String pendingChallenge;
    public final D_2 mutableEvents;
    public final TransactionRepository fingerprintService;

    public ValidationViewModel(TransactionRepository fingerprintService) {
        this.fingerprintService = fingerprintService;
        D_2 mutableEvents = new D_2();
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;
    }

    @Override
    public void onAuthenticationStart() {
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.a(args);
    }

    @Override
    public void onAuthenticationSucceeded(SdkCommonResponse sdkResponse) {
        O5.i.f(sdkResponse, "sdkResponse");
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.a(args);
    }

    @Override
    public void onAuthenticationError(SdkCommonResponse sdkResponse) {
        O5.i.f(sdkResponse, "sdkResponse");
        // REJECTED is emitted first for every error; AF_05 emits it a second time, other codes
        // follow it with a technical error.
        this.emit(FingerprintState.REJECTED);
        if (O5.i.a(sdkResponse.getSdkReturnCode(), "AF_05")) {
            this.emit(FingerprintState.REJECTED);
        } else {
            this.emitTAError(new TechnicalError("99", "Unknown error"));
        }
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.a(args);
    }

    @Override
    public void onAuthenticationFailed(SdkCommonResponse sdkResponse) {
        O5.i.f(sdkResponse, "sdkResponse");
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.a(args);
    }

    @Override
    public void onAuthenticationFinish(SdkCommonResponse response) {
        SdkDataResponse found;
        O5.i.f(response, "sdkResponse");
        String returnCode = response.getSdkReturnCode();
        // AF_07 is treated as a rejection, 00 as success needing a challenge step, anything else
        // as an error.
        if (O5.i.a(returnCode, "AF_07")) {
            this.emit(FingerprintState.REJECTED);
        } else if (O5.i.a(returnCode, "00")) {
            Iterable dataResponses = response.getSdkDataResponseList();
            O5.i.e(dataResponses, "getSdkDataResponseList(...)");
            Iterator iterator = dataResponses.iterator();

            // First data entry keyed "challenge", or null when there is none.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = iterator.next();
                SdkDataResponse item = (SdkDataResponse)element;
                if (O5.i.a(item.getKey(), "challenge")) {
                    found = (SdkDataResponse)element;
                    break;
                }
            } while(true);

            SdkDataResponse challenge = found;
            // A success without a challenge entry cannot continue, so it is reported as a
            // technical error.
            if (challenge == null) {
                this.emitTAError(new TechnicalError("99", "Unknown error"));
            } else {
                // Shows the challenge state before the challenge is sent in the background.
                this.emit(FingerprintState.CHALLENGE);
                launchInScope(S_2.h(this), new ViewModelErrorHandler(this, 3), new SendChallengeCoroutine(this, challenge, (E5.d_2)null));
            }
        } else {
            // Only the exact pair 99 with DECRYPT_FAILED leads to a decryption retry; any other
            // code or label is a technical error.
            if (!O5.i.a(response.getSdkReturnCode(), "99")
                    || !O5.i.a(response.getSdkReturnLabel(), "DECRYPT_FAILED")) {
                this.emitTAError(new TechnicalError("99", "Unknown error"));
            } else {
                this.launchInScope(
                        S_2.h(this), new ViewModelErrorHandler(this, 0), new DecryptDataCoroutine(this, (E5.d_2)null));
            }
        }

        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.a(args);
    }

    public final void emit(ValidationEvent event) {
        L0.a_2 scope = S_2.h(this);
        m7.f_2 defaultDispatcher = G_2.a;
        // Emits on the main dispatcher so the event holder is updated from the main thread.
        A_2.k(scope, k7.o_2.a, null, new EmitEventCoroutine(this, event, null), 2);
    }

    public final void emitException(WLTAException e) {
        O5.i.f(e, "e");
        this.emit(new ShowError(e));
    }

    /**
     * Known error types map to their own screens; AuthenticationFailed shows the generic error and
     * the original is dropped.
     */
    public final void emitTAError(AuthResult error) {
        O5.i.f(error, "error");
        if (error instanceof TransactionNoLongerAvailable) {
            this.emit(new ShowTransactionAlreadyValidated(error));
        } else if (error instanceof TimeoutError) {
            this.emit(new ShowTransactionExpired(error));
        } else if (error instanceof AuthenticationFailed) {
            this.emit(ShowGenericError.INSTANCE);
        } else {
            this.emit(new ShowTAError(error));
        }
    }
}
