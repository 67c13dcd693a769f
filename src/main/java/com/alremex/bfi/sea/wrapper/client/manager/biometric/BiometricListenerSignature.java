/*
 * Turns fingerprint-listener events into SdkCommonResponse objects for the signature flow. A
 * cancellation is pushed straight to the stored IFingerprintCallback, while errors, finishes and
 * successes are returned to whoever called the listener. onFinish removes the fingerprint keys
 * under the given alias and unregisters the fingerprint status through the Wrapper. onSucceeded
 * places the signature in a single key/value data entry. The static counters are shared by every
 * instance, and each event method rewrites at least one of them.
 */
package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import reporting.ErrorReporter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.network.Network;

import j2.DecodeBuffer;

import java.util.ArrayList;

public class BiometricListenerSignature extends AbstractBiometricListenerSignature {
    // Counters that drive the control-flow branches below
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Multiplied by each character's position before the XOR, so equal encoded characters at
     * different positions decode to different results.
     */
    private static long decodeKey = 4051826195965937776L;
    private static char[] encodedChars = {};

    // XOR-decodes a slice of encodedChars under the shared buffer lock
    private static String decodeString(int stringLength, char xorKey, int offset) {
        String decodedString;
        synchronized (DecodeBuffer.lock) {
            char[] decoded = new char[stringLength];
            DecodeBuffer.index = 0;
            while (DecodeBuffer.index < stringLength) {
                decoded[DecodeBuffer.index] = (char) ((int) (encodedChars[DecodeBuffer.index + offset] ^ (((long) DecodeBuffer.index) * decodeKey) ^ ((long) xorKey)));
                DecodeBuffer.index++;
            }
            decodedString = new String(decoded);
        }
        return decodedString;
    }

    public BiometricListenerSignature(Context context, IFingerprintCallback callback, Wrapper wrapperSea, Network network, String args) {
        super(context, callback, wrapperSea, network, args);
    }

    @Override
    public void onCanceled() {
        SdkCommonResponse sdkCommonResponse = new SdkCommonResponse();
        // Listening is stopped and the response code is set before the callback is read, so the
        // callback receives an already-filled cancellation response.
        stopListening();
        ErrorReporter.setResponseCode(ReturnCodeSDK.AF_07_AUTHENT_CANCELED, sdkCommonResponse);
        IFingerprintCallback aCallback = this.callback;
        if (aCallback != null) {
            int i = flowToggle + 119;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                aCallback.onAuthenticationFinish(sdkCommonResponse);
                // The field is cleared after delivery, so a repeated cancel on this listener finds
                // it null and skips the notification.
                this.callback = null;
                throw null;
            }
            aCallback.onAuthenticationFinish(sdkCommonResponse);
            this.callback = null;
        }
        int i2 = flowCounter + 99;
        flowToggle = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
        }
    }

    @Override
    public SdkCommonResponse onError(String errorMessage) {
        SdkCommonResponse response = new SdkCommonResponse();
        // The code is fixed to the fingerprint authentication error, but the label is the caller's
        // message rather than the return code's own label.
        response.setSdkReturnCode(ReturnCodeSDK.AF_05_FINGERPRINT_AUTHENTICATION_ERROR.getCode());
        response.setSdkReturnLabel(errorMessage);
        int i = flowCounter + 17;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    @Override
    public SdkCommonResponse onFinish(String keyAlias) {
        SdkCommonResponse response = new SdkCommonResponse();
        try {
            // A null alias has no keys to delete, so it yields a technical error without touching
            // the wrapper.
            if (keyAlias == null) {
                ReturnCodeSDK errorTechnical = ReturnCodeSDK.ERROR_TECHNICAL;
                response.setSdkReturnCode(errorTechnical.getCode());
                response.setSdkReturnLabel(errorTechnical.getLabel());
            } else {
                // Keys are deleted before the status is unregistered. If deletion throws, the
                // status stays registered and the catch blocks below fill the response instead of
                // OK.
                wrapperSea.deleteFingerprintKeys(keyAlias);
                wrapperSea.unregisterFingerprintStatus();
                ReturnCodeSDK aOK = ReturnCodeSDK.OK;
                response.setSdkReturnCode(aOK.getCode());
                response.setSdkReturnLabel(aOK.getLabel());
                flowCounter = (flowToggle + 97) % 128;
            }
        } catch (WTALowException e) {
            ErrorReporter.setResponseCode(ReturnCodeSDK.ERROR_TECHNICAL, response);
        } catch (IntegrityException e2) {
            // An integrity failure carries its own return code, so both the code and the label
            // come from the exception.
            response.setSdkReturnCode(e2.getReturnCodeSDK().getCode());
            response.setSdkReturnLabel(e2.getReturnCodeSDK().getLabel());
        }
        int i = flowCounter + 47;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            int i2 = 46 / 0;
        }
        return response;
    }

    @Override
    public SdkCommonResponse onSucceeded(String signature) {
        SdkCommonResponse response = new SdkCommonResponse();
        ArrayList<SdkDataResponse> aSdkDataResponseList = new ArrayList<>();
        SdkDataResponse aSdkDataResponse = new SdkDataResponse();
        long uptime = SystemClock.uptimeMillis();
        // The decoded length is 9 plus the sign of the uptime (-1, 0 or 1). The offset passed
        // below is the sign of the packed position, derived the same way.
        int stringLength = (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 9;
        char xorKey = (char) View.resolveSize(0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The decoded key is interned, so every response built here shares one String instance for
        // it.
        aSdkDataResponse.setKey(decodeString(stringLength, xorKey, packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)).intern());
        aSdkDataResponse.setValue(signature);
        aSdkDataResponseList.add(aSdkDataResponse);
        response.setSdkDataResponseList(aSdkDataResponseList);
        ErrorReporter.setResponseCode(ReturnCodeSDK.OK, response);
        int i = flowCounter + 45;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            int i2 = 48 / 0;
        }
        return response;
    }
}
