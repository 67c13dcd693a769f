/*
 * Runs three SDK operations: deriving a key from an anonymous id, clearing the network headers,
 * and setting the network headers from a request list. Each one creates a monitoring event, claims
 * or checks the shared business layer, does the work and turns every caught exception into a
 * return code and label on a fresh SdkCommonResponse. Its finally block then releases the business
 * layer, sends the event and passes the response to ErrorReporter. The static counters
 * lastFlowIndex and flowIndex change between calls modulo 128. Monitoring labels come from
 * decodeEncodedString, which transforms the static character table while holding a lock shared
 * with other callers.
 */
package com.ta.android.manager;

import reporting.ErrorReporter;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.sea.wrapper.client.exception.ConfigurationException;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataRequest;
import com.alremex.bfi.wta.protocol.common.SdkRequest;
import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.ta.android.business.exceptions.AlreadyInUseException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;
import com.ta.android.network.Network;

import decoding.ShiftDecryptState;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Inherits the business and network fields that the Manager constructor fills in.
 */
public class ConfigurationManager extends Manager {

    public static final String TA_SDK = "TA_SDK";

    /**
     * The Wrapper is kept only for deriveKeyVDK, while context and network go to the superclass.
     */
    public ConfigurationManager(Wrapper wrapperSea, Context context, Network network) {
        super(context, network);
        this.wrapperSea = wrapperSea;
    }

    private Wrapper wrapperSea;

    /**
     * These static counters are shared by every instance and are updated modulo 128, so after any
     * update they stay between 0 and 127.
     */
    private static int lastFlowIndex;
    private static int flowIndex = 1;
    /**
     * decodeEncodedString reads from this table, taking the slice given by the offset and length
     * in its decodeState argument.
     */
    private static char[] seaEv = {};

    /**
     * Checks availability rather than calling take, yet still calls release in finally. The
     * derived bytes become the response's storage data, and on success the return code is OK.
     */
    public SdkCommonResponse deriveKeyVDK(byte[] anonymousId) {

        // Both labels are decoded before the try, so any exception raised here reaches the caller
        // with no response and no monitoring.
        String decodedInfo = decodeEncodedString(true, new int[]{}, null).intern();
        String decodedText = decodeEncodedString(false, new int[]{}, "").intern();

        MonitorEvent eventM = Monitor.createEvent(Monitor.Tags.TA.getTag(), Monitor.Method.DERIVE_KEY_VDK);

        SdkCommonResponse response = new SdkCommonResponse();
        // Becomes true only after the SDK call and the OK code have both been set, and tells
        // ErrorReporter that the call succeeded.
        boolean emptyForMonitoring = false;

        try {

            business.checkAvailability(Monitor.Method.DERIVE_KEY_VDK);

            // Call the SDK
            final byte[] storageData = wrapperSea.deriveKey(anonymousId);
            response.setStorageData(storageData);
            response.setSdkReturnCode(ReturnCodeSDK.OK.getCode());
            response.setSdkReturnLabel(ReturnCodeSDK.OK.getLabel());
            emptyForMonitoring = true;

        } catch (AlreadyInUseException e) {
            response.setSdkReturnCode(e.getCode().getCode());
            response.setSdkReturnLabel(e.getLabel());
        } catch (IntegrityException e) {
            response.setSdkReturnCode(e.getReturnCodeSDK().getCode());
            response.setSdkReturnLabel(e.getReturnCodeSDK().getLabel());
            response.setSdkTriggeredDetectorList(business.getFormattedTriggeredDetectorList());
            response.setCompromissionReportId(business.getLastViolationReportId());
        } catch (ConfigurationException e) {
            response.setSdkReturnCode(ReturnCodeSDK.SDK_INIT_FAILED.getCode());
            response.setSdkReturnLabel(ReturnCodeSDK.SDK_INIT_FAILED.getLabel());
        } catch (Exception e) {
            eventM.appendMessage(e.getMessage());
            response.setSdkReturnCode(ReturnCodeSDK.ERROR_TECHNICAL.getCode());
            response.setSdkReturnLabel(ReturnCodeSDK.ERROR_TECHNICAL.getLabel());
        } finally {
            // Runs on every path. release receives the finished response, so it sees the final
            // return code.
            business.release(response);
            eventM.sendInformation(response.getSdkReturnCode(), response.getSdkReturnLabel(), Monitor.Method.DERIVE_KEY_VDK.getName(), decodedInfo, business.getCurrentIdentifierForDiagtool());
            ErrorReporter.report(response, new StringBuilder(), decodedText, eventM, emptyForMonitoring);
        }

        if (emptyForMonitoring) {
            // This runs only after success. For example, with lastFlowIndex 30 the result is (30 +
            // 99) % 128 = 1.
            flowIndex = (lastFlowIndex + 99) % 128;
        }
        return response;
    }

