package com.alremex.bfi.sea.cryptoengine.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import j2.DecryptState;
import j2.DecodeBuffer;

import java.io.InputStream;

import strings.BuilderUtils;

public class CryptoEngineClientConfig {

	// BEGIN CONSTANTS

	// Algorithmes (NE PAS MODIFIER)
	private static final String AUTHENT_ALGORITHM = "AES";
	private static final String AUTHENT_ALGORITHM_MODE = "ECB";
    private static final String AUTHENT_ALGORITHM_PADDING = "NoPadding";
    private static final String AUTHENT_ALGORITHM_MODE_PADDING = "AES/ECB/NoPadding";

	private static final String CERTIFICATE_TYPE = "";
	private static final String SESSION_ALGORITHM = "AES";
	private static final String SESSION_ALGORITHM_MODE = "CBC";

    private static final String SESSION_ALGORITHM_PADDING = "PKCS5Padding";

    private static final String SESSION_ALGORITHM_MODE_PADDING = "AES/CBC/PKCS5Padding";

    private static final String SKEY_ALGORITHM = "RSA";

    private static final String SKEY_ALGORITHM_MODE = "ECB";

    private static final String SKEY_ALGORITHM_PADDING = "PKCS1Padding";

    private static final String SKEY_ALGORITHM_MODE_PADDING = "RSA/ECB/PKCS1Padding";

    private static final String CHALLENGE_ALGORITHM = "HmacSHA1";

    private static final String AUTHENT_HASH = "SHA-1";

	// Algorithme symétrique
    private static final int SESSION_ALGORITHM_SIZE = 128;

    private static final int AUTHENT_ALGORITHM_SIZE = 128;

	// Taille du vecteur d'initialisation en octets
    private static final int IV_SIZE = 16;

	// Taille du challenge en bits
    private static final int CHALLENGE_SIZE = 160;

	// Fichier de stockage des tables du white box
	private static final String WHITEBOX_TABLES_FILE_NAME = "";

	// Fichier de stockage de la clé du challenge
	private static final String CHALLENGE_KEY_FILE_NAME = "challengeKey";

	// Provider de sécurité
    private static final String PROVIDER = "Conscrypt";

    private static int rotationCounter = 1;
    private static int rotationIndex = 0;

	// END CONSTANTS

	// BEGIN OTHER ATTRIBUTES
	private Platform platform = Platform.Android;
	private Context context = null;
	private InputStream serverCertificate;

	// ATTRIBUT OFFUSCATION CODE

    private static char[] letterInt1 = {};
    private static long longVal = -383849774113698621L;
    private static char[] letterInt3 = {};
    private static char someInt = '\u0005';

    // Decodes a string from the key stream, one character per position
    private static String decodeChars(char key, int length, int offset) {
        synchronized (DecodeBuffer.lock) {
            char[] result = new char[length];
            DecodeBuffer.index = 0;
            while (true) {
                int position = DecodeBuffer.index;
                if (position >= length) {
                    return new String(result);
                }
                result[position] = (char) (int) (letterInt1[offset + position] ^ position * longVal ^ key);
                position++;
                DecodeBuffer.index = position;
            }
        }
    }

