package com.talnora.fpl.ita.secu.bw.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.Cursor;
import com.talnora.fpl.ita.secu.bw.client.internal.IndexList;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.FailedIntegritySafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalCryptoSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalEncodingSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalSecureChannelSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InvalidArgumentSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.NetworkErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.NoInternetSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeStateException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.UnauthorizedRequestSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.UnknownKeysetSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.UnknownPackageSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.WrongKeysetSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.panic.IPanicManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import lfb.gsi;
import app.crypto2.ContentInfoWrapper;
import app.crypto2.KeyHandle;
import app.crypto2.VerificationResult;
import keys.KeyReference;
import v4.ChannelState;
import v4.SafeClient;
import v4.SafeStateListener;
import w4.KeyProvider;
import keystore.CertificateKeyStore;

/**
 * Implements the functionalities exposed by the SAFE. The state of this object
 * is readable with {@link #getState()}.
 */
public final class SafeAPI extends gsi implements SafeClient {

	public static int lastIndex;
	public static int nextIndex = 1;
	public static int currentIndex;
	public static int prevIndex = 1;

	public static final char[] emptyChars = {};

public static void decodeMessage(int offset, String key, char seed, String data, Object[] result) {
try {
int flow = (prevIndex = (currentIndex + 115) % 128) + 95;
currentIndex = flow % 128;
if (flow % 2 != 0) {
data.toCharArray();
throw null;
}

char[] charsK = data.toCharArray();
currentIndex = (prevIndex + 51) % 128;
char[] chars = key.toCharArray();
char[] charsV = "".toCharArray();

Cursor cursor = new Cursor();

char[] cookieData = new char[chars.length];
char[] headerSignature = new char[charsV.length];
System.arraycopy(chars, 0, cookieData, 0,
		chars.length);
System.arraycopy(charsV, 0, headerSignature,
		0, charsV.length);

cookieData[0] ^= seed;
headerSignature[2] += (char) offset;
char[] proxyRequestHeader = new char[charsK.length];

cursor.index = 0;
while (cursor.index < charsK.length) {
int intK;
int intV;
HashMap internal_map = MethodResolver.cache;
try {
Object[] paramsK = { cursor };
Object objK = internal_map.get(1671661527);
if (objK == null) {
char resolveKey = (char) (MotionEvent.axisFromString("") + 1);
long longVariable2 = ExpandableListView.getPackedPositionForChild(
		0, 0);
objK = ((Class) MethodResolver.resolveClass(
		resolveKey,
		(longVariable2 < 0L ? -1 : longVariable2 == 0L ? 0 : 1) + 70, ExpandableListView
				.getPackedPositionType(0L))).getMethod("", Object.class);
internal_map.put(1671661527, objK);
}
intK = (Integer) ((Method) objK).invoke(null, paramsK);
Object[] paramsV = { cursor };
Object objV = internal_map.get(2094363353);
if (objV == null) {
long nanos = SystemClock.elapsedRealtimeNanos();
objV = ((Class) MethodResolver.resolveClass(
		(char) KeyEvent.keyCodeFromString(""),
		69 - TextUtils.indexOf("", ""),
		(nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1)).getMethod("", Object.class);
internal_map.put(2094363353, objV);
}
intV = (Integer) ((Method) objV).invoke(null, paramsV);
} catch (Throwable badCookie) {
Throwable err = badCookie.getCause();
if (err != null)
throw err;
throw badCookie;
}

int byteData = cookieData[cursor.index % 4] * 32718;
char charCode = headerSignature[intK];
try {
Object[] paramsIdx = new Object[3];
paramsIdx[2] = (int) charCode;
paramsIdx[1] = byteData;
paramsIdx[0] = cursor;
Object objIdx = internal_map.get(-1276821637);
if (objIdx == null) {
char resolveKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
float length = PointF.length(0.0F, 0.0F);
objIdx = ((Class) MethodResolver.resolveClass(
		resolveKey,
		(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 69, ExpandableListView
				.getPackedPositionGroup(0L))).getMethod("", Object.class, int.class, int.class);
internal_map.put(-1276821637, objIdx);
}
((Method) objIdx).invoke(null, paramsIdx);
} catch (Throwable idx) {
Throwable err = idx.getCause();
if (err != null)
throw err;
throw idx;
}

byteData = cookieData[intV] * 32718;
charCode = headerSignature[intK];
char charValue;
try {
Object[] paramsIdx = new Object[2];
paramsIdx[1] = (int) charCode;
paramsIdx[0] = byteData;
Object objIdx = internal_map.get(-349284083);
if (objIdx == null) {
objIdx = ((Class) MethodResolver.resolveClass((char) View
				.resolveSizeAndState(0, 0, 0), 69 - KeyEvent.keyCodeFromString(""),
				KeyEvent.normalizeMetaState(0))).getMethod("", int.class, int.class);
internal_map.put(-349284083, objIdx);
}
charValue = (Character) ((Method) objIdx)
		.invoke(null, paramsIdx);
} catch (Throwable idx) {
Throwable err = idx.getCause();
if (err != null)
throw err;
throw idx;
}
headerSignature[intV] = charValue;
char proxyHeader = cookieData[intV] = cursor.value;
int position = cursor.index;

proxyRequestHeader[position] = (char) (int) ((long) (proxyHeader ^ charsK[position]) ^ (int) (-1645283093 ^ 0x1142e5569deef8ebL) ^ (char) (int) (50076 ^ 0x1142e5569deef8ebL));
cursor.index = position + 1;
}

result[0] = new String(proxyRequestHeader);
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

public static void decodeText(String data, int[] layout, boolean reverse, Object[] result) {
try {
int flow = currentIndex + 9;
prevIndex = flow % 128;
if (flow % 2 == 0) {
throw null;
}
byte[] srcInfo = data.getBytes("");
IndexList cursor = new IndexList();

int start = layout[0];
int length = layout[1];
int shift = layout[2];
int rotation = layout[3];

char[] table = emptyChars;
flow = currentIndex + 17;
prevIndex = flow % 128;
char[] dataInBytes = new char[137];

int jbyte = 0;
while (jbyte < 137) {
char tableChar = table[jbyte];
char charValue;
try {
Object[] args1 = { (int) tableChar };
HashMap cache = MethodResolver.cache;
Object methodResult = cache.get(-917235321);
if (methodResult == null) {
float pointLength = PointF.length(0.0F, 0.0F);
methodResult = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration
				.getMinimumFlingVelocity() >> 16), 69 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
				android.os.Process.getGidForName("") + 1))
		.getMethod("", int.class);
cache.put(-917235321, methodResult);
}
charValue = (Character) ((Method) methodResult).invoke(null, args1);
} catch (Throwable param0)
{
Throwable methodCause = param0.getCause();
if (methodCause != null) {
throw methodCause;
}
throw param0;
}
dataInBytes[jbyte] = charValue;
jbyte++;
}

char[] dataInChars = new char[length];
System.arraycopy(dataInBytes, start, dataInChars, 0, length);

if (srcInfo != null) {
int flow2 = prevIndex + 31;
currentIndex = flow2 % 128;
char[] dataCopy;
char responseCount2;
if (flow2 % 2 != 0) {
dataCopy = new char[length];
cursor.index = 1;
responseCount2 = '\u0001';
} else {
dataCopy = new char[length];
cursor.index = 0;
responseCount2 = '\0';
}

while (true) {
int position = cursor.index;
if (position >= length) {
dataInChars = dataCopy;
break;
}
if (srcInfo[position] == 1) {
char charValue;
try {
Object[] args1 = new Object[2];
args1[1] = (int) responseCount2;
args1[0] = (int) dataInChars[position];
HashMap cache = MethodResolver.cache;
Object methodResult = cache.get(1743022524);
if (methodResult == null) {
float complexToFloat = TypedValue.complexToFloat(0);
methodResult = ((Class) MethodResolver.resolveClass((char) (android.os.Process
				.getThreadPriority(0) + 20 >> 6), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 69,
				TextUtils.getOffsetBefore("", 0))).getMethod("",
		int.class, int.class);
cache.put(1743022524, methodResult);
}
charValue = (Character) ((Method) methodResult)
		.invoke(null, args1);
} catch (Throwable param0)
{
Throwable methodCause = param0.getCause();
if (methodCause != null) {
throw methodCause;
}
throw param0;
}
dataCopy[position] = charValue;
} else {
char charValue;
try {
Object[] args1 = new Object[2];
args1[1] = (int) responseCount2;
args1[0] = (int) dataInChars[position];
HashMap cache = MethodResolver.cache;
Object methodResult = cache.get(855518843);
if (methodResult == null) {
long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
methodResult = ((Class) MethodResolver.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
				: zoomControlsTimeout == 0L ? 0 : 1) - 1), Color.argb(0, 0, 0, 0) + 69,
				-1 - ImageFormat.getBitsPerPixel(0))).getMethod("",
		int.class, int.class);
cache.put(855518843, methodResult);
}
charValue = (Character) ((Method) methodResult)
		.invoke(null, args1);
} catch (Throwable param0)
{
Throwable methodCause = param0.getCause();
if (methodCause != null) {
throw methodCause;
}
throw param0;
}
dataCopy[position] = charValue;
}

responseCount2 = dataCopy[cursor.index];
try {
Object[] baseArg = new Object[2];
baseArg[1] = cursor;
baseArg[0] = cursor;
HashMap cache = MethodResolver.cache;
Object methodResult = cache.get(665539263);
if (methodResult == null) {
float maxVolume = AudioTrack.getMaxVolume();
methodResult = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration
				.getMinimumFlingVelocity() >> 16), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 68,
				ExpandableListView.getPackedPositionType(0L))).getMethod(
		"", Object.class, Object.class);
cache.put(665539263, methodResult);
}
((Method) methodResult).invoke(null, baseArg);
} catch (Throwable param0) {
Throwable methodCause = param0.getCause();
if (methodCause != null) {
throw methodCause;
}
throw param0;
}
}
}