    /**
     * Claims the business layer with take, then clears all headers held by the network. Only
     * AlreadyInUseException is caught, so any other exception still runs finally and then leaves
     * the method.
     */
    public SdkCommonResponse resetHeaders() {
        MonitorEvent eventM = Monitor.createEvent(Monitor.Tags.TA.getTag(), Monitor.Method.RESET_HEADERS);
        SdkCommonResponse response = new SdkCommonResponse();
        boolean emptyForMonitoring = false;
        try {
            business.take(Monitor.Method.RESET_HEADERS);
            this.network.removeHeaders();
            emptyForMonitoring = true;
            response.setSdkReturnLabel(ReturnCodeSDK.OK.getLabel());
            response.setSdkReturnCode(ReturnCodeSDK.OK.getCode());
        } catch (AlreadyInUseException e) {
            response.setSdkReturnLabel(e.getLabel());
            response.setSdkReturnCode(e.getCode().getCode());
        } finally {
            business.release(response);
            // Unlike the other two methods, the label is decoded inside finally, after release.
            String decodedInfo = decodeEncodedString(true, new int[]{}, null).intern();
            eventM.sendInformation(response.getSdkReturnCode(), response.getSdkReturnLabel(), Monitor.Method.RESET_HEADERS.getName(), decodedInfo, business.getCurrentIdentifierForDiagtool());
            // reportCode receives the return code rendered as text, as well as the response
            // itself.
            ErrorReporter.reportCode(decodeEncodedString(false, new int[]{}, ""), new StringBuilder().append(response.getSdkReturnCode()), response, eventM, emptyForMonitoring);
        }
        flowIndex = (lastFlowIndex + 13) % 128;
        flowIndex = (lastFlowIndex + 83) % 128;
        return response;
    }

    /**
     * Needs a non-empty list that holds at least one SdkDataRequest with a non-null key. Each data
     * request's key and value are logged to the event, and then the whole list goes to the
     * network.
     */
    public SdkCommonResponse setHeaders(List<? extends SdkRequest> requests) {

        String decodedInfo = decodeEncodedString(true, new int[]{}, null).intern();
        String decodedText = decodeEncodedString(false, new int[]{}, "").intern();
        MonitorEvent eventM = Monitor.createEvent(Monitor.Tags.TA.getTag(), Monitor.Method.SET_HEADERS);
        SdkCommonResponse response = new SdkCommonResponse();
        boolean emptyForMonitoring = false;

        try {
            business.take(Monitor.Method.SET_HEADERS);

            // A null or empty list ends in MISSING_REQUEST_LIST through the WTAHighException
            // handler below.
            if (requests == null || requests.isEmpty()) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_REQUEST_LIST);
            }

            // This ends up holding the key of the last SdkDataRequest in the list. If there is no
            // such request, or that last key is null, the call fails with MISSING_KEY.
            String key = null;

            for (SdkRequest req : requests) {
                // Advanced once for each element, whatever its type.
                lastFlowIndex = (flowIndex + 11) % 128;
                if (req instanceof SdkDataRequest) {
                    key = req.getKey();
                    // The value is cast to String. A value of another type throws
                    // ClassCastException, which the generic handler reports as ERROR_TECHNICAL.
                    String s = new StringBuilder().append(((SdkDataRequest) req).getKey()).append(decodeEncodedString(false, new int[]{}, "").intern()).append((String) ((SdkDataRequest) req).getValue()).toString();
                    eventM.appendMessage(s);
                }
            }

