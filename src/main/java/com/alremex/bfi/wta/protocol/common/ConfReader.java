/*
 * Loads a properties configuration from the app's assets, optionally switching to a second file in
 * the app's private files directory, checks five required entries and builds a ConfigurationData
 * from them. getProperties opens and loads the stream, reads a boolean flag that may redirect to
 * the second file, then passes the Properties to getConfigurationDataFromProperties. That method
 * matches each key, checks its value and throws WTAHighException with a specific return code for
 * any bad or missing entry. Property keys and fixed path parts are produced at run time by
 * decryptText and decipherBlocks, which read static tables and serialize on locks held by
 * DecodeState and BlockCipherState.
 */
package com.alremex.bfi.wta.protocol.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.bfi.common.AppNameUtils;
import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import decoder.DecodeState;
import decoder.BlockCipherState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfReader {

    private static final String PROPERTY_CERTIFICATES_PUBLIC_KEY_HASH_LIST = "certificatesPublicKeyHashList";
    private static final String PROPERTY_SERVER_ADDRESS = "serverAddress";
    private static final String PROPERTY_APP_NAME = "appName";
    private static final String PROPERTY_SUPPORTED_PIN = "supportedPin";
    private static final String PROPERTY_SERVER_CERTIFICATE_PATH = "serverCertificatePath";
    /**
     * Used to open assets and to find the private files directory; getProperties needs it set.
     */
    private Context context;


    private Wrapper wrapperSea;


    private static int cursorState = 0;
    private static int rotatingIndex = 1;
    /**
     * decipherBlocks copies this on each call and reads round keys at indexes 0 to 17, so it needs
     * at least 18 entries.
     */
    private static int[] keyTable;
    /**
     * Subtracted from every table lookup in decryptText; the static block sets it to 31 + 195 =
     * 226.
     */
    private static int xorKey;
    /**
     * Lookup table for decryptText, indexed by each input code shifted by the call's offset.
     */
    private static char[] charTable;
    /**
     * decryptText reads its byte input when this is set and only consults useCharSource when it is
     * clear; both start true, so the byte input is used.
     */
    private static boolean useByteSource;
    private static boolean useCharSource;

    static {
        ConfReader.rotatingIndex = 1;
        ConfReader.keyTable = new int[]{};
        ConfReader.xorKey = (31) + 195;
        ConfReader.charTable = new char[]{};
        ConfReader.useByteSource = true;
        ConfReader.useCharSource = true;
    }

    /**
     * Only stores its arguments; no file or asset is read until getProperties is called.
     */
    public ConfReader(Context context, Wrapper wrapperSea) {
        this.context = context;
        this.wrapperSea = wrapperSea;

    }


    // The first three accepted values mean false, the other three mean true; anything else is rejected.
    private boolean convertSupportedPin(String supportedPin) throws WTAHighException {
        // Each candidate is decoded only when the earlier ones failed, so the order of checks is
        // the order of decoding; a null value matches no candidate and ends in
        // INVALID_SUPPORTED_PIN_IN_FILE.
        boolean isEqual = decipherBlocks(new int[]{}, 5 - ExpandableListView.getPackedPositionType(0L)).intern().equalsIgnoreCase(supportedPin);
        if (!isEqual) {
            isEqual = decryptText(null, "", null, (Process.getThreadPriority(0) + 20 >> 6) + 127).intern().equalsIgnoreCase(supportedPin);
            if (!isEqual) {
                // This check and the fifth one compare case-sensitively; the other four ignore
                // case.
                isEqual = decryptText(null, "", null, 128 - Long.signum(Process.getElapsedCpuTime())).intern().equals(supportedPin);
                if (!isEqual) {
                    if (!decryptText(null, "", null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern().equalsIgnoreCase(supportedPin)
                            && !decipherBlocks(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 1).intern().equals(supportedPin)
                            && !decipherBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 4).intern().equalsIgnoreCase(supportedPin)) {
                        throw new WTAHighException(ReturnCodeSDK.INVALID_SUPPORTED_PIN_IN_FILE);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unknown keys are ignored. Once the loop ends, missing entries are reported in a fixed order:
     * app name, server address, certificate path, hash list, supported PIN. So a file lacking both
     * the server address and the hash list reports only the missing server address.
     */
    private ConfigurationData getConfigurationDataFromProperties(Properties properties) throws WTAHighException {

        String serverCertificatePath = null;
        String appName = null;
        String certificateChain = null;
        String serverAddress = null;
        Boolean supportedPin = null;

        try {

            for (String propertyName : properties.stringPropertyNames()) {

                String propertyValue = properties.getProperty(propertyName);
                // Keys are matched by hash first, then by their decoded name.
                switch (propertyName.hashCode()) {
                    case -794136500:
                        // A key with a matching hash but a different name falls through to break
                        // and is ignored like any unknown key.
                        if (!propertyName.equals(decipherBlocks(new int[]{}, Long.signum(Process.getElapsedCpuTime()) + 6).intern())) {
                            break;
                        }
                        // The app name must be non-empty and must pass
                        // AppNameUtils.isValidAppName.
                        if (propertyValue == null || propertyValue.isEmpty() || !AppNameUtils.isValidAppName(propertyValue)) {
                            throw new WTAHighException(ReturnCodeSDK.INVALID_APPNAME_IN_FILE);
                        }
                        appName = propertyValue;
                        break;
                    case -172367055:
                        if (!propertyName.equals(decipherBlocks(new int[]{}, (Process.myTid() >> 22) + 13).intern())) {
                            break;
                        }
                        // The server address must start with a fixed decoded prefix.
                        if (propertyValue == null || propertyValue.isEmpty() || !propertyValue.startsWith(decipherBlocks(new int[]{}, 4 + (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            throw new WTAHighException(ReturnCodeSDK.INVALID_SERVER_ADDRESS_IN_FILE);
                        }
                        serverAddress = propertyValue;
                        break;
                    case 277229721:
                        if (!propertyName.equals(decipherBlocks(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 22).intern())) {
                            break;
                        }
                        // The certificate path is checked by opening that asset under a decoded
                        // directory prefix. A missing asset makes open throw an IOException, which
                        // the catch below reports as an invalid certificate path.
                        if (propertyValue == null || propertyValue.isEmpty() || context.getAssets().open(decipherBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 11).intern() + propertyValue) == null) {
                            throw new WTAHighException(ReturnCodeSDK.INVALID_CERTIFICATE_PATH_IN_FILE);
                        }
                        serverCertificatePath = propertyValue;
                        break;
                    case -1539441145:
                        if (!propertyName.equals(decipherBlocks(new int[]{}, 12 - View.MeasureSpec.getMode(0)).intern())) {
                            break;
                        }
                        // convertSupportedPin either returns the flag or throws, so a bad value
                        // stops the whole parse.
                        supportedPin = convertSupportedPin(propertyValue);
                        break;
                    case -2059933242:
                        if (!propertyName.equals(decryptText(null, "", null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127).intern())) {
                            break;
                        }
                        // The hash list is only checked for being non-empty; it is stored as
                        // certificateChain.
                        if (propertyValue == null || propertyValue.isEmpty()) {
                            throw new WTAHighException(ReturnCodeSDK.INVALID_HASH_LIST_IN_FILE);
                        }
                        certificateChain = propertyValue;
                        break;
                }
            }
            if (appName == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_APPNAME_IN_FILE);
            }

            if (serverAddress == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_SERVER_ADDRESS_PARAM_IN_FILE);
            }

            if (serverCertificatePath == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_CERTIFICATE_PATH_IN_FILE);
            }

            if (certificateChain == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_HASH_LIST_IN_FILE);

            }

            if (supportedPin == null) {
                throw new WTAHighException(ReturnCodeSDK.MISSING_SUPPORTED_PIN_IN_FILE);
            }

            // supportedPin is unboxed here; the null check above guarantees it is set.
            return new ConfigurationData(appName, serverAddress, serverCertificatePath, supportedPin, certificateChain);
        } catch (IOException e) {
            throw new WTAHighException(ReturnCodeSDK.INVALID_CERTIFICATE_PATH_IN_FILE);
        }

    }

    public ConfigurationData getProperties(String propertyFilePath) throws WTAHighException {
        // The event is appended to and failed only on the catch path below.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_PROPERTIES, false);
        InputStream assetsProperties = null;
        try {
            // The given path is appended to a decoded asset directory prefix.
            assetsProperties = context.getAssets().open(decipherBlocks(new int[]{}, 11 - Color.argb(0, 0, 0, 0)).intern() + propertyFilePath);
            if (assetsProperties == null) {
                throw new WTAHighException(ReturnCodeSDK.INVALID_CONFIG_FILE);
            }
            Properties mainProp = new Properties();
            mainProp.load(assetsProperties);
            // The bundled stream is closed before the variable may be reused for the second file.
            assetsProperties.close();
            String reReadEnabledStr = decryptText(null, "", null, 127 - View.resolveSize(0, 0)).intern();

            // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or
            // other value keeps the bundled properties.
            boolean reReadEnabled = Boolean.parseBoolean(mainProp.getProperty(reReadEnabledStr));
            if (reReadEnabled) {
                // The bundled file points to a configuration file in the app's private files
                String reReadNameStr = decipherBlocks(new int[]{}, 4 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
                String reReadName = mainProp.getProperty(reReadNameStr);
                // The file name is the property value plus a decoded suffix. If the property is
                // absent, string concatenation inserts the text "null".
                String subFilePath = reReadName + decryptText(null, "", null, TextUtils.lastIndexOf("", '0') + 128).intern();
                // The full path is the private files directory, a decoded separator and the file
                // name.
                String path = context.getFilesDir() + decryptText(null, "", null, Color.rgb(0, 0, 0) + 16777343).intern() + subFilePath;
                File file = new File(path);
                // A missing file throws FileNotFoundException, which is reported below as
                // MISSING_CONFIG_FILE.
                assetsProperties = new FileInputStream(file);
                mainProp = new Properties();
                mainProp.load(assetsProperties);
            }
            return getConfigurationDataFromProperties(mainProp);

        } catch (Resources.NotFoundException | IOException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw new WTAHighException(ReturnCodeSDK.MISSING_CONFIG_FILE);
        }

    }

    /**
     * Reads one of three inputs back to front, maps each code through charTable at the code plus
     * or minus transformOffset, and subtracts xorKey. Example: for input codes [a, b, c],
     * result[0] comes from c. The position and length counters are static fields of DecodeState,
     * so the whole loop holds DecodeState.lock.
     */
    private static String decryptText(final String sourceCharStream, final String sourceByteStream, final int[] sourceIntStream, final int transformOffset) {
        char[] result;
        char[] srcChars;
        byte[] byteData;

        // ISO-8859-1 turns each char from 0 to 255 into one byte. Java bytes are signed, so 0xC8
        // becomes -56, and with an offset of 127 it selects table index 71.
        byteData = sourceByteStream == null ? null : sourceByteStream.getBytes(StandardCharsets.ISO_8859_1);
        srcChars = sourceCharStream == null ? null : sourceCharStream.toCharArray();
        synchronized (DecodeState.lock) {
            final char[] toneMap = ConfReader.charTable;
            final int caesarGain = ConfReader.xorKey;
            // sourceByteStream must be non-null while useByteSource is set, since byteData.length
            // is read here.
            if (ConfReader.useByteSource) {
                DecodeState.length  = byteData.length;
                result = new char[DecodeState.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    // Only the byte branch adds the offset; the char and int branches subtract it.
                    result[DecodeState.position] = (char)(toneMap[(byteData[(DecodeState.length -1) - DecodeState.position]) + transformOffset] - caesarGain);
                    ++DecodeState.position;
                }
            } else if (ConfReader.useCharSource) {
                DecodeState.length  = srcChars.length;
                result = new char[DecodeState.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    result[DecodeState.position] = (char)(toneMap[srcChars[(DecodeState.length -1) - DecodeState.position] - transformOffset] - caesarGain);
                    ++DecodeState.position;
                }
            } else {
                DecodeState.length  = sourceIntStream.length;
                result = new char[DecodeState.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    result[DecodeState.position] = (char)(toneMap[sourceIntStream[(DecodeState.length -1) - DecodeState.position] - transformOffset] - caesarGain);
                    ++DecodeState.position;
                }
            }
        }
        return new String(result);
    }

    /**
     * Decodes pairs of ints as 64-bit blocks through a 16-round Feistel network keyed by a copy of
     * keyTable. Each block yields four chars, and the result is cut to targetLength. The array
     * length must be even, since index position + 1 is read, and targetLength must not exceed
     * twice the array length.
     */
    private static String decipherBlocks(final int[] cipherWordArray, final int targetLength) {
        char[] recoveredChars;
        synchronized (BlockCipherState.lock) {
            final char[] frameSplit = new char[4];
            // Each 32-bit int gives two 16-bit chars.
            recoveredChars = new char[cipherWordArray.length << 1];
            // Working on a clone means anything step does to the keys affects only this call.
            int[] isolatedRound = keyTable.clone();
            BlockCipherState.position = 0;
            while (BlockCipherState.position < cipherWordArray.length) {
                // Each int is split into high and low 16 bits. char is unsigned, so recombining
                // gives back the int: 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
                frameSplit[0] = (char)(cipherWordArray[BlockCipherState.position] >> 16);
                frameSplit[1] = (char)(cipherWordArray[BlockCipherState.position]);
                frameSplit[2] = (char)(cipherWordArray[BlockCipherState.position + 1] >> 16);
                frameSplit[3] = (char)(cipherWordArray[BlockCipherState.position + 1]);
                BlockCipherState.left = (frameSplit[0] << 16) + frameSplit[1];
                BlockCipherState.right = (frameSplit[2] << 16) + frameSplit[3];
                BlockCipherState.step(isolatedRound);
                int rounds = 0;
                // Each round XORs the left half with that round's key, XORs the right half with
                // transform(left), then swaps the halves.
                while (rounds < 16) {
                    BlockCipherState.left = BlockCipherState.left ^ isolatedRound[rounds];
                    BlockCipherState.right = BlockCipherState.transform(BlockCipherState.left) ^ BlockCipherState.right;
                    int temp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;
                    ++rounds;
                }
                // The halves are swapped back while applying the last two keys
                int lastLeft = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right ^ isolatedRound[17];
                BlockCipherState.right = lastLeft ^ isolatedRound[16];
                // The unsigned shift keeps sign bits out of the high char.
                frameSplit[0] = (char)(BlockCipherState.left >>> 16);
                frameSplit[1] = (char) BlockCipherState.left;
                frameSplit[2] = (char)(BlockCipherState.right >>> 16);
                frameSplit[3] = (char) BlockCipherState.right;
                BlockCipherState.step(isolatedRound);
                // position advances by two ints per block, so position << 1 is the first of that
                // block's four chars; position 2 fills chars 4 to 7.
                recoveredChars[BlockCipherState.position << 1] = frameSplit[0];
                recoveredChars[(BlockCipherState.position << 1) + 1] = frameSplit[1];
                recoveredChars[(BlockCipherState.position << 1) + 2] = frameSplit[2];
                recoveredChars[(BlockCipherState.position << 1) + 3] = frameSplit[3];
                BlockCipherState.position += 2;
            }
        }
        // Cutting to targetLength drops the trailing chars of the last block; a larger value makes
        // the String constructor throw.
        return new String(recoveredChars, 0, targetLength);
    }

}