    // Decodes a string by pairs of characters through the lookup table
    private static String decodeString(String str, byte i, int countVar) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecryptState.lock) {
            char[] table = letterInt3;
            char width = someInt;
            char[] decoded = new char[countVar];
            if (countVar % 2 != 0) {
                countVar--;
                decoded[countVar] = (char) (chars[countVar] - i);
            }
            if (countVar > 1) {
                DecryptState.index = 0;
                while (true) {
                    int position = DecryptState.index;
                    if (position >= countVar) {
                        break;
                    }
                    char first = chars[position];
                    int nextPosition = position + 1;
                    char second = chars[nextPosition];
                    if (first == second) {
                        decoded[position] = (char) (first - i);
                        decoded[nextPosition] = (char) (second - i);
                    } else {
                        int firstRow = first / width;
                        int firstColumn = first % width;
                        int secondRow = second / width;
                        int secondColumn = second % width;
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = BuilderUtils.shiftIndex(firstRow, width, 1, width);
                            int shiftedSecond = BuilderUtils.shiftIndex(secondRow, width, 1, width);
                            decoded[position] = table[shiftedFirst * width + firstColumn];
                            decoded[nextPosition] = table[shiftedSecond * width + secondColumn];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = BuilderUtils.shiftIndex(firstColumn, width, 1, width);
                            int shiftedSecond = BuilderUtils.shiftIndex(secondColumn, width, 1, width);
                            decoded[position] = table[firstRow * width + shiftedFirst];
                            decoded[nextPosition] = table[secondRow * width + shiftedSecond];
                        } else {
                            decoded[position] = table[firstRow * width + secondColumn];
                            decoded[nextPosition] = table[secondRow * width + firstColumn];
                        }
                    }
                    position += 2;
                    DecryptState.index = position;
                }
            }
            result = new String(decoded);
        }
        return result;
    }


    //Getters for algo (not decoded until used)
    public static String getAuthentAlgorithm(){
        rotationIndex = (rotationCounter + 103) % 128;
        char key = (char) (33737 - ExpandableListView.getPackedPositionType(0L));
        int length = 2 - TextUtils.indexOf("", '0');
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        String truth = decodeChars(key, length,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15).intern();
        int next = rotationIndex + 43;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return truth;
    }
    public static String getAuthentAlgorithmModePadding(){
        int step = rotationCounter + 75;
        rotationIndex = step % 128;
        char key;
        int length;
        int offset;
        if (step % 2 != 0) {
            key = (char) (41448 % (KeyEvent.getMaxKeyCode() + 43));
            length = TextUtils.lastIndexOf("", ',', 1) * 43;
            offset = 78 << (ViewConfiguration.getEdgeSlop() >>> 35);
        } else {
            key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41448);
            length = TextUtils.lastIndexOf("", '0', 0) + 18;
            offset = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
        }
        String truth = decodeChars(key, length, offset).intern();
        int next = rotationIndex + 59;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        }
        return truth;
    }
    public static String getCertificateType(){
        int step = rotationCounter + 99;
        rotationIndex = step % 128;
        String truth = (step % 2 != 0
                ? decodeString("", (byte) (ViewConfiguration.getEdgeSlop() * 3108),
                4 % View.MeasureSpec.getSize(1))
                : decodeString("", (byte) (72 - (ViewConfiguration.getEdgeSlop() >> 16)),
                View.MeasureSpec.getSize(0) + 4)).intern();
        int next = rotationCounter + 59;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 21 / 0;
        }
        return truth;
    }
    public static String getSessionAlgorithm(){
        int step = rotationCounter + 17;
        rotationIndex = step % 128;
        int parity = step % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key;
        int length;
        int offset;
        if (parity != 0) {
            key = (char) (33738 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            length = 4 >> ViewConfiguration.getDoubleTapTimeout() * 38;
            offset = View.getDefaultSize(0, 0) * 121;
        } else {
            key = (char) (33738 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            length = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            offset = 16 - View.getDefaultSize(0, 0);
        }
        String truth = decodeChars(key, length, offset).intern();
        rotationCounter = (rotationIndex + 93) % 128;
        return truth;
    }
    public static String getSessionAlgorithmModePadding(){
        rotationIndex = (rotationCounter + 7) % 128;
        byte shift = (byte) (59 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String truth = decodeString("", shift,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19).intern();
        rotationIndex = (rotationCounter + 5) % 128;
        return truth;
    }
    public static String getSkeyAlgorithm(){
        int step = rotationIndex + 121;
        rotationCounter = step % 128;
        String truth = (step % 2 == 0
                ? decodeChars((char) KeyEvent.getDeadChar(1, 1), 3 << TextUtils.indexOf("", "", 0, 0),
                17 % TextUtils.getOffsetAfter("", 1))
                : decodeChars((char) KeyEvent.getDeadChar(0, 0), 3 - TextUtils.indexOf("", "", 0, 0),
                19 - TextUtils.getOffsetAfter("", 0))).intern();
        int next = rotationCounter + 11;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return truth;
    }
    public static String getSkeyAlgorithmModePadding(){
        rotationCounter = (rotationIndex + 105) % 128;
        String truth = decodeChars((char) (33218 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                Drawable.resolveOpacity(0, 0) + 20, AndroidCharacter.getMirror('0') - 26).intern();
        rotationIndex = (rotationCounter + 61) % 128;
        return truth;
    }
    public static String getChallengeAlgorithm(){
        int step = rotationIndex + 123;
        rotationCounter = step % 128;
        return (step % 2 == 0
                ? decodeChars((char) (38338 << ViewConfiguration.getScrollDefaultDelay() % 41), 125 % Color.argb(1, 0, 1, 0),
                40 % (ViewConfiguration.getLongPressTimeout() / 9))
                : decodeChars((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38338), Color.argb(0, 0, 0, 0) + 8,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 59)).intern();
    }
    public static String getAuthentHash(){
        rotationCounter = (rotationIndex + 25) % 128;
        byte shift = (byte) (57 - TextUtils.getCapsMode("", 0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        String truth = decodeString("", shift, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
        int next = rotationCounter + 123;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return truth;
    }
    public static int getSessionAlgorithmSize(){
        int step = (rotationCounter = (rotationIndex + 75) % 128) + 9;
        rotationIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 128;
    }
    public static int getAuthentAlgorithmSize(){
        int step = rotationIndex + 79;
        int next = step % 128;
        rotationCounter = next;
        int truth = step % 2 == 0 ? 26784 : 128;
        next += 75;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
        return truth;
    }
    public static int getIvSize(){
        int step = (rotationIndex = (rotationCounter + 51) % 128) + 39;
        rotationCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return 16;
    }
    public static int getChallengeSize(){
        int index = rotationIndex;
        int step = index + 31;
        rotationCounter = step % 128;
        int truth = step % 2 == 0 ? 27244 : 160;
        index += 23;
        rotationCounter = index % 128;
        return truth;
    }
    public static String getWhiteBoxTablesFileName(){
        rotationIndex = (rotationCounter + 93) % 128;
        char key = (char) TextUtils.indexOf("", "");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String truth = decodeChars(key,
                3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                Color.argb(0, 0, 0, 0)).intern();
        rotationIndex = (rotationCounter + 41) % 128;
        return truth;
    }
    public static String getChallengeKeyFileName(){
        int step = rotationIndex + 85;
        rotationCounter = step % 128;
        String truth = (step % 2 == 0
                ? decodeChars((char) (57063 >>> (ViewConfiguration.getScrollBarFadeDuration() >> 102)),
                42 >> TextUtils.getTrimmedLength(""), 3 % TextUtils.getOffsetAfter("", 1))
                : decodeChars((char) (57063 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                12 - TextUtils.getTrimmedLength(""), 4 - TextUtils.getOffsetAfter("", 0))).intern();
        int next = rotationCounter + 13;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return truth;
    }
    public static String getProvider(){
        int step = rotationCounter + 17;
        rotationIndex = step % 128;
        String truth = (step % 2 != 0
                ? decodeChars((char) (ViewConfiguration.getMaximumDrawingCacheSize() % 48), ViewConfiguration.getEdgeSlop() - 61,
                38 % AndroidCharacter.getMirror('\u0012'))
                : decodeChars((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getEdgeSlop() >> 16) + 9, AndroidCharacter.getMirror('0') + 19)).intern();
        int next = rotationIndex + 67;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 82 / 0;
        }
        return truth;
    }

	// END OTHER ATTRIBUTES

	// BEGIN METHODS

	public Context getContext() {
        int step = rotationCounter + 35;
        rotationIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return context;
	}

	public Platform getPlatform() {
        int step = rotationIndex = (rotationCounter + 67) % 128;
        Platform truth = platform;
        int next = step + 43;
        rotationCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return truth;
	}

    public InputStream getServerCertificate() {
        int counter = rotationCounter;
        int step = counter + 53;
        rotationIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        InputStream truth = serverCertificate;
        counter += 61;
        rotationIndex = counter % 128;
        return truth;
    }

    public void setContext(Context context) {
        int step = rotationIndex + 111;
        rotationCounter = step % 128;
        int parity = step % 2;
        CryptoEngineClientConfig.this.context = context;
        if (parity == 0) {
            throw null;
        }
	}

	public void setPlatform(Platform platform) {
        int step = rotationIndex + 3;
        rotationCounter = step % 128;
        int parity = step % 2;
        CryptoEngineClientConfig.this.platform = platform;
        if (parity == 0) {
            int trap = 57 / 0;
        }
	}

	public void setServerCertificate ( InputStream serverCertificate) {
        int step = rotationCounter = (rotationIndex + 25) % 128;
        CryptoEngineClientConfig.this.serverCertificate = serverCertificate;
        rotationIndex = (step + 17) % 128;
    }

	// END METHODS

}
