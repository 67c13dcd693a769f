/*
 * Turns network failures into CodeErrorNetwork values, finds ReturnCodeSDK entries by code, and
 * pads one-character response codes. getLabelErrorNetwork tests an exception against a fixed
 * sequence of types. It passes the message of any other IOException to getHTTPError, which picks
 * candidates by the text's hash and confirms each with equals. Those candidates are rebuilt on
 * every call by two private decoders, decodeString and decodeChars. Each decoder keeps its working
 * state in static fields of another class and holds a lock while it runs. Two static counters,
 * sequenceA and sequenceB, are stepped modulo 128 on many paths, and a few branches choose their
 * route by the parity of a step.
 */
package com.alremex.bfi.wta.protocol.codeError;

import android.annotation.TargetApi;
import android.app.AuthenticationRequiredException;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.DeniedByServerException;
import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import j2.DecodeState2;
import j2.DecodeBuffer;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.UnresolvedAddressException;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileSystemNotFoundException;
import java.security.AccessControlException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.CertificateRevokedException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.security.cert.CertificateException;

import strings.BuilderUtils;

import p0.ErrorThrower;

/**
 * Every field is static, so all instances share the decode tables and the two counters. The
 * instance methods give the same results whichever object they are called on. Concurrent calls
 * also share the counters, which are read and written without a lock.
 */
public class CodeErrorGetter {
    /**
     * Added to the length argument of decodeString to give the character count. With 16, a length
     * of -16 gives a count of 0 and an empty string. A length of -17 gives -1, the one value that
     * makes decodeString read the count from the table instead.
     */
    private static int lengthOffset = 16;
    /**
     * Added to the start argument of decodeString so that a large start lands on a small table
     * index. For example, a start of 534262211 plus -534262210 selects index 1. The same offset is
     * used both for the count lookup and for the position of the first character read.
     */
    private static int indexOffset = -534262210;
    /**
     * Added to the first argument of decodeString to form the first character. The int sum is cast
     * to char, so only its low 16 bits are kept. The table is not read for this character.
     */
    private static int charOffset = -1576484384;
    /**
     * Read by decodeString only while byteData is null. Its entries are added to the shift and
     * truncated to short rather than byte, so each step keeps 16 bits before the XOR with the key.
     */
    private static short[] shortData;
    /**
     * One of two counters that are stepped in turn. Each update adds a constant to the other
     * counter and keeps the remainder modulo 128. Starting from non-negative values, both
     * therefore stay between 0 and 127. This one starts at 1.
     */
    private static int sequenceA = 1;
    /**
     * Partner of sequenceA, starting at 0 by Java's default for static ints. Each update in this
     * class reads one counter and writes the other, so the two alternate as the methods run.
     */
    private static int sequenceB;
    /**
     * Byte table for decodeString. While it is not null, it is used instead of shortData, both for
     * the table-held count and for every character step after the first.
     */
    private static byte[] byteData = {};
    /**
     * Table for decodeChars. It is indexed by the start argument plus the character position, with
     * no offset added, so start is a direct index into this array.
     */
    private static char[] charData = {};
    /**
     * Multiplied by the character position in decodeChars. Position 0 adds nothing, so the first
     * character depends only on its table entry and the key argument. Later positions mix in
     * growing multiples of this value.
     */
    private static long charKey = 3441533596907483293L;