            if (key == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_KEY);
            }

            // Every element is passed on, including any that are not SdkDataRequest.
            this.network.setHeaders(requests);

            emptyForMonitoring = true;

            response.setSdkReturnLabel(ReturnCodeSDK.OK.getLabel());
            response.setSdkReturnCode(ReturnCodeSDK.OK.getCode());

        } catch (AlreadyInUseException e) {
            response.setSdkReturnLabel(e.getLabel());
            response.setSdkReturnCode(e.getCode().getCode());
        } catch (WTAHighException e) {
            response.setSdkReturnLabel(e.getraison().getLabel());
            response.setSdkReturnCode(e.getraison().getCode());
        } catch (Exception e) {
            response.setSdkReturnCode(ReturnCodeSDK.ERROR_TECHNICAL.getCode());
            response.setSdkReturnLabel(ReturnCodeSDK.ERROR_TECHNICAL.getLabel());
        } finally {
            business.release(response);
            eventM.sendInformation(response.getSdkReturnCode(), response.getSdkReturnLabel(), Monitor.Method.SET_HEADERS.getName(), decodedInfo, business.getCurrentIdentifierForDiagtool());
            ErrorReporter.report(response, new StringBuilder(), decodedText, eventM, emptyForMonitoring);
        }
        if (emptyForMonitoring) {
            // This runs only after success. For example, with flowIndex 1 the result is (1 + 29) %
            // 128 = 30.
            lastFlowIndex = (flowIndex + 29) % 128;
        }
        return response;
    }

    // Rebuilds a string from the encoded table: bit unpacking, rotation, optional reversal and a final shift.
    private static String decodeEncodedString(boolean reverseFlag, int[] decodeState, String upstreamData) {
        // This stays null when upstreamData is null or the charset lookup throws, and in that case
        // the unpacking step is skipped. ISO-8859-1 gives one byte per character.
        byte[] textBytes = null;

        try {
            if (upstreamData != null) {
                textBytes = upstreamData.getBytes("ISO-8859-1");
            }
        } catch (UnsupportedEncodingException ignored) {
        }

        // The loops use the shared static ShiftDecryptState.index as their counter, so holding the
        // lock stops concurrent callers from overwriting it partway through.
        synchronized (ShiftDecryptState.lock) {
            // decodeState needs at least four entries: an offset, a length, a value to subtract
            // and a rotation. offset plus length must lie within seaEv.
            int offset = decodeState[0];
            int length = decodeState[1];
            int initialCharacter = decodeState[2];
            int shiftAmount = decodeState[3];

            char[] originalEncoded = seaEv;
            char[] workingChars = new char[length];
            // The slice is copied, so seaEv itself is never changed.
            System.arraycopy(originalEncoded, offset, workingChars, 0, length);

            if (textBytes != null) {
                char[] processedChars = new char[length];
                ShiftDecryptState.index = 0;
                char remaining = 0;

                // Each output is twice the input, plus 1 when the matching byte equals 1, minus
                // the previous output. For example, inputs 5 and 6 with bytes 1 and 0 give 11 and
                // then 12 − 11 = 1. textBytes must hold at least length bytes.
                while (ShiftDecryptState.index < length) {
                    if (textBytes[ShiftDecryptState.index] != 1) {
                        processedChars[ShiftDecryptState.index] = (char) (workingChars[ShiftDecryptState.index] * 2 - remaining);
                    } else {
                        processedChars[ShiftDecryptState.index] = (char) (workingChars[ShiftDecryptState.index] * 2 + 1 - remaining);
                    }
                    remaining = processedChars[ShiftDecryptState.index];
                    ShiftDecryptState.index++;
                }
                workingChars = processedChars;
            }

            // Rotates left by shiftAmount. With length 5 and shift 2, "abcde" becomes "cdeab".
            // shiftAmount must not exceed length.
            if (shiftAmount > 0) {
                char[] shiftedChars = new char[length];
                System.arraycopy(workingChars, 0, shiftedChars, 0, length);
                int splitIndex = length - shiftAmount;
                System.arraycopy(shiftedChars, 0, workingChars, splitIndex, shiftAmount);
                System.arraycopy(shiftedChars, shiftAmount, workingChars, 0, splitIndex);
            }

            if (reverseFlag) {
                char[] reversedChars = new char[length];
                ShiftDecryptState.index = 0;

                while (ShiftDecryptState.index < length) {
                    reversedChars[ShiftDecryptState.index] = workingChars[length - ShiftDecryptState.index - 1];
                    ShiftDecryptState.index++;
                }
                workingChars = reversedChars;
            }

            // Subtracts decodeState[2] from every character. char arithmetic wraps modulo 65536.
            if (initialCharacter > 0) {
                ShiftDecryptState.index = 0;
                while (ShiftDecryptState.index < length) {
                    workingChars[ShiftDecryptState.index] = (char) (workingChars[ShiftDecryptState.index] - decodeState[2]);
                    ShiftDecryptState.index++;
                }
            }

            return new String(workingChars);
        }
    }
}