if (rotation > 0) {
char[] rotated = new char[length];
System.arraycopy(dataInChars, 0, rotated, 0, length);
int swapLen = length - rotation;
System.arraycopy(rotated, 0, dataInChars, swapLen, rotation);
System.arraycopy(rotated, rotation, dataInChars, 0, swapLen);
}
if (reverse) {
prevIndex = (currentIndex + 29) % 128;
char[] reversed = new char[length];
int nextLen = 0;
while (true) {
cursor.index = nextLen;
nextLen = cursor.index;
if (nextLen >= length) {
break;
}
reversed[nextLen] = dataInChars[length - nextLen - 1];
nextLen++;
}
dataInChars = reversed;
}

if (shift > 0) {
int nextLen = 0;
while (true) {
cursor.index = nextLen;
nextLen = cursor.index;
if (nextLen >= length) {
break;
}
dataInChars[nextLen] -= layout[2];
nextLen++;
}
}

result[0] = new String(dataInChars);
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

    /**
     * A reference to the key store, responsible for the key-store alias and the
     * key-pair generation.
     */
    public final CertificateKeyStore store;
/**
     * Binding handed to the native library, referring back to this instance.
     */
    public final ContentInfoWrapper panicBinding;

    /**
     * The key provider linked to this instance.
     */
    public final KeyProvider provider;

    /**
     * A reference to an optional registered DateTime.
     */
    public Calendar calendar = null;

    /** A reference of the native object of the FPL library */
    public long nativeHandle;
    /**
     * A reference to the last generated exception, used when reporting an unknown
     * error.
     */
    public Exception lastError = null;

    /**
     * The current state.
     */
    public ChannelState state = ChannelState.NOT_READY;