    /**
     * Decodes a string from the byte or short table, each character built from the previous one.
     */
    private static String decodeString(int length, int first, int start, short shift, byte key) {
        String result;
        // The position, key, current and previous characters and the loop counter all live in
        // static fields of DecodeState2. The lock keeps two concurrent decodes from overwriting
        // each other's state mid-string, and the result is built inside it.
        synchronized (DecodeState2.LOCK) {
            StringBuilder builder = new StringBuilder();
            int offset = CodeErrorGetter.lengthOffset;
            // The count is the length argument plus lengthOffset. Only -1 switches to a table
            // lookup. Any other count of zero or less skips the loop and gives an empty string.
            // For example, a length of -16 gives 0 and a length of -15 gives 1.
            int count = length + offset;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            // When the count comes from the table, the entry at the start index holds it, and
            // fromTable is 1. Adding fromTable to the read position shifts the character reads one
            // slot up, so they skip the slot that held the count.
            if (fromTable != 0) {
                byte[] bytes = CodeErrorGetter.byteData;
                if (bytes != null) {
                    // The stored entry is added to lengthOffset and cast back to byte. A
                    // table-held count is therefore offset by 16 just like a direct length, and it
                    // is limited to the byte range before use.
                    count = (byte) (bytes[CodeErrorGetter.indexOffset + start] + offset);
                } else {
                    // Same lookup for the short table. Here the sum is truncated to short, so a
                    // table-held count can exceed the byte range.
                    count = (short) (shortData[CodeErrorGetter.indexOffset + start] + offset);
                }
            }
            // A count of 1 appends only the first character; the loop body does not run, and the
            // table is read at most once for the count.
            if (count > 0) {
                // Reading starts at the far end of the span and moves down, so the characters
                // after the first come from the table in reverse order. For start index 1, count 3
                // and fromTable 1, the position starts at 1+3-2+1 = 3. The loop reads slots 3 and
                // then 2, leaving slot 1 for the count.
                DecodeState2.position = start + count - 2 + CodeErrorGetter.indexOffset + fromTable;
                DecodeState2.key = key;
                // The first character is formed from the first argument alone. It is appended and
                // also seeds previous, which the running sum for every later character is built
                // on.
                builder.append(DecodeState2.current = (char) (first + charOffset));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.counter = 1;
                // The counter starts at 1 because the first character is already in place. Each
                // pass adds one character until the builder holds count characters.
                while (DecodeState2.counter < count) {
                    byte[] bytes = CodeErrorGetter.byteData;
                    if (bytes != null) {
                        byte value = bytes[DecodeState2.position--];
                        // Each character is the previous one plus a delta. The delta is the table
                        // value plus shift, truncated to byte, XORed with the key. The sum is cast
                        // to char, so it wraps modulo 65536. An error in one step therefore
                        // carries into every later character.
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + shift) ^ DecodeState2.key));
                    } else {
                        short value = shortData[DecodeState2.position--];
                        // Same step for the short table, except that the value plus shift is
                        // truncated to 16 bits instead of 8 before the XOR.
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + shift) ^ DecodeState2.key));
                    }
                    builder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Maps an HTTP status code given as text to its network error code.
     *
     * @param errorCode the given error code
     * @return the CodeErrorNetwork corresponding
     */
    private CodeErrorNetwork getHTTPError(String errorCode) {
        // A null status text has no hash to switch on. It returns the generic network error at
        // once, without decoding anything or touching the counters.
        if (errorCode == null) {
            return CodeErrorNetwork.ERROR_NETWORK;
        }
        // The switch selects on the hash, and each case then confirms with equals against a
        // decoded candidate, because different strings can share a hash. A hash that hits a case
        // but fails the compare ends on the no-match path, not on a neighbouring case.
        int hashCode = errorCode.hashCode();
        int match;
        // The labelled blocks decide where each break lands. A break to resolved skips to the
        // final mapping with match already set. A break to unmatched reaches the assignment of -1.
        // A plain break, or a break to code418 or code426, lands on the fixed assignment written
        // just after the switch it leaves.
        resolved: {
            // This switch covers the first band of hash values, and its default passes every other
            // hash to a nested switch. Each nested level's default does the same, so any given
            // hash is handled by at most one case across all levels.
            unmatched: switch (hashCode) {
                // Candidates are decoded fresh on every call. The arguments are platform readings
                // combined with fixed offsets. A confirmed match sets index 0, which the final
                // switch turns into HTTP_400.
                case 51508:
                    if (errorCode.equals(decodeChars(android.os.Process.myTid() >> 22, 3 - KeyEvent.normalizeMetaState(0),
                            (char) TextUtils.getOffsetBefore("", 0)).intern())) {
                        match = 0;
                        break resolved;
                    }
                    // In this outermost switch, a plain break leaves the switch and reaches the
                    // assignment of -1, the no-match result.
                    break;
                case 51509:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The nested ternary reduces the friction reading to -1, 0 or 1 before the
                        // offset is added. The same sign-of pattern is used for many readings
                        // below, on floats, longs and doubles alike.
                        int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                        int count = 3 - ExpandableListView.getPackedPositionGroup(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (errorCode.equals(decodeChars(start, count, (char) (9041 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .intern())) {
                            // On this match the counters advance as well. The update does not
                            // change which index is set, so the hash still maps to index 1 and
                            // HTTP_401.
                            sequenceB = (sequenceA + 37) % 128;
                            match = 1;
                            break resolved;
                        }
                        break;
                    }
                case 51510:
                    {
                        // A decodeString candidate takes a length, a first-character value, a
                        // start index, a shift and a key. Color.alpha(0) is the top byte of 0,
                        // which is 0, so this length is -17 and the count is read from the table.
                        int length = Color.alpha(0) - 17;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // This case is written as a negative test. A failed compare breaks to the
                        // no-match path, and only the fall-through sets index 2.
                        if (!errorCode.equals(decodeString(length, 1576484437 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 534262211, (short) Color.green(0),
                                (byte) TextUtils.indexOf("", "", 0)).intern())) {
                            break;
                        }
                        match = 2;
                        break resolved;
                    }
                case 51511:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The sign of the maximum volume minus 18 gives a length of -17, -18 or
                        // -19. Only -17 yields the table-held count; the other two give a count of
                        // zero or less and so an empty candidate.
                        if (errorCode.equals(decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 18,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1576484436,
                                534262214 - KeyEvent.normalizeMetaState(0), (short) Color.green(0),
                                (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                            match = 3;
                            break resolved;
                        }
                        break;
                    }
                case 51512:
                    // A decodeChars candidate takes a start index into charData, a character count
                    // and a key character. Here the count is 3 minus the key code looked up for an
                    // empty name.
                    if (errorCode.equals(decodeChars(6 - View.MeasureSpec.getSize(0), 3 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        int step = sequenceA + 57;
                        sequenceB = step % 128;
                        if (step % 2 != 0) {
                            match = 5;
                            break resolved;
                        }
                        match = 4;
                        break resolved;
                    }
                    break;
                case 51513:
                    {
                        // Color.rgb(0, 0, 0) is opaque black, whose int value is -16777216. The
                        // length is therefore -16777233 + 16777216 = -17, which makes decodeString
                        // read the count from the table.
                        int length = -16777233 - Color.rgb(0, 0, 0);
                        int first = 1576484435 - TextUtils.indexOf("", '0', 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The packed-position reading is taken twice, once for the start index and
                        // once for the shift. Each is reduced to its sign before its fixed offset
                        // is added.
                        if (errorCode.equals(decodeString(length, first,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 534262218,
                                (short) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1),
                                (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern())) {
                            match = 5;
                            break resolved;
                        }
                        break;
                    }
                case 51514:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sign of elapsed real time minus 18 gives the length. Color.argb(0,
                        // 0, 0, 0) is 0, so the first-character value is 1576484436 before
                        // charOffset is added.
                        if (errorCode.equals(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 18,
                                Color.argb(0, 0, 0, 0) + 1576484436, 534262220 - KeyEvent.keyCodeFromString(""),
                                (short) ExpandableListView.getPackedPositionGroup(0L),
                                (byte) KeyEvent.keyCodeFromString("")).intern())) {
                            match = 6;
                            break resolved;
                        }
                        break;
                    }
                case 51515:
                    {
                        // The count expression is the sign of the scroll friction plus 2, so it is
                        // 1, 2 or 3, and it fixes how many characters decodeChars builds from
                        // charData starting at the given index.
                        int start = 9 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (errorCode.equals(decodeChars(start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                                (char) (15137 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                            match = 7;
                            break resolved;
                        }
                        break;
                    }
                default:
                    // Hashes outside the first band come here. In this switch a failed compare
                    // uses break unmatched. A plain break leaves only this switch and lands on the
                    // assignment of 32 just after it.
                    switch (hashCode) {
                        case 51517:
                            {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The sign of elapsed nanos subtracted from -16 gives -17, -16 or
                                // -15. That is a count of -1 (read from the table), 0 (empty
                                // string) or 1 (first character only).
                                int length = -16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int first = 1576484436 - ExpandableListView.getPackedPositionType(0L);
                                int start = (ViewConfiguration.getTouchSlop() >> 8) + 534262254;
                                short shift = (short) (-1 - TextUtils.indexOf("", '0'));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                if (errorCode.equals(decodeString(length, first, start, shift,
                                        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern())) {
                                    match = 9;
                                    break resolved;
                                }
                                break unmatched;
                            }
                        case 51602:
                            {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The length is -17 minus the sign of a fraction computed from a
                                // zero complex value. The sign-of pattern here, as elsewhere,
                                // collapses the reading to one of three offsets.
                                if (errorCode.equals(decodeString(-17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        1576484437
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        534262284 - Color.red(0), (short) TextUtils.indexOf("", "", 0),
                                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                                    match = 27;
                                    break resolved;
                                }
                                break unmatched;
                            }
                        case 51636:
                            // Both the start and the count add fixed values to readings for an
                            // empty string and a zero meta state. The key is a fixed char value
                            // plus a shifted fling velocity.
                            if (errorCode.equals(decodeChars(TextUtils.getTrimmedLength("") + 36, KeyEvent.normalizeMetaState(0) + 3,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33704)).intern())) {
                                match = 28;
                                break resolved;
                            }
                            break unmatched;
                        case 51641:
                            // View.getDefaultSize(0, 0) returns the size argument unless the
                            // measure spec says otherwise. With both arguments 0, the
                            // first-character value stays at its fixed offset.
                            if (errorCode.equals(decodeString(-17 - TextUtils.indexOf("", "", 0), 1576484436 - View.getDefaultSize(0, 0),
                                    534262287 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (short) Color.argb(0, 0, 0, 0),
                                    (byte) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                                match = 29;
                                break resolved;
                            }
                            break unmatched;
                        case 51669:
                            {
                                int length = TextUtils.lastIndexOf("", '0') - 16;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int first = 1576484437
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int start = 534262296 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                short shift = (short) Color.argb(0, 0, 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Unlike most cases in this switch, a successful compare here uses
                                // a plain break. That break leaves this switch and reaches the
                                // assignment of 32, which maps to HTTP_456.
                                if (errorCode.equals(decodeString(length, first, start, shift,
                                        (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())) {
                                    break;
                                }
                                break unmatched;
                            }
                        case 51796:
                            {
                                int length = Color.green(0) - 17;
                                int first = 1576484436 - (android.os.Process.myTid() >> 22);
                                int start = 534262308 - (android.os.Process.myTid() >> 22);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                if (errorCode.equals(decodeString(length, first, start,
                                        (short) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                        .intern())) {
                                    int step = sequenceB + 15;
                                    sequenceA = step % 128;
                                    if (step % 2 == 0) {
                                        break;
                                    }
                                    match = 36;
                                    break resolved;
                                }
                                break unmatched;
                            }
                        case 1670221543:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The first-character value here adds the sign of the friction to
                                // 1576484467. That base is higher than the 1576484436 used by most
                                // other candidates, so it gives a different first character.
                                if (errorCode.equals(decodeString(-16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1576484467,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 534262223,
                                        (short) TextUtils.getTrimmedLength(""), (byte) KeyEvent.normalizeMetaState(0))
                                        .intern())) {
                                    match = 8;
                                    break resolved;
                                }
                                break unmatched;
                            }
                        default:
                            // Third band of hashes. A plain break that leaves code418 lands on the
                            // assignment of 18, just after this switch. A failed compare uses
                            // break unmatched instead.
                            code418: switch (hashCode) {
                                case 51539:
                                    {
                                        // The thread priority of the calling thread plus 20,
                                        // shifted right by 6, feeds the length. The value
                                        // subtracted from -17 is therefore a small non-negative
                                        // number for the normal priority range.
                                        int length = -17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int first = 1576484436 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int start = Color.blue(0) + 534262257;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        if (errorCode.equals(decodeString(length, first, start,
                                                (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                                .intern())) {
                                            match = 10;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51540:
                                    if (!!errorCode.equals(decodeChars(11 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            3 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52215)).intern())) {
                                        match = 11;
                                        break resolved;
                                    }
                                    break unmatched;
                                case 51541:
                                    {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // The start is 15 minus the sign of complexToFloat(0), and
                                        // the count is 4 minus the sign of elapsed real time. A
                                        // positive uptime gives a count of 3.
                                        if (errorCode.equals(decodeChars(15
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) (32371 - Color.red(0))).intern())) {
                                            match = 12;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51542:
                                    {
                                        // convertQuartSecToDecDegrees is reduced to its sign, so
                                        // the length is -18, -17 or -16, giving a count of -2, -1
                                        // or 0.
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int length = -17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                        int first = 1576484435 - TextUtils.indexOf("", '0', 0, 0);
                                        int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 534262260;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        if (errorCode.equals(decodeString(length, first, start,
                                                (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (byte) (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                                            match = 13;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51543:
                                    {
                                        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 17;
                                        int first = Color.green(0) + 1576484436;
                                        int start = 534262263 - (ViewConfiguration.getTouchSlop() >> 8);
                                        short shift = (short) KeyEvent.normalizeMetaState(0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        // The key is -1 minus the sign of the packed child
                                        // position. It is cast to byte before it reaches
                                        // decodeString.
                                        if (errorCode.equals(decodeString(length, first, start, shift,
                                                (byte) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1))).intern())) {
                                            match = 14;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51544:
                                    {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        // The start is 19 minus the sign of elapsed nanos, so 18,
                                        // 19 or 20. Color.red(0) is bits 16 to 23 of 0, which is
                                        // 0, so the count is 3.
                                        int start = 19
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                        int count = 3 - Color.red(0);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        if (errorCode.equals(decodeChars(start, count,
                                                (char) (23904 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).intern())) {
                                            match = 15;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51545:
                                    {
                                        // The fade duration shifted right by 16 is added to 21.
                                        // The count is the sign of the zoom timeout plus 2, and
                                        // the key is the sign of a zero-length vector.
                                        int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float length = PointF.length(0.0F, 0.0F);
                                        if (errorCode.equals(decodeChars(start,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                            match = 16;
                                            break resolved;
                                        }
                                        break unmatched;
                                    }
                                case 51546:
                                    if (errorCode.equals(decodeChars((ViewConfiguration.getTouchSlop() >> 8) + 24, 3 - Color.green(0),
                                            (char) View.MeasureSpec.getSize(0)).intern())) {
                                        match = 17;
                                        break resolved;
                                    }
                                    break unmatched;
                                case 51547:
                                    {
                                        // All five arguments combine expandable-list packing
                                        // helpers, a measure spec and an empty-string search with
                                        // fixed offsets. The key is the sign of a packed child
                                        // position plus 1.
                                        int length = ExpandableListView.getPackedPositionGroup(0L) - 17;
                                        int first = 1576484436 - ExpandableListView.getPackedPositionType(0L);
                                        int start = 534262266 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        short shift = (short) TextUtils.indexOf("", "", 0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        if (errorCode.equals(decodeString(length, first, start, shift,
                                                (byte) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 1)).intern())) {
                                            // A successful compare leaves code418 by a plain break
                                            // and so takes the fixed assignment of 18 just after
                                            // that switch. That maps to HTTP_418.
                                            break;
                                        }
                                        break unmatched;
                                    }
                                default:
                                    // Fourth band of hashes. A plain break out of code426 lands on
                                    // the assignment of 24, which maps to HTTP_426. A failed
                                    // compare uses break unmatched.
                                    code426: switch (hashCode) {
                                        case 51571:
                                            {
                                                int length = -18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                int first = 1576484436 - ExpandableListView.getPackedPositionType(0L);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                // The start here is 534262270 minus the sign of
                                                // uptime. Adding indexOffset turns that into table
                                                // index 60 when uptime is positive.
                                                if (errorCode.equals(decodeString(length, first,
                                                        534262270
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                        (short) View.resolveSize(0, 0),
                                                        (byte) (ImageFormat.getBitsPerPixel(0) + 1)).intern())) {
                                                    match = 19;
                                                    break resolved;
                                                }
                                                break unmatched;
                                            }
                                        case 51572:
                                            if (errorCode.equals(decodeChars(27 - TextUtils.indexOf("", "", 0, 0),
                                                    3 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern())) {
                                                match = 20;
                                                break resolved;
                                            }
                                            break unmatched;
                                        case 51573:
                                            {
                                                // The start is 30 plus the trimmed length of an
                                                // empty string. The count is 4 plus the last index
                                                // of a character in an empty string.
                                                int start = TextUtils.getTrimmedLength("") + 30;
                                                int count = TextUtils.lastIndexOf("", '0', 0) + 4;
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                if (errorCode.equals(decodeChars(start, count,
                                                        (char) (43888 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1))).intern())) {
                                                    match = 21;
                                                    break resolved;
                                                }
                                                break unmatched;
                                            }
                                        case 51574:
                                            {
                                                int length = -17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                int first = View.combineMeasuredStates(0, 0) + 1576484436;
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                if (errorCode.equals(decodeString(length, first,
                                                        (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1) + 534262272,
                                                        (short) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                        (byte) TextUtils.getCapsMode("", 0, 0)).intern())) {
                                                    match = 22;
                                                    break resolved;
                                                }
                                                break unmatched;
                                            }
                                        case 51575:
                                            {
                                                int length = -18 - TextUtils.lastIndexOf("", '0', 0);
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                if (errorCode.equals(decodeString(length,
                                                        (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1) + 1576484437,
                                                        534262275 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        (short) View.combineMeasuredStates(0, 0),
                                                        (byte) TextUtils.getOffsetBefore("", 0)).intern())) {
                                                    int step = sequenceA + 101;
                                                    sequenceB = step % 128;
                                                    match = step % 2 != 0 ? 73 : 23;
                                                    break resolved;
                                                }
                                                break unmatched;
                                            }
                                        case 51576:
                                            {
                                                // The count adds 4 to the group id returned for an
                                                // empty name. The key is 1 minus a comparison of
                                                // thread CPU time against -1.
                                                int start = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                int count = android.os.Process.getGidForName("") + 4;
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                if (errorCode.equals(decodeChars(start, count,
                                                        (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1))).intern())) {
                                                    // A successful compare exits code426 with a plain
                                                    // break and picks up the fixed assignment of 24
                                                    // after it.
                                                    break;
                                                }
                                                break unmatched;
                                            }
                                        default:
                                            // From here on the nested switches carry no labels. A
                                            // plain break leaves one level at a time through the
                                            // trailing breaks below, until break unmatched sets
                                            // -1.
                                            switch (hashCode) {
                                                case 51578:
                                                    {
                                                        int length = (ViewConfiguration.getTouchSlop() >> 8) - 17;
                                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                                0.0F);
                                                        int first = (complexToFraction > 0.0F ? 1
                                                                : complexToFraction == 0.0F ? 0 : -1) + 1576484436;
                                                        int start = 534262278 - Color.red(0);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        // This case is a negative test. A failed compare
                                                        // breaks out toward the no-match path, and only a
                                                        // match falls through to set index 25.
                                                        if (!errorCode.equals(decodeString(length, first, start,
                                                                (short) (minVolume > 0.0F ? 1
                                                                : minVolume == 0.0F ? 0 : -1),
                                                                (byte) TextUtils.getOffsetBefore("", 0)).intern())) {
                                                            break;
                                                        }
                                                        match = 25;
                                                        break resolved;
                                                    }
                                                case 51579:
                                                    // AndroidCharacter.getMirror('0') returns '0'
                                                    // itself, because a digit has no mirrored form.
                                                    // Subtracting 48 therefore gives a shift of 0, and
                                                    // the same idiom recurs below.
                                                    if (errorCode.equals(decodeString(TextUtils.lastIndexOf("", '0', 0) - 16,
                                                            KeyEvent.normalizeMetaState(0) + 1576484436,
                                                            MotionEvent.axisFromString("") + 534262282,
                                                            (short) (AndroidCharacter.getMirror('0') - 48),
                                                            (byte) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                                                        match = 26;
                                                        break resolved;
                                                    }
                                                    break;
                                                default:
                                                    switch (hashCode) {
                                                        case 51663:
                                                            {
                                                                // Color.blue(0) is the low byte of 0, so the length
                                                                // is -17 and the count comes from the table.
                                                                int length = -17 - Color.blue(0);
                                                                int first = 1576484436 - View.MeasureSpec.getMode(0);
                                                                float minVolume = AudioTrack.getMinVolume();
                                                                if (errorCode.equals(decodeString(length, first,
                                                                        (minVolume > 0.0F ? 1
                                                                        : minVolume == 0.0F ? 0 : -1) + 534262290,
                                                                        (short) (ViewConfiguration.getScrollDefaultDelay()
                                                                        >> 16),
                                                                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                        >> 24)).intern())) {
                                                                    match = 30;
                                                                    break resolved;
                                                                }
                                                                break;
                                                            }
                                                        case 51664:
                                                            {
                                                                int length = -17 - (ViewConfiguration.getKeyRepeatTimeout()
                                                                        >> 16);
                                                                // combineMeasuredStates(0, 0) is the bitwise OR of
                                                                // two zero states, so the first-character value is
                                                                // 1576484436 before charOffset is added.
                                                                int first = 1576484436 - View.combineMeasuredStates(0, 0);
                                                                int start = 534262293
                                                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                                short shift = (short) (android.os.Process.myTid() >> 22);
                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                if (errorCode.equals(decodeString(length, first, start, shift,
                                                                        (byte) (1 - (currentThreadTimeMillis < -1L ? -1
                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                                        .intern())) {
                                                                    sequenceA = (sequenceB + 55) % 128;
                                                                    match = 31;
                                                                    break resolved;
                                                                }
                                                                break;
                                                            }
                                                        default:
                                                            switch (hashCode) {
                                                                case 51792:
                                                                    {
                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                        // The length is -16 minus the sign of the friction.
                                                                        // The first-character value adds the child index
                                                                        // unpacked from a zero packed position.
                                                                        if (errorCode.equals(decodeString(-16 - (scrollFriction > 0.0F ? 1
                                                                                : scrollFriction == 0.0F ? 0 : -1),
                                                                                ExpandableListView.getPackedPositionChild(0L)
                                                                                + 1576484437,
                                                                                (ViewConfiguration.getScrollBarFadeDuration()
                                                                                >> 16) + 534262299,
                                                                                (short) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                >> 24),
                                                                                (byte) (ViewConfiguration.getScrollDefaultDelay()
                                                                                >> 16)).intern())) {
                                                                            match = 33;
                                                                            break resolved;
                                                                        }
                                                                        break;
                                                                    }
                                                                case 51793:
                                                                    if (errorCode.equals(decodeString(TextUtils.indexOf("", '0', 0) - 16,
                                                                            1576484436 - KeyEvent.keyCodeFromString(""),
                                                                            AndroidCharacter.getMirror('0') + 534262254,
                                                                            (short) (TextUtils.indexOf("", '0', 0, 0)
                                                                            + 1),
                                                                            (byte) (AndroidCharacter.getMirror('0') - 48))
                                                                            .intern())) {
                                                                        match = 34;
                                                                        break resolved;
                                                                    }
                                                                    break;
                                                                case 51794:
                                                                    // The modifier meta-state mask is cast to byte
                                                                    // before 16 is subtracted. Only its low 8 bits
                                                                    // affect the length.
                                                                    if (errorCode.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask()
                                                                            - 16,
                                                                            1576484435 - ImageFormat.getBitsPerPixel(0),
                                                                            ExpandableListView.getPackedPositionGroup(0L)
                                                                            + 534262305,
                                                                            (short) (ViewConfiguration.getLongPressTimeout()
                                                                            >> 16), (byte) View.MeasureSpec.getSize(0))
                                                                            .intern())) {
                                                                        match = 35;
                                                                        break resolved;
                                                                    }
                                                                    break;
                                                                default:
                                                                    switch (hashCode) {
                                                                        case 52469:
                                                                            {
                                                                                // The length uses the same byte-truncated mask, here
                                                                                // subtracted from -18. The shift is the sign of the
                                                                                // global-action timeout minus 1.
                                                                                int length = -18
                                                                                        - (byte) KeyEvent.getModifierMetaStateMask();
                                                                                int first = 1576484437
                                                                                        - (ViewConfiguration.getTapTimeout()
                                                                                        >> 16);
                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                if (errorCode.equals(decodeString(length, first,
                                                                                        534262311 - (complexToFloat > 0.0F ? 1
                                                                                        : complexToFloat == 0.0F ? 0 : -1),
                                                                                        (short) ((globalActionKeyTimeout < 0L
                                                                                        ? -1
                                                                                        : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                                        - 1),
                                                                                        (byte) View.resolveSizeAndState(0, 0, 0))
                                                                                        .intern())) {
                                                                                    match = 37;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52470:
                                                                            {
                                                                                int length = (ViewConfiguration.getJumpTapTimeout()
                                                                                        >> 16) - 17;
                                                                                // getMirror('0') is 48, so the first-character value
                                                                                // is 1576484485 - 48 = 1576484437.
                                                                                int first = 1576484485
                                                                                        - AndroidCharacter.getMirror('0');
                                                                                int start = Color.argb(0, 0, 0, 0) + 534262314;
                                                                                short shift = (short) (ViewConfiguration.getDoubleTapTimeout()
                                                                                        >> 16);
                                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                                        0.0F, 0.0F);
                                                                                if (errorCode.equals(decodeString(length, first, start, shift,
                                                                                        (byte) (complexToFraction > 0.0F ? 1
                                                                                        : complexToFraction == 0.0F ? 0 : -1))
                                                                                        .intern())) {
                                                                                    match = 38;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52471:
                                                                            {
                                                                                // Color.rgb(0, 0, 0) is -16777216, so the start is
                                                                                // -16777177 + 16777216 = 39. The key is derived from
                                                                                // the same call.
                                                                                int start = -16777177 - Color.rgb(0, 0, 0);
                                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                                if (errorCode.equals(decodeChars(start,
                                                                                        4 - (uptimeMillis < 0L ? -1
                                                                                        : uptimeMillis == 0L ? 0 : 1),
                                                                                        (char) (-16775563 - Color.rgb(0, 0, 0)))
                                                                                        .intern())) {
                                                                                    match = 39;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52472:
                                                                            if (errorCode.equals(decodeChars(42 - Color.green(0),
                                                                                    (KeyEvent.getMaxKeyCode() >> 16) + 3,
                                                                                    (char) (ViewConfiguration.getKeyRepeatTimeout()
                                                                                    >> 16)).intern())) {
                                                                                int step = sequenceB + 53;
                                                                                sequenceA = step % 128;
                                                                                if (step % 2 == 0) {
                                                                                    break code418;
                                                                                }
                                                                                match = 40;
                                                                                break resolved;
                                                                            }
                                                                            break;
                                                                        case 52473:
                                                                            {
                                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                // The start is 44 plus the sign of the zoom timeout.
                                                                                // The count is 2 plus the result of comparing thread
                                                                                // CPU time with -1.
                                                                                if (errorCode.equals(decodeChars((zoomControlsTimeout < 0L ? -1
                                                                                        : zoomControlsTimeout == 0L ? 0 : 1)
                                                                                        + 44,
                                                                                        (currentThreadTimeMillis < -1L ? -1
                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                        + 2,
                                                                                        (char) TextUtils.getOffsetAfter("", 0))
                                                                                        .intern())) {
                                                                                    sequenceA = (sequenceB + 75) % 128;
                                                                                    match = 41;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52474:
                                                                            // The start is 48 plus the scroll delay shifted
                                                                            // right by 16. The count is 3 minus the group index
                                                                            // from a zero packed position, and the key is the
                                                                            // type from the same value.
                                                                            if (errorCode.equals(decodeChars((ViewConfiguration.getScrollDefaultDelay()
                                                                                    >> 16) + 48,
                                                                                    3
                                                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                                                    (char) ExpandableListView.getPackedPositionType(0L))
                                                                                    .intern())) {
                                                                                match = 42;
                                                                                break resolved;
                                                                            }
                                                                            break;
                                                                        case 52475:
                                                                            // The start adds 52 to the byte-truncated meta-state
                                                                            // mask. The count is 3 plus the dead-key composition
                                                                            // of two zero values.
                                                                            if (errorCode.equals(decodeChars((byte) KeyEvent.getModifierMetaStateMask()
                                                                                    + 52, KeyEvent.getDeadChar(0, 0) + 3,
                                                                                    (char) (-1 - TextUtils.indexOf("", '0')))
                                                                                    .intern())) {
                                                                                match = 43;
                                                                                break resolved;
                                                                            }
                                                                            break;
                                                                        case 52476:
                                                                            {
                                                                                int length = KeyEvent.keyCodeFromString("") - 17;
                                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                int first = (scrollFriction > 0.0F ? 1
                                                                                        : scrollFriction == 0.0F ? 0 : -1)
                                                                                        + 1576484436;
                                                                                int start = (complexToFloat > 0.0F ? 1
                                                                                        : complexToFloat == 0.0F ? 0 : -1)
                                                                                        + 534262317;
                                                                                short shift = (short) (AndroidCharacter.getMirror('0')
                                                                                        - 48);
                                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                                        0.0F, 0.0F);
                                                                                if (errorCode.equals(decodeString(length, first, start, shift,
                                                                                        (byte) (complexToFraction > 0.0F ? 1
                                                                                        : complexToFraction == 0.0F ? 0 : -1))
                                                                                        .intern())) {
                                                                                    match = 44;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52477:
                                                                            {
                                                                                int length = -17
                                                                                        - (ViewConfiguration.getTapTimeout()
                                                                                        >> 16);
                                                                                int first = (ViewConfiguration.getMinimumFlingVelocity()
                                                                                        >> 16) + 1576484437;
                                                                                float minVolume = AudioTrack.getMinVolume();
                                                                                int start = (minVolume > 0.0F ? 1
                                                                                        : minVolume == 0.0F ? 0 : -1)
                                                                                        + 534262320;
                                                                                short shift = (short) Color.green(0);
                                                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                if (errorCode.equals(decodeString(length, first, start, shift,
                                                                                        (byte) (packedPositionForGroup < 0L ? -1
                                                                                        : packedPositionForGroup == 0L ? 0 : 1))
                                                                                        .intern())) {
                                                                                    int step = sequenceB + 121;
                                                                                    sequenceA = step % 128;
                                                                                    if (step % 2 == 0) {
                                                                                        break code426;
                                                                                    }
                                                                                    match = 45;
                                                                                    break resolved;
                                                                                }
                                                                                break;
                                                                            }
                                                                        case 52478:
                                                                            // This case is a negative test. The start is 53
                                                                            // minus the axis code for an empty name, and only a
                                                                            // successful compare reaches index 46.
                                                                            if (!errorCode.equals(decodeChars(53
                                                                                    - MotionEvent.axisFromString(""),
                                                                                    3
                                                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                                                    (char) (View.resolveSize(0, 0) + 47798))
                                                                                    .intern())) {
                                                                                break;
                                                                            }
                                                                            match = 46;
                                                                            break resolved;
                                                                        default:
                                                                            switch (hashCode) {
                                                                                case 52500:
                                                                                    if (errorCode.equals(decodeString(-17
                                                                                            - View.resolveSizeAndState(0, 0, 0),
                                                                                            (ViewConfiguration.getMinimumFlingVelocity()
                                                                                            >> 16) + 1576484437,
                                                                                            534262323
                                                                                            - (ViewConfiguration.getMaximumFlingVelocity()
                                                                                            >> 16),
                                                                                            (short) (-1
                                                                                            - ImageFormat.getBitsPerPixel(0)),
                                                                                            (byte) TextUtils.indexOf("", ""))
                                                                                            .intern())) {
                                                                                        int step = sequenceB + 119;
                                                                                        sequenceA = step % 128;
                                                                                        match = step % 2 == 0 ? 106 : 47;
                                                                                        break resolved;
                                                                                    }
                                                                                    break;
                                                                                case 52501:
                                                                                    {
                                                                                        // Drawable.resolveOpacity(0, 0) gives the opacity
                                                                                        // value for two identical zero opacities. That value
                                                                                        // is subtracted from nothing more here than the
                                                                                        // fixed -17.
                                                                                        int length = Drawable.resolveOpacity(0, 0) - 17;
                                                                                        int first = View.getDefaultSize(0, 0) + 1576484437;
                                                                                        int start = 534262326 - Color.alpha(0);
                                                                                        short shift = (short) Color.argb(0, 0, 0, 0);
                                                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                        if (errorCode.equals(decodeString(length, first, start, shift,
                                                                                                (byte) ((currentThreadTimeMillis < -1L
                                                                                                ? -1
                                                                                                : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                - 1)).intern())) {
                                                                                            match = 48;
                                                                                            break resolved;
                                                                                        }
                                                                                        break;
                                                                                    }
                                                                                default:
                                                                                    switch (hashCode) {
                                                                                        case 52531:
                                                                                            // getMirror('0') minus 65 is 48 - 65 = -17, the
                                                                                            // table-lookup length.
                                                                                            if (errorCode.equals(decodeString(AndroidCharacter.getMirror('0')
                                                                                                    - 65,
                                                                                                    1576484437
                                                                                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                                                                                    View.combineMeasuredStates(0, 0)
                                                                                                    + 534262329,
                                                                                                    (short) (KeyEvent.getMaxKeyCode() >> 16),
                                                                                                    (byte) View.getDefaultSize(0, 0))
                                                                                                    .intern())) {
                                                                                                match = 49;
                                                                                                break resolved;
                                                                                            }
                                                                                            break;
                                                                                        case 52532:
                                                                                            // getMirror('0') minus 45 is 48 - 45 = 3, the
                                                                                            // character count. The start is 57 plus the shifted
                                                                                            // key-repeat delay.
                                                                                            if (errorCode.equals(decodeChars((ViewConfiguration.getKeyRepeatDelay()
                                                                                                    >> 16) + 57,
                                                                                                    AndroidCharacter.getMirror('0') - 45,
                                                                                                    (char) TextUtils.indexOf("", "", 0))
                                                                                                    .intern())) {
                                                                                                match = 50;
                                                                                                break resolved;
                                                                                            }
                                                                                            break;
                                                                                        case 52533:
                                                                                            {
                                                                                                // The length subtracts 16 from the bits per pixel of
                                                                                                // image format 0. The key is the key code for an
                                                                                                // empty name.
                                                                                                int length = ImageFormat.getBitsPerPixel(0) - 16;
                                                                                                int first = 1576484437
                                                                                                        - TextUtils.indexOf("", "", 0, 0);
                                                                                                int start = 534262332
                                                                                                        - (ViewConfiguration.getMaximumFlingVelocity()
                                                                                                        >> 16);
                                                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                if (errorCode.equals(decodeString(length, first, start,
                                                                                                        (short) (1 - (uptimeMillis < 0L ? -1
                                                                                                        : uptimeMillis == 0L ? 0 : 1)),
                                                                                                        (byte) KeyEvent.keyCodeFromString(""))
                                                                                                        .intern())) {
                                                                                                    match = 51;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 52534:
                                                                                            {
                                                                                                // The start is 59 plus the sign of the friction. The
                                                                                                // count is 3 plus the caps mode of an empty string.
                                                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                                int start = (scrollFriction > 0.0F ? 1
                                                                                                        : scrollFriction == 0.0F ? 0 : -1) + 59;
                                                                                                int count = TextUtils.getCapsMode("", 0, 0) + 3;
                                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                                if (errorCode.equals(decodeChars(start, count,
                                                                                                        (char) (complexToFloat > 0.0F ? 1
                                                                                                        : complexToFloat == 0.0F ? 0 : -1))
                                                                                                        .intern())) {
                                                                                                    match = 52;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 52535:
                                                                                            {
                                                                                                // The key adds the sign of a zero-length vector to
                                                                                                // 58218 before the cast to char.
                                                                                                int start = (ViewConfiguration.getScrollDefaultDelay()
                                                                                                        >> 16) + 63;
                                                                                                int count = 3 - Color.alpha(0);
                                                                                                float length = PointF.length(0.0F, 0.0F);
                                                                                                if (errorCode.equals(decodeChars(start, count,
                                                                                                        (char) ((length > 0.0F ? 1
                                                                                                        : length == 0.0F ? 0 : -1) + 58218))
                                                                                                        .intern())) {
                                                                                                    match = 53;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 52536:
                                                                                            {
                                                                                                // The start subtracts the absolute gravity of zero
                                                                                                // values from 66. The key is 1 minus the sign of the
                                                                                                // global-action timeout.
                                                                                                int start = 66 - Gravity.getAbsoluteGravity(0, 0);
                                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                                if (errorCode.equals(decodeChars(start,
                                                                                                        (elapsedRealtimeNanos < 0L ? -1
                                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                        + 2,
                                                                                                        (char) (1 - (globalActionKeyTimeout < 0L
                                                                                                        ? -1
                                                                                                        : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                                                                        .intern())) {
                                                                                                    match = 54;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 52537:
                                                                                            {
                                                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                                // The start is 68 plus the sign of elapsed real
                                                                                                // time. The key is the opacity resolved from two
                                                                                                // zero values.
                                                                                                if (errorCode.equals(decodeChars((elapsedRealtime < 0L ? -1
                                                                                                        : elapsedRealtime == 0L ? 0 : 1) + 68,
                                                                                                        3 - (ViewConfiguration.getTapTimeout()
                                                                                                        >> 16),
                                                                                                        (char) Drawable.resolveOpacity(0, 0))
                                                                                                        .intern())) {
                                                                                                    sequenceA = (sequenceB + 61) % 128;
                                                                                                    match = 55;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 52538:
                                                                                            {
                                                                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                                // The start is 72 minus the sign of a zero
                                                                                                // quarter-second value, and the count is 3 minus a
                                                                                                // resolved opacity.
                                                                                                if (errorCode.equals(decodeChars(72 - (convertQuartSecToDecDegrees
                                                                                                        > 0.0 ? 1
                                                                                                        : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                                        : -1),
                                                                                                        3 - Drawable.resolveOpacity(0, 0),
                                                                                                        (char) (-1 - TextUtils.indexOf("", '0')))
                                                                                                        .intern())) {
                                                                                                    match = 56;
                                                                                                    break resolved;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        // A hash listed in no band ends here. It leaves
                                                                                        // through the trailing breaks and reaches break
                                                                                        // unmatched, which gives the no-match index.
                                                                                        default:
                                                                                            break;
                                                                                    }
                                                                                    break;
                                                                            }
                                                                            break;
                                                                    }
                                                                    break;
                                                            }
                                                            break;
                                                    }
                                                    break;
                                            }
                                            // Every no-match path from the unlabelled switches
                                            // above funnels through this statement, so match
                                            // becomes -1.
                                            break unmatched;
                                    }
                                    // Reached by a plain break out of code426, as on a successful
                                    // compare for hash 51576, or by the labelled break to code426
                                    // further down. Index 24 maps to HTTP_426.
                                    match = 24;
                                    break resolved;
                            }
                            // Reached by a plain break out of code418, as on a successful compare
                            // for hash 51547, or by the labelled break to code418 in a deeper
                            // switch. Index 18 maps to HTTP_418.
                            match = 18;
                            break resolved;
                    }
                    // Reached when the second-level switch ends with a plain break, as on a
                    // successful compare for hash 51669. Index 32 maps to HTTP_456.
                    match = 32;
                    break resolved;
            }
            // Reached only through break unmatched or a plain break in the outer switch. The value
            // -1 has no case below and falls to the default.
            match = -1;
        }
        // Translates the match index into an enum constant. For example, a confirmed match in the
        // first outer case sets 0 and returns HTTP_400. The indices skip no values from 0 to 56,
        // but the status suffixes do, for example 18 gives HTTP_418 and 19 gives HTTP_421.
        switch (match) {
            case 0:
                return CodeErrorNetwork.HTTP_400;
            case 1:
                return CodeErrorNetwork.HTTP_401;
            case 2:
                return CodeErrorNetwork.HTTP_402;
            case 3:
                return CodeErrorNetwork.HTTP_403;
            case 4:
                return CodeErrorNetwork.HTTP_404;
            case 5:
                return CodeErrorNetwork.HTTP_405;
            case 6:
                return CodeErrorNetwork.HTTP_406;
            case 7:
                return CodeErrorNetwork.HTTP_407;
            case 8:
                return CodeErrorNetwork.HTTP_408;
            case 9:
                return CodeErrorNetwork.HTTP_409;
            case 10:
                return CodeErrorNetwork.HTTP_410;
            case 11:
                return CodeErrorNetwork.HTTP_411;
            case 12:
                return CodeErrorNetwork.HTTP_412;
            case 13:
                return CodeErrorNetwork.HTTP_413;
            case 14:
                return CodeErrorNetwork.HTTP_414;
            case 15:
                return CodeErrorNetwork.HTTP_415;
            case 16:
                return CodeErrorNetwork.HTTP_416;
            case 17:
                return CodeErrorNetwork.HTTP_417;
            case 18:
                return CodeErrorNetwork.HTTP_418;
            case 19:
                return CodeErrorNetwork.HTTP_421;
            case 20:
                return CodeErrorNetwork.HTTP_422;
            case 21:
                return CodeErrorNetwork.HTTP_423;
            case 22:
                return CodeErrorNetwork.HTTP_424;
            case 23:
                return CodeErrorNetwork.HTTP_425;
            case 24:
                return CodeErrorNetwork.HTTP_426;
            case 25:
                return CodeErrorNetwork.HTTP_428;
            case 26:
                return CodeErrorNetwork.HTTP_429;
            case 27:
                return CodeErrorNetwork.HTTP_431;
            case 28:
                return CodeErrorNetwork.HTTP_444;
            case 29:
                return CodeErrorNetwork.HTTP_449;
            case 30:
                return CodeErrorNetwork.HTTP_450;
            case 31:
                return CodeErrorNetwork.HTTP_450;
            case 32:
                return CodeErrorNetwork.HTTP_456;
            case 33:
                return CodeErrorNetwork.HTTP_495;
            case 34:
                return CodeErrorNetwork.HTTP_496;
            case 35:
                return CodeErrorNetwork.HTTP_497;
            case 36:
                return CodeErrorNetwork.HTTP_499;
            case 37:
                return CodeErrorNetwork.HTTP_500;
            case 38:
                return CodeErrorNetwork.HTTP_501;
            case 39:
                return CodeErrorNetwork.HTTP_502;
            case 40:
                return CodeErrorNetwork.HTTP_503;
            case 41:
                return CodeErrorNetwork.HTTP_504;
            case 42:
                return CodeErrorNetwork.HTTP_505;
            case 43:
                return CodeErrorNetwork.HTTP_506;
            case 44:
                return CodeErrorNetwork.HTTP_507;
            case 45:
                return CodeErrorNetwork.HTTP_508;
            case 46:
                return CodeErrorNetwork.HTTP_509;
            case 47:
                return CodeErrorNetwork.HTTP_510;
            case 48:
                return CodeErrorNetwork.HTTP_511;
            case 49:
                return CodeErrorNetwork.HTTP_520;
            case 50:
                return CodeErrorNetwork.HTTP_521;
            case 51:
                return CodeErrorNetwork.HTTP_522;
            case 52:
                return CodeErrorNetwork.HTTP_523;
            case 53:
                return CodeErrorNetwork.HTTP_524;
            case 54:
                return CodeErrorNetwork.HTTP_525;
            case 55:
                return CodeErrorNetwork.HTTP_526;
            case 56:
                return CodeErrorNetwork.HTTP_527;
            // An index of -1, or any index without a case above, returns the generic network
            // error, the same result as a null status text.
            default:
                return CodeErrorNetwork.ERROR_NETWORK;
        }
    }

    /**
     * Finds the SDK return code whose code matches the given one.
     *
     * @param responseCode the code to look up
     * @return the ReturnCodeSDK corresponding, or null if none matches
     */
    public ReturnCodeSDK getErrorCodeHigh(String responseCode) {
        // The counter steps on every call, even when no constant matches. If values() is empty,
        // this is the last update.
        sequenceB = (sequenceA + 37) % 128;
        // values() returns a new array in declaration order, and the scan is linear in its length.
        // With duplicate codes, the first declared constant wins.
        ReturnCodeSDK[] sdks = ReturnCodeSDK.values();
        int length = sdks.length;
        ReturnCodeSDK sdk;
        for (int i = 0; i < length; i++) {
            // Re-stepped for each constant inspected. Each step is computed from sequenceA, which
            // the loop leaves unchanged, so the final value is the same however many constants are
            // scanned.
            sequenceB = (sequenceA + 95) % 128;
            sdk = sdks[i];
            // Each constant's code is the receiver of equals, so responseCode itself is never
            // dereferenced here. A null argument simply compares unequal to a non-null code.
            if (sdk.getCode().equals(responseCode)) {
                return sdk;
            }
        }
        // No constant matched. Callers receive null and must check for it before use.
        sdk = null;
        return sdk;
    }

    /**
     * Maps an exception to its network error code.
     *
     * @param e the exception to classify
     * @return the CodeErrorNetwork corresponding
     */
    @TargetApi(26)
    public CodeErrorNetwork getLabelErrorNetwork(Exception e) {
        // A null exception yields the generic error before any type test or counter step.
        if (e == null) {
            return CodeErrorNetwork.ERROR_NETWORK;
        }
        // AccessControlException extends SecurityException. It must be tested before the
        // SecurityException check near the end, or it would be reported as SECURITY_VIOLATION.
        if (e instanceof AccessControlException) {
            return CodeErrorNetwork.ACCESS_CONTROL;
        }
        // Read once and reused by each guard below. AccessDeniedException,
        // AuthenticationRequiredException and the java.nio.file types exist only from API level
        // 26, so each test of them sits behind this value.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            int step = sequenceA + 45;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                ErrorThrower.raise(e);
                throw null;
            }
            // AccessDeniedException extends FileSystemException, so it is tested well before the
            // general FILE_SYSTEM_FAILED check.
            if (e instanceof AccessDeniedException) {
                int nextStep = sequenceB + 13;
                sequenceA = nextStep % 128;
                if (nextStep % 2 == 0) {
                    CodeErrorNetwork network = CodeErrorNetwork.ACCESS_DENIED;
                    int unreachable = 20 / 0;
                    return network;
                }
                return CodeErrorNetwork.ACCESS_DENIED;
            }
        }
        // AuthenticationRequiredException extends SecurityException. Testing it here keeps it from
        // being reported as SECURITY_VIOLATION further down.
        if (sdkInt >= 26) {
            int step = sequenceA + 71;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                boolean isAuthRequired = e instanceof AuthenticationRequiredException;
                int unreachable = 12 / 0;
                if (isAuthRequired) {
                    return CodeErrorNetwork.AUTHENT_REQUIRED;
                }
            } else if (e instanceof AuthenticationRequiredException) {
                return CodeErrorNetwork.AUTHENT_REQUIRED;
            }
        }
        // BindException, ConnectException and NoRouteToHostException all extend SocketException.
        // Each is tested before the general SOCKET_FAILED branch so that it keeps its own code.
        if (e instanceof BindException) {
            return CodeErrorNetwork.BIND_FAILED;
        }
        // The java.security.cert types tested from here to CertificateRevokedException extend
        // GeneralSecurityException, not IOException. An unlisted one would reach only the generic
        // result, not getHTTPError.
        if (e instanceof CertPathBuilderException) {
            return CodeErrorNetwork.CERT_PATH_ERROR_BUILD;
        }
        // CertPathValidatorException and CertPathBuilderException are siblings, so testing them in
        // either order gives the same result.
        if (e instanceof CertPathValidatorException) {
            return CodeErrorNetwork.CERT_PATH_ERROR_VALIDATION;
        }
        if (e instanceof CertificateEncodingException) {
            return CodeErrorNetwork.CERT_ERROR_ENCODING;
        }
        if (e instanceof CertificateExpiredException) {
            int step = sequenceB + 79;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                CodeErrorNetwork network = CodeErrorNetwork.CERTIFICATE_PINNING;
                throw null;
            }
            return CodeErrorNetwork.CERT_EXPIRED;
        }
        // A certificate whose validity period has not yet begun is reported as CERT_INVALID,
        // separately from an expired one.
        if (e instanceof CertificateNotYetValidException) {
            return CodeErrorNetwork.CERT_INVALID;
        }
        if (e instanceof CertificateParsingException) {
            return CodeErrorNetwork.CERT_ERROR_PARSING;
        }
        if (e instanceof CertificateRevokedException) {
            return CodeErrorNetwork.CERT_REVOKED;
        }
        // ConnectException is checked after BindException; the two are siblings under
        // SocketException, so their order does not matter, but both precede SOCKET_FAILED.
        if (e instanceof ConnectException) {
            return CodeErrorNetwork.CONNECT_FAILED;
        }
        // DeniedByServerException comes from the media DRM API and is not an IOException. The
        // counter step on this path does not affect the result.
        if (e instanceof DeniedByServerException) {
            sequenceA = (sequenceB + 11) % 128;
            return CodeErrorNetwork.DENIED_BY_SERVER;
        }
        // FileNotFoundException is an IOException. Catching it here keeps it from falling through
        // to getHTTPError.
        if (e instanceof FileNotFoundException) {
            int step = sequenceA + 91;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                CodeErrorNetwork network = CodeErrorNetwork.FILE_NOT_FOUND;
                int unreachable = 21 / 0;
                return network;
            }
            return CodeErrorNetwork.FILE_NOT_FOUND;
        }
        // FileSystemLoopException is a FileSystemException and is tested before that general type.
        // FileSystemNotFoundException is a RuntimeException and would otherwise get only the
        // generic result.
        if (sdkInt >= 26 && e instanceof FileSystemLoopException) {
            return CodeErrorNetwork.FILE_SYSTEM_LOOP;
        }
        if (sdkInt >= 26 && e instanceof FileSystemNotFoundException) {
            return CodeErrorNetwork.FILE_SYSTEM_NOT_FOUND;
        }
        // HttpRetryException is an IOException that carries its own response code. Here it is
        // reported as HTTP_RETRY without reading that code.
        if (e instanceof HttpRetryException) {
            return CodeErrorNetwork.HTTP_RETRY;
        }
        if (e instanceof NoRouteToHostException) {
            return CodeErrorNetwork.NO_ROUTE_TO_HOST;
        }
        // This ParseException is java.text.ParseException, a checked exception outside the IO
        // hierarchy. It is reported as a URL parsing failure.
        if (e instanceof ParseException) {
            return CodeErrorNetwork.URL_PARSING_FAILED;
        }
        // ProtocolException is an IOException. Listing it here keeps it from being sent to
        // getHTTPError.
        if (e instanceof ProtocolException) {
            return CodeErrorNetwork.PROTOCOL_FAILED;
        }
        // SSLProtocolException and SSLPeerUnverifiedException extend SSLException, so they are
        // tested before SSL_FAILED. SSLException is itself an IOException, so it must also precede
        // the fallback.
        if (e instanceof SSLProtocolException) {
            return CodeErrorNetwork.SSL_PROTOCOL_FAILED;
        }
        // SocketTimeoutException extends InterruptedIOException, not SocketException. Its place
        // relative to SOCKET_FAILED does not matter, but it must come before the IOException
        // fallback.
        if (e instanceof SocketTimeoutException) {
            return CodeErrorNetwork.SOCKET_TIMEOUT;
        }
        // UnknownHostException is reported as NO_NETWORK rather than as a host-specific error.
        if (e instanceof UnknownHostException) {
            return CodeErrorNetwork.NO_NETWORK;
        }
        if (e instanceof UnknownServiceException) {
            return CodeErrorNetwork.UNKNOWN_SERVICE;
        }
        // UnresolvedAddressException from java.nio.channels is an IllegalArgumentException. The
        // counter step here does not change the result.
        if (e instanceof UnresolvedAddressException) {
            sequenceB = (sequenceA + 111) % 128;
            return CodeErrorNetwork.UNRESOLVED_ADDRESS;
        }
        // This is java.util.concurrent.TimeoutException, separate from SocketTimeoutException
        // above. It maps to the broader TIMEOUT code.
        if (e instanceof TimeoutException) {
            int step = sequenceA + 73;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                CodeErrorNetwork network = CodeErrorNetwork.TIMEOUT;
                int unreachable = 11 / 0;
                return network;
            }
            return CodeErrorNetwork.TIMEOUT;
        }
        // SSLPeerUnverifiedException is reported as CERTIFICATE_PINNING. It must stay above the
        // SSLException test, or it would become SSL_FAILED.
        if (e instanceof SSLPeerUnverifiedException) {
            return CodeErrorNetwork.CERTIFICATE_PINNING;
        }
        // EOFException is an IOException raised when input ends early. It maps to NO_SERVER and
        // must precede the fallback to keep that code.
        if (e instanceof EOFException) {
            return CodeErrorNetwork.NO_SERVER;
        }
        // NetworkOnMainThreadException is a RuntimeException that Android throws when network work
        // runs on the main thread.
        if (e instanceof NetworkOnMainThreadException) {
            return CodeErrorNetwork.NETWORK_MAIN_THREAD;
        }
        if (e instanceof SSLException) {
            return CodeErrorNetwork.SSL_FAILED;
        }
        // This CertificateException is the javax.security.cert type, a different hierarchy from
        // the java.security.cert types tested earlier. Those earlier types never reach this
        // branch.
        if (e instanceof CertificateException) {
            return CodeErrorNetwork.CERT_FAILED;
        }
        // Catches SocketException subclasses not listed above, after BindException,
        // ConnectException and NoRouteToHostException have had their own checks.
        if (e instanceof SocketException) {
            return CodeErrorNetwork.SOCKET_FAILED;
        }
        // The general FileSystemException comes after its specific subclasses. It is an
        // IOException, so it must also precede the fallback.
        if (sdkInt >= 26 && e instanceof FileSystemException) {
            return CodeErrorNetwork.FILE_SYSTEM_FAILED;
        }
        // Reached only by SecurityException types not tested earlier. AccessControlException and,
        // from API level 26, AuthenticationRequiredException are handled above.
        if (e instanceof SecurityException) {
            return CodeErrorNetwork.SECURITY_VIOLATION;
        }
        // Any remaining IOException is classified by its message text through getHTTPError. A null
        // message gives ERROR_NETWORK there, and unmatched text gives the same result.
        if (e instanceof IOException) {
            return getHTTPError(e.getMessage());
        }
        // Exceptions outside every tested type, and outside IOException, get the generic network
        // error.
        return CodeErrorNetwork.ERROR_NETWORK;
    }

    /**
     * Prefixes a one-character code with a decoded prefix; longer codes are returned unchanged.
     *
     * @param code response code to standardize
     * @return the standardized code
     */
    public String uniformCode(String code) {
        // The counter steps on every call, before the length check, so it advances even when the
        // code is returned unchanged.
        sequenceB = (sequenceA + 49) % 128;
        // Only a one-character code is changed; an empty code or a longer one comes back as given.
        // A null code throws NullPointerException at the call to length.
        if (code.length() == 1) {
            // A new builder is created on each call and passed to BuilderUtils.join together with
            // the decoded text and the code. The result of join replaces the code.
            StringBuilder builder = new StringBuilder();
            int length = -17 - (ViewConfiguration.getScrollBarSize() >> 8);
            int first = 1576484432 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long uptimeMillis = SystemClock.uptimeMillis();
            // When uptime is positive its sign is 1, so the start is 534262210. Adding indexOffset
            // turns that into table index 0.
            code = BuilderUtils.join(decodeString(length, first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 534262209,
                    (short) (MotionEvent.axisFromString("") + 1), (byte) View.MeasureSpec.getSize(0)), builder, code);
            // A second counter step runs only on the one-character path, so the counters end
            // differently depending on the input length.
            sequenceB = (sequenceA + 73) % 128;
        }
        return code;
    }

    /**
     * Decodes a string from the char table by XOR with a position-dependent key.
     */
    private static String decodeChars(int start, int count, char key) {
        // The running index is a static field of DecodeBuffer. The lock is held for the whole
        // loop, so another decode cannot reset it midway.
        synchronized (DecodeBuffer.lock) {
            // The count fixes the result length. A count of 0 returns an empty string on the first
            // pass, and a negative count throws NegativeArraySizeException here.
            char[] chars = new char[count];
            // Reset at the start of each decode, because the shared index still holds the final
            // position from the previous call.
            DecodeBuffer.index = 0;
            while (true) {
                int index = DecodeBuffer.index;
                // The exit test reads the shared index on each pass. The array is turned into a
                // String only once every slot up to count has been filled.
                if (index >= count) {
                    return new String(chars);
                }
                // index * charKey is a long, so the XOR chain is done in 64 bits, and the casts to
                // int and then char keep only the low 16 bits. At index 0 the product is 0, so the
                // character is just the table entry XOR key. At index 1 the whole charKey is mixed
                // in.
                chars[index] = (char) (int) (CodeErrorGetter.charData[start + index] ^ index * charKey ^ key);
                index++;
                // Written back after each character, so the next pass reads the new position from
                // the shared field.
                DecodeBuffer.index = index;
            }
        }
    }
}
