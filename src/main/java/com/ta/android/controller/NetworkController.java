/*
 * Routes enrolment network calls through an EnrolmentController that is chosen and configured with
 * the stored Business and Network before each request. setEnrolmentController takes the controller
 * from ConfigurationMock unless GLOBAL_MOCK is set and true is passed, in which case it uses the
 * object that verify returns for a decoded name. Every public method passes true, so the mock flag
 * alone decides the source. The static phase and callCounter fields advance on each call and only
 * select branches. decodeString holds DecodeState.lock because it keeps its length and index in
 * shared statics.
 */
package com.ta.android.controller;

import android.widget.ExpandableListView;

import com.ta.android.business.Business;
import com.ta.android.controller.network.EnrolmentController;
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

import decoder.DecodeState;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NetworkController {

    /**
     * Subtracted from every table entry the decoder reads.
     */
    private static int shift = 85;

    private static int callCounter;
    private static char[] alphabet = {};
    /**
     * Both flags start true and nothing in this class changes them, so decodeString takes the byte
     * path.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private Business business;
    /**
     * Per-instance source of the enrolment controllers and of the mock flag.
     */
    private ConfigurationMock configurationMock = new ConfigurationMock();
    /**
     * Reassigned and reconfigured at the start of every public call.
     */
    private EnrolmentController enrolmentController;
    private Network network;
    private static int phase = 1;

    public NetworkController(Business business, Network network) {
        this.business = business;
        this.network = network;
    }

    // Decodes an obfuscated string read backwards from bytes, chars or codes through the alphabet table.
    private static String decodeString(String text, String byteText, int[] codes, int offset) {
        // ISO-8859-1 turns each char into exactly one byte; a null byteText leaves bytes null, and
        // the byte path then throws NullPointerException.
        byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes(StandardCharsets.ISO_8859_1) : byteText);
        char[] charArray = (char[]) (text != null ? text.toCharArray() : text);

        synchronized (DecodeState.lock) {
            char[] alphabet = NetworkController.alphabet;
            int shift = NetworkController.shift;

            char[] out;

            if (useBytes) {
                DecodeState.length = bytes.length;

                out = new char[DecodeState.length];

                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    int last = DecodeState.length - 1;
                    // The input is read from its last position backwards and offset is added; with
                    // bytes {2, 5} and offset 1, out[0] = alphabet[6] - shift and out[1] =
                    // alphabet[3] - shift. Bytes are signed, so values of 0x80 and above give
                    // negative sums unless offset lifts them.
                    out[DecodeState.index] = (char) (alphabet[bytes[last - DecodeState.index] + offset] - shift);
                }

                return new String(out);
            }

            if (useChars) {
                DecodeState.length = charArray.length;
                out = new char[DecodeState.length];

                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    int last = DecodeState.length - 1;
                    // Unlike the byte path, the char path and the code path subtract offset.
                    out[DecodeState.index] = (char) (alphabet[charArray[last - DecodeState.index] - offset] - shift);
                }

                return new String(out);
            }

            DecodeState.length = codes.length;

            out = new char[DecodeState.length];

            for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                int last = DecodeState.length - 1;
                out[DecodeState.index] = (char) (alphabet[codes[last - DecodeState.index] - offset] - shift);
            }

            return new String(out);
        }
    }

    /**
     * isClear is unboxed, so a null argument throws NullPointerException when the mock flag is
     * set.
     */
    private void setEnrolmentController(Boolean isClear) {
        if (this.configurationMock.GLOBAL_MOCK) {
            int i = phase + 35;
            callCounter = i % 128;

            if (i % 2 != 0) {
                isClear.booleanValue();
                throw null;
            }

            if (isClear) {
                int step = callCounter + 39;
                phase = step % 128;

                ConfigurationMock configurationMock;
                int requiredBufferResId;
                if (step % 2 == 0) {
                    configurationMock = this.configurationMock;
                    requiredBufferResId = 76 << Long.compare(ExpandableListView.getPackedPositionForChild(1, 1), 0L);
                } else {
                    configurationMock = this.configurationMock;
                    requiredBufferResId = 126 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L);
                }

                // verify receives the decoded name, and its result is cast, so any object other
                // than an EnrolmentController raises ClassCastException.
                Object verify = configurationMock.verify(decodeString(null, "", null, requiredBufferResId).intern());
                enrolmentController = (EnrolmentController) verify;
                callCounter = (phase + 35) % 128;
            } else {
                enrolmentController = configurationMock.getEnrolmentController();
            }
        } else {
            enrolmentController = configurationMock.getEnrolmentController();
        }

        // Configuration runs last so that whichever controller was picked is bound to this
        // instance's Business and Network before the caller uses it.
        enrolmentController.setConfiguration(this.business, this.network);
    }

    /**
     * Selects and configures the controller, then forwards the session id and credentials
     * unchanged and returns the controller's response.
     */
    public SeaTokenCredentialResponse checkCredentials(Integer sessionsId, Map<CredentialType, Credential> credentials) throws NetworkException {
        phase = (callCounter + 17) % 128;

        // Throws NullPointerException early if configurationMock were null.
        Objects.requireNonNull(configurationMock);

        setEnrolmentController(true);
        SeaTokenCredentialResponse checkCredentialsResponse =
                enrolmentController.checkCredentials(sessionsId, credentials);
        // Skipped when the request throws NetworkException, which leaves phase at its value from
        // before the call.
        phase = (callCounter + 45) % 128;
        return checkCredentialsResponse;
    }

    public SeaTokenInitResponse initEnrolment(List<AuthenticationFactorType> list) throws NetworkException {
        int i = phase + 113;
        callCounter = i % 128;

        if (i % 2 != 0) {
            Objects.requireNonNull(configurationMock);

            setEnrolmentController(true);
            enrolmentController.initEnrolment(list);
            throw null;
        }

        // The factor list is forwarded unchanged, and the response comes straight from the
        // controller.
        Objects.requireNonNull(configurationMock);

        setEnrolmentController(true);
        return enrolmentController.initEnrolment(list);
    }

    public FOMOBV2Response ping() throws NetworkException {
        int i = callCounter + 123;
        phase = i % 128;

        if (i % 2 == 0) {
            setEnrolmentController(true);
            enrolmentController.ping();
            throw null;
        }

        // Unlike the other requests, ping does not check configurationMock first.
        setEnrolmentController(true);
        return enrolmentController.ping();
    }

    /**
     * Same path as checkCredentials, but it returns the controller's reactivation response.
     */
    public SeaTokenReactivationResponse reactivation(Integer sessionsId, Map<CredentialType, Credential> credentials) throws NetworkException {
        callCounter = (phase + 19) % 128;

        Objects.requireNonNull(configurationMock);

        setEnrolmentController(true);
        SeaTokenReactivationResponse seaTokenReactivationResponse =
                enrolmentController.reactivation(sessionsId, credentials);
        callCounter = (phase + 39) % 128;
        return seaTokenReactivationResponse;
    }

    public SeaTokenPropertiesRegisterResponse seaTokenProperties(
            Integer sessionsId, List<SeaTokenProperty> seaTokenPropertyList) throws NetworkException {

        callCounter = (phase + 97) % 128;

        Objects.requireNonNull(configurationMock);

        // The property list and session id are forwarded unchanged, and the controller's register
        // response is returned.
        setEnrolmentController(true);
        SeaTokenPropertiesRegisterResponse seaTokenPropertiesRegisterResponse =
                enrolmentController.seaTokenProperties(sessionsId, seaTokenPropertyList);
        int i = phase + 79;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int zeroDivision = 91 / 0;
        }
        return seaTokenPropertiesRegisterResponse;
    }
}
