/*
 * Declares static JNI methods whose bodies are in native code, so the Java side holds no state and
 * every call goes straight into that code. Arguments are primitives, byte arrays, SensorEvent and
 * IPanic objects, nine Class values and a string Map; results are primitives, byte or int arrays,
 * or strings. Nothing here loads the library, so it must be loaded before the first call or the
 * JVM throws UnsatisfiedLinkError.
 */
package wmi;

import android.hardware.SensorEvent;

import com.talnora.fpl.ita.secu.bw.client.IPanic;

import java.util.Map;

/**
 * Native methods implemented by the bundled native library.
 */
public class evf {
    /**
     * With standard JNI naming, each method binds to a native symbol built from the package, class
     * and method names, so renaming or moving any of them breaks the binding unless the native
     * side registers the methods with RegisterNatives.
     */
    public static native byte[] ans();
    /**
     * Parameter types and their order form the JNI signature, so changing one, such as an int to a
     * long, no longer matches what the native side was built for and can fail to link or misread
     * arguments.
     */
    public static native int avo(byte[] data1, byte[] data2, int number, long value);
    public static native boolean bib(byte[] data1, byte[] data2, long value, byte[] data3, byte[] data4, int number1, int number2, byte[] data5);
    public static native byte[] bqt();
    public static native int cui(byte[] data1, byte[] data2, boolean flag, int number, long value1, long value2, byte[] data3);
    /**
     * None of these methods is synchronized, so concurrent Java callers reach the native code at
     * the same time without any Java-side locking.
     */
    public static native int cvu(int number1, byte[] data, boolean flag1, long value1, long value2, boolean flag2, int number2, long value3);
    public static native int dam(boolean flag, int number1, int number2);
    public static native boolean dcz(long value1, boolean flag, long value2, long value3, int number, long value4);
    public static native int egn(byte[] data1, byte[] data2, boolean flag, byte[] data3, long value);
    public static native int fis(int number1, boolean flag, int number2, byte[] data, int number3, int number4, int number5);
    public static native int flr();
    public static native byte[] fnm(boolean flag);
    /**
     * Native code can raise any exception through JNI even though no method here declares a throws
     * clause, so callers may see checked exceptions they cannot catch by type.
     */
    public static native void fns(long value1, long value2, byte[] data1, byte[] data2, boolean flag1, boolean flag2, boolean flag3, byte[] data3, boolean flag4);
    public static native void frl(int number1, int number2, long value1, byte[] data1, int number3, long value2, boolean flag, byte[] data2, long value3);
    public static native byte[] gga(long value1, boolean flag1, int number, byte[] data, long value2, boolean flag2);
    public static native int gzx();
    public static native int hqy(boolean flag1, int number1, byte[] data1, boolean flag2, boolean flag3, long value1, byte[] data2, int number2, long value2, boolean flag4);
    public static native int htz(long value);
    public static native boolean hvs(int number, boolean flag1, byte[] data, boolean flag2, long value1, long value2);
    public static native void hzu(long value, int number, boolean flag);
    /**
     * The IPanic argument arrives as a local reference that is only valid during the call unless
     * native code makes it a global reference.
     */
    public static native int ica(IPanic panic, boolean flag1, int number1, boolean flag2, int number2, long value1, int number3, long value2, long value3, byte[] data);
    public static native void iis(boolean flag1, int number, boolean flag2, long value);
    public static native boolean jeh(byte[] data1, long value, int number1, boolean flag1, boolean flag2, int number2, int number3, byte[] data2, int number4, byte[] data3);
    public static native boolean jql(byte[] data, int number, long value1, long value2, long value3);
    public static native void kgz(boolean flag, int number);
    public static native boolean ksr(int number1, int number2, long value, int number3, int number4, byte[] data1, int number5, boolean flag, int number6, byte[] data2);
    public static native boolean kue(boolean flag1, int number1, byte[] data1, byte[] data2, byte[] data3, boolean flag2, int number2, long value, boolean flag3, int number3);
    public static native byte[] kvw(long value1, byte[] data1, boolean flag, long value2, byte[] data2, long value3);
    public static native void ljj(boolean flag1, int number, boolean flag2, boolean flag3, boolean flag4);
    public static native long lwl(boolean flag, int number, byte[] data);
    public static native byte[] mcs(int number1, byte[] data1, long value1, long value2, byte[] data2, int number2);
    public static native void mdz(long value, boolean flag1, boolean flag2);
    public static native int mtz(byte[] data);
    public static native void ndi(int number1, int number2, long value1, long value2, byte[] data, int number3);
    public static native int njm(long value1, int number, byte[] data1, long value2, byte[] data2, byte[] data3, long value3, long value4, byte[] data4);
    public static native byte[] ooo(int number, long value1, long value2, boolean flag, long value3, long value4);
    /**
     * All nine Class arguments share the descriptor java/lang/Class, so swapping two of them still
     * links and compiles and is not caught by the type checker.
     */
    public static native void ouu(Class type1, Class type2, Class type3, Class type4, Class type5, Class type6, Class type7, Class type8, Class type9, long value, boolean flag);
    public static native void owc(boolean flag);
    public static native void oye(long value1, long value2, int number1, long value3, byte[] data, int number2, long value4, boolean flag);
    public static native void ozp(byte[] data, int number);
    /**
     * Reference results such as this int[] can be null, because native code is free to return a
     * null reference.
     */
    public static native int[] pih();
    public static native void plm(boolean flag1, boolean flag2);
    /**
     * The SensorEvent is passed as a reference to the same Java object, not as a copy of its
     * fields.
     */
    public static native void qor(SensorEvent event, int number, boolean flag1, boolean flag2, boolean flag3);
    public static native void qtb(long value1, long value2, boolean flag, byte[] data, int number, long value3);
    public static native byte[] qun(long value, byte[] data1, byte[] data2);
    public static native boolean qxn(int number1, long value1, byte[] data, int number2, int number3, long value2, long value3, long value4, boolean flag);
    public static native byte[] rhn(int number1, boolean flag, long value, int number2, int number3, byte[] data);
    public static native void rkx(boolean flag, int number, long value);
    public static native byte[] smv(boolean flag, byte[] data);
    public static native byte[] sts(byte[] data, int number1, int number2, boolean flag, long value);
    public static native boolean stx(boolean flag, long value1, long value2, long value3, byte[] data, long value4);
    public static native void tel(int number1, byte[] data1, boolean flag, byte[] data2, int number2, int number3);
    public static native void tgm(long value, byte[] data);
    public static native long tjb(byte[] data1, boolean flag1, boolean flag2, boolean flag3, boolean flag4, byte[] data2);
    public static native void tkv(byte[] data1, int number, byte[] data2, long value1, long value2, boolean flag1, boolean flag2);
    public static native boolean tsg(long value1, int number1, boolean flag1, boolean flag2, int number2, byte[] data, int number3, boolean flag3, long value2, boolean flag4);
    public static native int ueq();
    public static native int unr(byte[] data1, boolean flag1, int number, boolean flag2, byte[] data2, byte[] data3, boolean flag3, long value);
    public static native long uxo();
    public static native long vby(boolean flag1, int number, boolean flag2, boolean flag3, byte[] data);
    /**
     * Generic types are erased at the JNI boundary, so native code sees a plain java.util.Map and
     * nothing checks that keys and values are strings.
     */
    public static native String vcn(Map<String, String> entries, long value, byte[] data1, byte[] data2);
    public static native String wep(boolean flag);
    public static native boolean wpr(byte[] data1, byte[] data2);
    public static native void wxx(boolean flag1, boolean flag2, long value1, int number, long value2, byte[] data, long value3);
    public static native long xex(byte[] data, int number1, long value1, long value2, long value3, boolean flag1, int number2, boolean flag2, long value4, long value5);
    public static native String xqe(long value, boolean flag1, byte[] data1, byte[] data2, byte[] data3, int number1, int number2, boolean flag2, int number3, byte[] data4);
    public static native boolean xtk(int number1, boolean flag1, byte[] data1, byte[] data2, byte[] data3, int number2, boolean flag2, long value, int number3, int number4);
    public static native long xtt(byte[] data1, boolean flag1, boolean flag2, long value1, int number1, long value2, boolean flag3, byte[] data2, int number2);
    /**
     * A Java boolean crosses as an unsigned 8-bit jboolean, so a native result is read as true
     * whenever it is nonzero.
     */
    public static native boolean xvd(byte[] data, long value);
    public static native byte[] xvh(int number1, long value, int number2, boolean flag);
    public static native void zks(SensorEvent event, byte[] data1, long value1, long value2, byte[] data2, int number1, int number2, long value3, byte[] data3);
    public static native int zmu(boolean flag, byte[] data1, byte[] data2, byte[] data3);
    /**
     * Being static, each method gets the class rather than an instance on the native side, so no
     * evf object is needed to call it.
     */
    public static native void zux(int number);
}
