package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import android.content.Context;
import android.os.CancellationSignal;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.ta.android.network.Network;

/**
 * Listens to a biometric signature (a key unlocked by the user's fingerprint) and turns its outcome
 * into SDK responses for the caller's IFingerprintCallback.
 */
public abstract class AbstractBiometricListenerSignature {

    protected final Context context;
    /**
     * Unlike the other fields this one is not final, so it may be replaced after construction.
     */
    protected IFingerprintCallback callback;
    protected final Wrapper wrapperSea;
    protected final Network network;
    protected final String args;

    /** Cancels the running biometric prompt; null when nothing listens. */
    protected CancellationSignal cancellationSignal;

    /**
     * args is kept for subclasses as given.
     */
    protected AbstractBiometricListenerSignature(Context context, IFingerprintCallback callback, Wrapper wrapperSea,
            Network network, String args) {
        this.context = context;
        this.callback = callback;
        this.wrapperSea = wrapperSea;
        this.network = network;
        this.args = args;
    }

    /** Stops listening: cancels the running biometric prompt, if any. */
    public void stopListening() {
        // The field is read and cleared before cancelling, so a second stopListening finds null
        // and does nothing.
        CancellationSignal signal = cancellationSignal;
        cancellationSignal = null;
        // An already-cancelled signal is not cancelled again.
        if (signal != null && !signal.isCanceled()) {
            signal.cancel();
        }
    }

    /** The user cancelled the prompt. */
    public abstract void onCanceled();

    /** The prompt failed with the given message. */
    public abstract SdkCommonResponse onError(String errorMessage);

    /** The flow ends; keyAlias names the biometric key, or is null when there is none. */
    public abstract SdkCommonResponse onFinish(String keyAlias);

    /** The user signed; signature is the produced signature. */
    public abstract SdkCommonResponse onSucceeded(String signature);
}
