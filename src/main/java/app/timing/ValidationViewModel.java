/*
 * Runs the biometric validation flow for one transaction: it receives the fingerprint SDK's
 * callbacks, turns return codes into ValidationEvent values and publishes them, and starts
 * follow-up coroutines for the challenge and decrypt steps. Every event goes through emit, which
 * posts an EmitEventCoroutine on the main dispatcher to set mutableEvents, so callbacks arriving
 * on any thread reach observers on the main thread. Errors are mapped to specific events by
 * emitTAError, and launched work is guarded by a ViewModelErrorHandler.
 */
package app.timing;

import messaging.TransactionRepository;

import androidx.lifecycle.LiveData;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.presentation.base.TaProfileViewModel;

import app.auth.AuthenticationFailed;
import app.auth.TechnicalError;
import app.auth.TimeoutError;
import app.auth.TransactionNoLongerAvailable;

import results.AuthResult;

import app.fingerprint.DecryptDataCoroutine;
import app.fingerprint.SendChallengeCoroutine;
import app.fingerprint.ViewModelErrorHandler;

import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

public final class ValidationViewModel extends TaProfileViewModel implements IFingerprintCallback {

    /**
     * Same object as mutableEvents, held under a second name for observers.
     */
    public final MutableLiveData events;
    /**
     * Not assigned in this class, nor are pendingTransactionId and pendingContextId.
     */
    public String pendingChallenge;
    /** The operation whose biometric validation is under way. */
    public String pendingTransactionId;
    public String pendingContextId;
    public final MutableLiveData mutableEvents;
    /**
     * Outcome of the last validation: the server's answer, accepted or refused with its error.
     */
    public final MutableLiveData<AuthResult> mutableValidationState = new MutableLiveData<>();
    /**
     * Read-only view of mutableValidationState; nothing in this class sets it.
     */
    public final LiveData<AuthResult> validationState = mutableValidationState;
    public final TransactionRepository fingerprintService;

    public ValidationViewModel(TransactionRepository fingerprintService) {
        this.fingerprintService = fingerprintService;
        MutableLiveData mutableEvents = new MutableLiveData();
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;
    }

    @Override
    public void onAuthenticationStart() {
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    @Override
    public void onAuthenticationSucceeded(SdkCommonResponse sdkResponse) {
        Intrinsics.checkNotNullParameter(sdkResponse, "sdkResponse");
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    @Override
    public void onAuthenticationError(SdkCommonResponse sdkResponse) {
        Intrinsics.checkNotNullParameter(sdkResponse, "sdkResponse");
        // REJECTED is emitted before the code is read; with AF_05 a second REJECTED follows, while
        // any other code adds a technical error passed through emitTAError.
        this.emit(FingerprintState.REJECTED);
        if (Intrinsics.areEqual(sdkResponse.getSdkReturnCode(), "AF_05")) {
            this.emit(FingerprintState.REJECTED);
        } else {
            this.emitTAError(new TechnicalError("99", "Unknown error"));
        }
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    @Override
    public void onAuthenticationFailed(SdkCommonResponse sdkResponse) {
        Intrinsics.checkNotNullParameter(sdkResponse, "sdkResponse");
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    @Override
    public void onAuthenticationFinish(SdkCommonResponse response) {
        SdkDataResponse found;
        Intrinsics.checkNotNullParameter(response, "sdkResponse");
        String returnCode = response.getSdkReturnCode();
        // Three outcomes by code: AF_07 rejects, 00 looks for a challenge, and anything else,
        // including a null code, goes to the decrypt check below.
        if (Intrinsics.areEqual(returnCode, "AF_07")) {
            this.emit(FingerprintState.REJECTED);
        } else if (Intrinsics.areEqual(returnCode, "00")) {
            Iterable dataResponses = response.getSdkDataResponseList();
            Intrinsics.checkNotNullExpressionValue(dataResponses, "getSdkDataResponseList(...)");
            Iterator iterator = dataResponses.iterator();

            // First data entry keyed "challenge", or null when there is none.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = iterator.next();
                SdkDataResponse item = (SdkDataResponse)element;
                if (Intrinsics.areEqual(item.getKey(), "challenge")) {
                    found = (SdkDataResponse)element;
                    break;
                }
            } while(true);

            SdkDataResponse challenge = found;
            // A successful finish without a challenge entry has nothing to send, so it is reported
            // as a technical error with code 99.
            if (challenge == null) {
                this.emitTAError(new TechnicalError("99", "Unknown error"));
            } else {
                // emit only launches a coroutine, so CHALLENGE is not yet set on mutableEvents
                // when the send below is started.
                this.emit(FingerprintState.CHALLENGE);
                // Failures inside the send go to a ViewModelErrorHandler built with 3; the decrypt
                // branch uses 0.
                launchInScope(ViewModelKt.getViewModelScope(this), new ViewModelErrorHandler(this, 3), new SendChallengeCoroutine(this, challenge, (Continuation)null));
            }
        } else {
            // Only the exact pair of code 99 and label DECRYPT_FAILED retries through
            // DecryptDataCoroutine; code 99 with any other label, or any other code, becomes a
            // technical error.
            if (!Intrinsics.areEqual(response.getSdkReturnCode(), "99")
                    || !Intrinsics.areEqual(response.getSdkReturnLabel(), "DECRYPT_FAILED")) {
                this.emitTAError(new TechnicalError("99", "Unknown error"));
            } else {
                this.launchInScope(
                        ViewModelKt.getViewModelScope(this), new ViewModelErrorHandler(this, 0), new DecryptDataCoroutine(this, (Continuation)null));
            }
        }

        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    /**
     * Each call launches its own coroutine, so the event is set after emit returns; once the view
     * model is cleared its scope is cancelled and further emits set nothing.
     */
    public final void emit(ValidationEvent event) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EmitEventCoroutine(this, event, null));
    }

    /**
     * The null check throws before anything is emitted.
     */
    public final void emitException(WLTAException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.emit(new ShowError(e));
    }

    public final void emitTAError(AuthResult error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Checks run in this order and the first match wins; for example a TimeoutError yields
        // ShowTransactionExpired, while an AuthenticationFailed yields ShowGenericError and its
        // details are dropped from the event.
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