/**
     * The registered {@link PropertyChangeListener} objects, notified on state
     * changes.
     */
    public final ArrayList listeners = new ArrayList();

    private static void cleanKs() throws SafeStateException {
        nextIndex = (lastIndex + 21) % 128;
        try {
            CertificateKeyStore.purgeAliases();
        } catch (InternalErrorSafeException e) {
            int offset = ImageFormat.getBitsPerPixel(0) + 1;
            char seed = (char) View.resolveSize(0, 0);
            Object[] output = new Object[1];
            decodeMessage(offset, "", seed, "", output);
            String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, ChannelState.NOT_READY);
        }
        int flow = lastIndex + 81;
        nextIndex = flow % 128;
        if (flow % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    public static void registerExceptions() {
        synchronized (BlackWhiteAPI.LOCK) {
            gsi.bsl(FailedIntegritySafeException.class,
                    InternalCryptoSafeException.class, InternalEncodingSafeException.class,
                    InternalErrorSafeException.class, InternalInitSafeException.class,
                    InvalidArgumentSafeException.class, SafeException.class, WrongKeysetSafeException.class,
                    NoInternetSafeException.class, UnknownPackageSafeException.class, UnknownKeysetSafeException.class,
                    InternalSecureChannelSafeException.class, NetworkErrorSafeException.class,
                    UnauthorizedRequestSafeException.class, null);
        }
    }

    /**
     * Creates the SAFE with the default key-store.
     *
     * @param provider
     *            The key provider.
     *
     * @throws SafeStateException
     *             If a calendar is given while the key-store is not in the
     *             NOT_READY state.
     */
    @Deprecated
    public SafeAPI(Context context, KeyProvider provider, Calendar calendar) throws SafeStateException {
        this(context, provider, calendar, null);
    }

    /**
     * Creates the SAFE, using the named key-store when one is given.
     *
     * @param provider
     *            The key provider.
     * @param keystore
     *            The key-store name, or null or empty for the default one.
     *
     * @throws SafeStateException
     *             If a calendar is given while the key-store is not in the
     *             NOT_READY state.
     */
    public SafeAPI(Context application, KeyProvider provider, Calendar calendar, String keystore)
            throws SafeStateException {
        this.provider = provider;
        this.calendar = null;
        // Uses the default key-store
        if (keystore != null && !keystore.isEmpty()) {
            this.store = new CertificateKeyStore(keystore);
        } else {
            this.store = new CertificateKeyStore();
        }

        // State initialisation from an already present alias.
        ChannelState init = ChannelState.NOT_READY;
        try {
            if (this.store.hasAlias()) {
                int flow = lastIndex = (nextIndex + 115) % 128;
                init = ChannelState.INITIALIZED;
                int next = flow + 43;
                nextIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            } else {
                int flow = lastIndex + 49;
                nextIndex = flow % 128;
                if (flow % 2 == 0) {
                    throw null;
                }
            }
        } catch (InternalInitSafeException e) {
            this.lastError = e;
            init = ChannelState.ERROR;
        } catch (BlockedSafeException e) {
            this.lastError = e;
            init = ChannelState.BLOCKED;
        }

        this.state = init;
        // A calendar is only accepted before the key pair exists.
        if (calendar != null) {
            if (init != ChannelState.NOT_READY) {
                int offset = 138500957 - ImageFormat.getBitsPerPixel(0);
                char seed = (char) View.MeasureSpec.getSize(0);
                Object[] output = new Object[1];
                decodeMessage(offset, "", seed, "", output);
                String errMsg = ((String) output[0]).intern();
                throw new SafeStateException(errMsg, this.state);
            }

            this.calendar = calendar;

        }

        // Panic Binding creation.
        ContentInfoWrapper binding = new ContentInfoWrapper(0);
        binding.owner = this;
        this.panicBinding = binding;

        if (init == ChannelState.NOT_READY) {
            this.load();
        }

        switch (this.state) {
            case INITIALIZED:
                this.initialize();
                return;
            case EXPIRED:
            case ERROR:
            case BLOCKED:
                break;
            default:
                android.os.Process.getThreadPriority(0);
                SystemClock.elapsedRealtimeNanos();
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getLongPressTimeout();
                this.getState();
                break;
        }
    }
    /**
     * Checks the certificate and creates the native object bound to the panic
     * manager. Sets the state to EXPIRED, READY, BLOCKED or ERROR; the cause of
     * a failure is kept in the "lastError" attribute.
     */

    public final void initialize() {
        if (this.state != ChannelState.INITIALIZED) {
            KeyEvent.getMaxKeyCode();
            Color.rgb(0, 0, 0);
            ImageFormat.getBitsPerPixel(0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            this.getState();
        }
        //Is the certificate expired?
        final Date today = Calendar.getInstance().getTime();
        try {
        	//Is the certificate valid?
        	this.store.checkCertificate();
            if (today.after(this.store.getExpiryDate())) {
                // Certificate expired notification.
                this.setState(ChannelState.EXPIRED);
                return;
            }

            Method target = IPanicManager.class.getMethods()[0];

            synchronized (BlackWhiteAPI.LOCK) {
                CertificateKeyStore keyStore = this.store;
                int flow = CertificateKeyStore.counter + 79;
                int next = flow % 128;
                CertificateKeyStore.counterNext = next;
                if (flow % 2 == 0) {
                    int trap = 77 / 0;
                }
                next += 73;
                CertificateKeyStore.counter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                // Native object instanciation
                this.nativeHandle = gsi.yfl(keyStore.alias,
                        this.panicBinding, this.provider.getKeyMaterial(), target, 1L, 1L, 1L, null, 1, 1, true, null,
                        true);

                gsi.rul(this.nativeHandle,
                        true, true, true, 1, true, null, 1L);
            }

            this.setState(ChannelState.READY);

        } catch (BlockedSafeException e) {
            this.lastError = e;
            this.setState(ChannelState.BLOCKED);
        } catch (InternalInitSafeException e) {
            this.lastError = e;
            this.setState(ChannelState.ERROR);
        }
    }

    /**
     * Sets the state of the SafeAPI. Used to control operations calls. Also
     * notifies the listeners of state change.
     *
     * @param newState
     *            The new state.
     */

    public final void setState(ChannelState newState) {
        lastIndex = (nextIndex + 123) % 128;
        final Object lastState = this.state;
        this.state = newState;

        int[] params = new int[] {};

       Object[] methodResult = new Object[1];
       decodeText("", params, true, methodResult);

       firePropertyChange(((String) methodResult[0]).intern(), lastState.toString(),
                newState.toString());
        lastIndex = (nextIndex + 57) % 128;
    }

    /**
     * @return The current state.
     */

    public final ChannelState getState() {
        int flow = lastIndex + 3;
        int next = flow % 128;
        nextIndex = next;
        if (flow % 2 == 0) {
            throw null;
        }
        final ChannelState returnValue = this.state;
        next += 9;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        return returnValue;
    }

    /**
     * Returns the expiry date of the certificate, available in the READY,
     * INITIALIZED and EXPIRED states.
     */
    public final Date getExpiryDate() {
        try {
            int flow = lastIndex = (nextIndex + 123) % 128;
            ChannelState current = this.state;
            if (current != ChannelState.READY) {
                int next = (flow + 1) % 128;
                nextIndex = next;
                if (current != ChannelState.INITIALIZED) {
                    next += 89;
                    lastIndex = next % 128;
                    if (current != ChannelState.EXPIRED) {
                        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        char seed = (char) (35241 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] output = new Object[1];
                        decodeMessage(offset, "", seed, "", output);
                        String errMsg = ((String) output[0]).intern();
                        throw new SafeStateException(errMsg, this.getState());
                    }
                }
            }
            return this.store.getExpiryDate();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Transforms the data with the given key.
     */
    public final byte[] transformData(final byte[] data, KeyReference key) {
        try {
            if (this.state == ChannelState.READY) {
                if (key != null) {
                    final byte[] r;
                    synchronized (BlackWhiteAPI.LOCK) {
                        r = gsi.lwr(this.nativeHandle, ((KeyHandle) key).handle, data, true, 1,
                                1, null, 1, 1L,
                                true, 1L, null);
                    }
                    return r;
                }
                int[] params = new int[] {};
                Object[] output = new Object[1];
                decodeText("", params, false, output);
                final String exceptionMsg = ((String) output[0]).intern();

                throw new InvalidArgumentSafeException(exceptionMsg);
            }
            int offset = TextUtils.indexOf("", "", 0);
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] output = new Object[1];
            decodeMessage(offset, "", seed, "", output);
            String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, this.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Moves the state machine from NOT_READY to INITIALIZED by generating the
     * key pair. Failures are kept in the "lastError" attribute and set the
     * state to BLOCKED or ERROR.
     */
 
    public final void load() {
        if (this.state != ChannelState.NOT_READY) {
            android.os.Process.getThreadPriority(0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            Color.green(0);
            ExpandableListView.getPackedPositionForGroup(0);
            this.getState();
        }

        try {
            if (this.calendar == null) {
                lastIndex = (nextIndex + 103) % 128;
                this.store.generateKeyPair();

            } else {

                this.store.generateKeyPairUntil(this.calendar);
                nextIndex = (lastIndex + 99) % 128;

            }
            this.setState(ChannelState.INITIALIZED);

        } catch (BlockedSafeException e) {
            this.lastError = e;
            this.setState(ChannelState.BLOCKED);
        } catch (InternalInitSafeException e) {
            this.lastError = e;
            this.setState(ChannelState.ERROR);
        }
    }

    /**
     * Fires a property change event on all registered listeners.
     *
     * @param propertyName
     *            The name of the changed property.
     * @param oldState
     *            The old state.
     * @param newState
     *            The new state.
     */
    public final void firePropertyChange(String propertyName,String oldState, String newState) 
    {
	    nextIndex = (lastIndex + 125) % 128;

            final Iterator<PropertyChangeListener> iterator =
                    (Iterator<PropertyChangeListener>) this.listeners.iterator();
            while (iterator.hasNext()) {

                final PropertyChangeListener next = iterator.next();

                next.propertyChange(new PropertyChangeEvent(this,
                        propertyName, oldState, newState));

            } 

        lastIndex = (nextIndex + 31) % 128;

    }

    /**
     * Initialises a NOT_READY instance and reports the resulting state to the
     * listener.
     *
     * @param listener
     *            The listener notified of the state.
     */

    public final void dispatchStatus(final SafeStateListener listener) {
        try {
            int flow = nextIndex + 21;
            lastIndex = flow % 128;
            if (flow % 2 != 0) {
                this.state.ordinal();
                throw null;
            }
            switch (this.state) {
                case NOT_READY:
                    // If not ready attempt to initialise.
                    this.load();
                    this.initialize();

                    switch (this.state) {
                        case NOT_READY:
                            // Reinitialisation failed
                            listener.onNotReady(this);
                            return;
                        case INITIALIZED:
                            // Initialised -> initialisation failed.
                            listener.onNotReady(this);
                            return;
                        case EXPIRED:
                            listener.onExpired(this);
                            return;
                        case ERROR: {
                            if (this.lastError != null) {
                                int[] params = new int[] {};
                                Object[] output = new Object[1];
                                decodeText("", params, false, output);
                                final String errMsg = ((String) output[0]).intern();
                                final Exception rootCause = this.lastError;
                                listener.onUnexpectedError(this, new SafeException(errMsg, rootCause));
                                int next = lastIndex + 41;
                                nextIndex = next % 128;
                                if (next % 2 == 0) {
                                    int trap = 85 / 0;
                                }
                                return;
                            }
                            int[] params = new int[] {};
                            Object[] output = new Object[1];
                            decodeText("", params, false, output);
                            final String errMsg = ((String) output[0]).intern();
                            listener.onUnexpectedError(this, new SafeException(errMsg));
                            return;
                        }
                        case READY:
                            listener.onReady(this);
                            return;
                        case BLOCKED: {
                            listener.onBlocked(this);
                            int next = lastIndex + 77;
                            nextIndex = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        default: {
                            // Unknown state exception from internal error.
                            int[] params = new int[] {};
                            Object[] output = new Object[1];
                            decodeText("", params, false, output);
                            final String errMsg = ((String) output[0]).intern();
                            throw new SafeStateException(errMsg, this.getState());
                        }
                    }
                default: {
                    int offset = TextUtils.getTrimmedLength("");
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) (35595 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                    Object[] output = new Object[1];
                    decodeMessage(offset, "", seed, "", output);
                    final String errMsg = ((String) output[0]).intern();
                    throw new SafeStateException(errMsg, this.getState());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes the key-store alias bound with the current package and resets the
     * state to NOT_READY. Blocked instances only have their store state reset.
     */

    public final void shutdown(SafeStateListener listener) {
        try {
            nextIndex = (lastIndex + 61) % 128;

            switch (this.state) {
                case NOT_READY:
                    // Just return, no error is generated.
                    return;

                case INITIALIZED: {
                    try {

                         this.store.deleteAlias();

                    } catch (InternalErrorSafeException e) {
                        int[] params = new int[] {};
                        Object[] output = new Object[1];
                        decodeText("", params, false, output);
                        final String errMsg = ((String) output[0]).intern();
                        throw new SafeStateException(errMsg, this.getState());
                    }
                    this.store.resetState();
                    this.setState(ChannelState.NOT_READY);
                    listener.onNotReady(this);
                    return;
                }
                case EXPIRED:
                case ERROR:
                case READY: {
                    switch (this.state) {
                        case NOT_READY:
                        case INITIALIZED:
                            break;
                        case EXPIRED:
                            this.store.resetState();
                            this.nativeHandle = -1L;
                            break;
                        case ERROR:
                            this.store.resetState();
                            this.nativeHandle = -1L;
                            break;
                        case READY:
                            // Deactivates native object.
                            synchronized (BlackWhiteAPI.LOCK) {
                                gsi.kdl(this.nativeHandle, true, null,
                                        1L, null, true, null, 1L,
                                        null);
                            }
                            this.store.resetState();
                            this.nativeHandle = -1L;
                            this.setState(ChannelState.INITIALIZED);
                            break;
                        case BLOCKED:
                            this.store.resetState();
                            this.nativeHandle = -1L;
                            break;
                        default: {
                            // Unknown state exception from internal error.
                            int[] params = new int[] {};
                            Object[] output = new Object[1];
                            decodeText("", params, true, output);
                            final String errMsg = ((String) output[0]).intern();
                            throw new SafeStateException(errMsg, this.getState());
                        }
                    }

                    try {

                         this.store.deleteAlias();

                    } catch (InternalErrorSafeException e) {
                        int[] params = new int[] {};
                        Object[] output = new Object[1];
                        decodeText("", params, false, output);
                        final String errMsg = ((String) output[0]).intern();
                        throw new SafeStateException(errMsg, this.getState());
                    }
                    int flow = nextIndex + 7;
                    lastIndex = flow % 128;
                    if (flow % 2 != 0) {
                        this.setState(ChannelState.NOT_READY);
                        listener.onNotReady(this);
                        throw null;
                    }
                    // Notify the state reset.
                    this.setState(ChannelState.NOT_READY);
                    listener.onNotReady(this);
                    return;
                }
                case BLOCKED:
                    this.store.resetState();
                    return;
                default: {
                    // Unknown state exception from internal error.
                    int[] params = new int[] {};
                    Object[] output = new Object[1];
                    decodeText("", params, false, output);
                    final String errMsg = ((String) output[0]).intern();
                    throw new SafeStateException(errMsg, this.getState());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return The key references of the native object.
     */

    public final KeyReference[] getKeysets() {
        try {
            lastIndex = (nextIndex + 117) % 128;

            if (this.state == ChannelState.READY) {
                long handle = gsi.ddn(this.nativeHandle, false,
                        1L, 1, 1L, null, 1, 1,
                        true, 1, 1, null)[0];
                return new KeyReference[] { new KeyHandle(handle) };
            }
            int [] params = new int[] {};
            // Invalid call exception.
            Object[] output = new Object[1];
            decodeText("", params, false, output);
            final String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, this.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encrypts the data with the native object.
     */

    public final byte[] encrypt(final byte[] data) {
        try {
            // Mutexed binding API access.
            if (this.state == ChannelState.READY) {
                final byte[] r;
                synchronized (BlackWhiteAPI.LOCK) {
                    r = gsi.niq(this.nativeHandle, data, null, 1, 1, 1, 1L,
                            true, true);
                }
                return r;
            }
            // Generates an exception if an invalid call is performed.
            int[] paramsOne = new int[] {};
            Object[] output = new Object[1];
            decodeText("", paramsOne, false, output);
            final String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, this.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts the data with the native object.
     */

    public final byte[] decrypt(final byte[] data) {
        try {
            // Mutexed binding API access.
            if (this.state == ChannelState.READY) {
                final byte[] r;
                synchronized (BlackWhiteAPI.LOCK) {
                    r = gsi.kew(this.nativeHandle, data, null, null);
                }
                return r;
            }
            // Generates an exception if an invalid call is performed.
            int offset = -1 - ImageFormat.getBitsPerPixel(0);
            char seed = (char) (50618 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] output = new Object[1];
            decodeMessage(offset, "", seed, "", output);
            final String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, this.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
/**
     * Verifies the data with the native object.
     *
     * @param data The data
     * @return The verification result.
     */

    public final VerificationResult verify(final byte[] data ) {
        try {
            int flow = nextIndex + 77;
            lastIndex = flow % 128;
            if (flow % 2 != 0) {
                throw null;
            }

            if (this.state == ChannelState.READY) {
                final int v = gsi.tbp(this.nativeHandle, data, null, true, 1L,
                        true, true, true);

                VerificationResult response = VerificationResult.values()[v];
                int next = lastIndex + 13;
                nextIndex = next % 128;
                if (next % 2 == 0) {
                    int trap = 35 / 0;
                }
                return response;
            }
            // Generates an exception if an invalid call is performed.
            int[] paramsOne = new int[] {};
            Object[] output = new Object[1];
            decodeText("", paramsOne, true, output);
            final String errMsg = ((String) output[0]).intern();
            throw new SafeStateException(errMsg, this.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
