/*
 * Declares static native entry points whose bodies live in a loaded library, so each call crosses
 * from Java into native code through JNI. The class keeps no fields and runs no Java logic: Java
 * sends primitives, byte arrays, Strings, Class objects and Date values in, and gets primitives,
 * byte arrays, Strings, KeyPair objects or a Certificate array back. No static initializer here
 * loads the library, so it must already be loaded into the JVM before the first call, or that call
 * throws UnsatisfiedLinkError.
 */
package app.crypto;

import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.BlackAndWhiteKeyAttestationException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;

/**
 * Entry points implemented in the native library; method names are bound by the native code.
 */
public class NativeCrypto {
	/**
	 * No method name in this class is overloaded, so JNI's short native symbol form (package,
	 * class and method name, without an argument-signature suffix) is enough to tell the methods
	 * apart. Renaming a method, the class or the package, or changing a parameter list, without
	 * the same change on the native side makes the binding fail with UnsatisfiedLinkError instead
	 * of a compile error.
	 */
	public static native byte[] aac(int number, boolean flag, int number2, int number3, long value, int number4, byte[] data, boolean flag2, long value2, int number5);

	public static native boolean aar(byte[] data, byte[] data2, boolean flag);

	/**
	 * A Java long reaches native code as a 64-bit jlong and an int as a 32-bit jint, so both sides
	 * must agree on these widths for every argument and return value.
	 */
	public static native long aaw(int number, boolean flag, int number2, byte[] data, boolean flag2);

	public static native long acw(long value, long value2);

	public static native int ads(byte[] data, boolean flag, long value, long value2, byte[] data2, byte[] data3, byte[] data4, long value3, boolean flag2, boolean flag3);

	public static native byte[] adw(byte[] data, byte[] data2, long value, byte[] data3, boolean flag, boolean flag2, boolean flag3, byte[] data4, int number, boolean flag4);

	public static native int aed(byte[] data, long value, long value2, int number, byte[] data2, boolean flag);

	public static native boolean aev(boolean flag, byte[] data);

	public static native byte[] aif(byte[] data, byte[] data2, int number, int number2, byte[] data3, int number3, long value, byte[] data4, long value2, long value3);

	public static native boolean akb(int number, boolean flag, byte[] data, int number2, byte[] data2, long value, int number3, int number4, boolean flag2, int number5);

	/**
	 * A boolean crosses as an unsigned 8-bit jboolean, and Java sees true when native code returns
	 * JNI_TRUE (1).
	 */
	public static native long akv(int number, boolean flag);

	/**
	 * With no parameters and a void return, a call can affect only state held on the native side,
	 * or throw; nothing comes back to Java.
	 */
	public static native void asv();

	public static native void auu(int number, int number2, long value);

	public static native void bik(boolean flag, int number, boolean flag2, boolean flag3, long value, long value2, int number2);

	public static native int bxl();

	public static native byte[] byd(long value, int number, long value2, byte[] data, boolean flag, int number2, long value3, boolean flag2, long value4);

	public static native int cfc(long value, byte[] data, byte[] data2);

	public static native long cfe(boolean flag, int number, byte[] data, int number2, int number3, int number4, boolean flag2, int number5, int number6, boolean flag3);

	public static native byte[] cgy(boolean flag, boolean flag2);

	/**
	 * Java bytes are signed, so these byteValue arguments range from -128 to 127 and arrive as
	 * signed jbyte values.
	 */
	public static native long cml(byte byteValue, long value, byte byteValue2, int number, boolean flag, long value2, byte[] data);

	public static native boolean crh(boolean flag, long value, byte[] data, boolean flag2, int number, long value2, byte[] data2);

	public static native int ctt(long value, boolean flag, byte[] data);

	public static native byte[] cvm(long value, byte[] data);

	public static native long czw();

	public static native byte[] dft(boolean flag, int number, byte[] data, int number2, long value, byte[] data2);

	public static native long dia(byte byteValue, long value, boolean flag, long value2, long value3, boolean flag2, long value4, boolean flag3, byte[] data, boolean flag4, long value5, boolean flag5);

	public static native boolean dim();

	public static native long dkq(byte byteValue, int number, long value, boolean flag, byte[] data, int number2, boolean flag2, long value2, boolean flag3, byte[] data2, long value3);

	public static native byte[] dkv(byte[] data, byte[] data2, byte[] data3, long value, int number, long value2);

	public static native void dnp(long value);

	public static native void dny(int number, long value, long value2, byte[] data);

	public static native boolean doy(boolean flag, boolean flag2, byte[] data, boolean flag3, long value);

	public static native String drs(byte byteValue, byte[] data, long value, boolean flag, boolean flag2, byte[] data2, byte[] data3, int number);

	public static native void dvh(long value, boolean flag, long value2, long value3, boolean flag2, byte[] data, long value4, boolean flag3, int number, int number2);

	public static native int dwi(int number, long value, boolean flag, int number2, int number3, int number4, byte[] data);

	public static native long efk(byte[] data, long value, boolean flag, int number, long value2, long value3, byte[] data2, boolean flag2, long value4, int number2);

	public static native long ehd(boolean flag, byte[] data, boolean flag2, byte[] data2, byte[] data3, int number, int number2);

	/**
	 * A static void method that takes only arrays can pass results back to Java only by writing
	 * into those arrays, by changing native-side state, or by throwing.
	 */
	public static native void emw(byte[] data, byte[] data2, byte[] data3, byte[] data4, byte[] data5);

	public static native boolean erl(long value, long value2);

	public static native boolean eva(int number, boolean flag, long value);

	public static native long evh(int number, long value, boolean flag, int number2, boolean flag2);

	public static native byte[] evw();

	public static native void exf(int number);

	public static native long fbo(boolean flag, byte[] data, byte[] data2, byte[] data3, byte[] data4, byte[] data5, long value, long value2);

	public static native int fkk(int number, byte[] data, boolean flag, int number2, int number3, byte[] data2, byte[] data3, byte[] data4, long value, byte[] data5);

	public static native long fqq(byte byteValue, byte[] data, long value, byte byteValue2, byte[] data2, long value2, int number, boolean flag, byte[] data3, boolean flag2, long value3, long value4, int number2, long value5);

	public static native byte[] frn();

	public static native boolean fti(byte[] data, byte[] data2, byte[] data3);

	public static native long ftt(byte byteValue, long value, byte byteValue2, boolean flag, long value2, byte[] data, int number, boolean flag2);

	public static native byte[] fuw(int number, int number2, byte[] data, int number3);

	public static native byte[] fuy(long value, long value2, byte[] data, long value3, long value4, int number, long value5, int number2, boolean flag);

	public static native boolean fvd(boolean flag, byte[] data, long value, boolean flag2, long value2, long value3);

	public static native byte[] gah(int number, boolean flag, long value, byte[] data, int number2, boolean flag2, long value2, byte[] data2, long value3, boolean flag3);

	public static native byte[] gja(long value, boolean flag, long value2, long value3, int number, long value4, int number2);

	public static native int gov(byte[] data, long value, byte[] data2, byte[] data3, boolean flag, long value2, byte[] data4, byte[] data5, byte[] data6);

	public static native long gtd(byte[] data, long value, boolean flag, int number, byte[] data2, long value2, int number2);

	/**
	 * A returned String is immutable on the Java side, so a caller that wants a changed value must
	 * build a new one.
	 */
	public static native String gva(boolean flag);

	public static native int hal(int number, int number2);

	public static native void hdf(boolean flag);

	public static native boolean hft();

	public static native int hhs(boolean flag, int number);

	public static native long hhz(long value, byte[] data, long value2, boolean flag, boolean flag2, boolean flag3, long value3, boolean flag4, byte[] data2);

	public static native boolean hjb(long value, long value2, int number);

	public static native byte[] hpr(byte[] data, int number, int number2, byte[] data2, boolean flag, long value, int number3);

	/**
	 * Class is used as a raw type, so the compiler accepts any Class object in each of the ten
	 * positions without checking a type argument.
	 */
	public static native void hrr(Class type, Class type2, Class type3, Class type4, Class type5, Class type6, Class type7, Class type8, Class type9, Class type10, boolean flag, byte[] data, long value, boolean flag2, byte[] data2);

	public static native boolean hse(long value, boolean flag, byte[] data, boolean flag2, boolean flag3, boolean flag4, long value2, int number);

	public static native boolean hsi(long value, byte[] data, long value2, int number, byte[] data2);

	public static native void hsn(long value, long value2, boolean flag, boolean flag2, byte[] data, int number, int number2, boolean flag3);

	/**
	 * The throws clause makes callers catch or declare the checked exceptions listed.
	 * IllegalArgumentException is unchecked, so listing it puts no demand on callers. Native code
	 * can raise any exception through JNI whether or not it is declared, so callers of the other
	 * methods may also see exceptions.
	 */
	public static native Certificate[] htc(String name, boolean flag, boolean flag2, long value, boolean flag3, byte[] data) throws KeyStoreException, IllegalArgumentException, IOException, NoSuchAlgorithmException, CertificateException, BlackAndWhiteKeyAttestationException;

	public static native byte[] hzb(byte[] data, boolean flag, int number, byte[] data2, boolean flag2, boolean flag3, boolean flag4, long value, long value2, byte[] data3);

	public static native int iph(boolean flag, int number, byte[] data);

	public static native boolean iun(long value, byte[] data, boolean flag);

	public static native boolean jgq(boolean flag, byte[] data, long value, boolean flag2, long value2, long value3, byte[] data2, boolean flag3, boolean flag4, byte[] data3);

	public static native int jko(byte[] data, byte[] data2, byte[] data3, byte[] data4, int number, byte[] data5, int number2, byte[] data6);

	public static native boolean joi(long value);

	public static native int jqz(boolean flag, long value, boolean flag2, boolean flag3, int number, byte[] data);

	public static native long jtj(int number);

	public static native boolean jvx(int number, int number2, boolean flag, boolean flag2, boolean flag3, int number3, long value);

	public static native byte[] jxo(boolean flag, boolean flag2, byte[] data, int number, boolean flag3, long value, boolean flag4, int number2);

	public static native byte[] jyb(boolean flag, long value, boolean flag2, byte[] data, boolean flag3, long value2, int number, boolean flag4);

	public static native long kap(int number, int number2, byte[] data, boolean flag, long value);

	public static native byte[] kej();

	public static native byte[] kez(int number, long value, boolean flag, int number2, byte[] data, byte[] data2, int number3);

	public static native void kgh(long value, boolean flag, boolean flag2);

	public static native boolean klv(byte[] data, byte[] data2, byte[] data3, byte[] data4, int number, boolean flag, int number2, long value, long value2);

	public static native void lbw(long value, byte[] data, boolean flag, int number, long value2, boolean flag2, byte[] data2, boolean flag3, boolean flag4);

	public static native byte[] ldq(byte byteValue, byte[] data, byte[] data2, long value, boolean flag, long value2, boolean flag2, boolean flag3, byte[] data3, int number, int number2);

	public static native boolean lfi(long value, int number, int number2, int number3, byte[] data, boolean flag, boolean flag2, int number4);

	public static native void lgo(byte[] data, byte[] data2, boolean flag, boolean flag2, int number, long value, byte[] data3, int number2);

	public static native void lgz();

	public static native int liw(byte[] data, byte[] data2);

	public static native long lsn(byte[] data, int number, boolean flag, long value, boolean flag2, byte[] data2);

	public static native void lsx(byte[] data, int number, boolean flag, long value, long value2, byte[] data2, int number2, int number3, boolean flag2);

	public static native void mab(int number, long value, byte[] data, byte[] data2, int number2, int number3, int number4, long value2);

	public static native long mrf(byte byteValue, long value, boolean flag, byte[] data, boolean flag2);

	public static native void mrs(long value, byte[] data, int number, byte[] data2, boolean flag, int number2, long value2, int number3, int number4, boolean flag2);

	public static native byte[] mwb(byte[] data, long value, byte[] data2, int number, boolean flag, boolean flag2, long value2, int number2);

	public static native long mwk(byte byteValue, long value, byte byteValue2, boolean flag, long value2, byte[] data, int number, boolean flag2, int number2);

	public static native int mza(byte[] data, int number, byte[] data2, long value, long value2);

	public static native boolean nes(byte byteValue, long value, byte[] data, byte[] data2, long value2, boolean flag, long value3, boolean flag2, int number, byte[] data3);

	public static native byte[] nhi(byte[] data, byte[] data2, long value, long value2, long value3, boolean flag);

	public static native byte[] nmx(byte[] data, int number, long value, byte[] data2, byte[] data3, int number2, boolean flag);

	public static native long npp(byte[] data, long value, long value2, long value3, byte[] data2, int number, byte[] data3);

	public static native void nsx(long value, byte[] data, byte[] data2, int number, long value2, byte[] data3, byte[] data4, boolean flag);

	public static native byte[] nvm(byte[] data, byte[] data2, boolean flag, byte[] data3, long value, long value2);

	public static native byte[] oak(boolean flag, int number);

	public static native void odg(byte[] data, int number, byte[] data2, byte[] data3, int number2, int number3);

	public static native byte[] ohk(byte byteValue, byte[] data, long value, byte[] data2, long value2, boolean flag, int number, boolean flag2, int number2);

	public static native int ojs(long value);

	public static native void oku(boolean flag, byte[] data, boolean flag2, byte[] data2, byte[] data3, long value, boolean flag3);

	public static native byte[] oqw(byte[] data, byte[] data2, boolean flag, int number);

	public static native int orh(boolean flag);

	public static native byte[] oyg();

	public static native void pbi(boolean flag, boolean flag2, byte[] data, byte[] data2, long value, long value2, boolean flag3, int number, byte[] data3, boolean flag4);

	public static native int pdr(long value, byte[] data);

	public static native byte[] pen(byte[] data);

	public static native boolean pjy(byte[] data, int number, int number2);

	public static native int pnk(long value, int number);

	public static native void pov(boolean flag, byte[] data, byte[] data2);

	public static native void psy(long value);

	public static native void pvs(byte[] data, byte[] data2, int number, int number2, byte[] data3, int number3, boolean flag, int number4);

	/**
	 * The KeyPair comes from native code, so neither its key types nor whether it can be null
	 * follow from anything in Java.
	 */
	public static native KeyPair pwr(String name);

	public static native boolean qdk(int number);

	public static native byte[] qfe(long value, int number, boolean flag, long value2, int number2, boolean flag2, boolean flag3);

	public static native boolean qlh();

	public static native boolean qnt(int number, byte[] data, int number2, long value, boolean flag);

	public static native int qqr(int number);

	public static native long qyo(long value);

	public static native long qzc(byte byteValue, long value, boolean flag, byte byteValue2, byte[] data, byte[] data2, boolean flag2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, int number, byte[] data7);

	public static native byte[] raw(int number, boolean flag, boolean flag2, int number2, byte[] data);

	public static native long rcr(byte byteValue, long value, byte byteValue2, int number, boolean flag, long value2, byte[] data, int number2, boolean flag2, byte[] data2, byte[] data3);

	public static native long rdq(byte[] data, byte[] data2, long value, byte[] data3, boolean flag, long value2, long value3, long value4);

	public static native byte[] reg(boolean flag, byte[] data, byte[] data2, boolean flag2, long value, byte[] data3, long value2);

	public static native boolean rjl();

	public static native void rjs(byte[] data, boolean flag, boolean flag2, long value, long value2, boolean flag3, int number, boolean flag4, boolean flag5, long value3);

	public static native void rml(int number, boolean flag, byte[] data, byte[] data2, long value, byte[] data3, byte[] data4, long value2);

	public static native int rzg(long value, byte[] data, byte[] data2, boolean flag, boolean flag2);

	public static native boolean sen(boolean flag, int number);

	public static native byte[] sex(long value, long value2, byte[] data, boolean flag, long value3, boolean flag2, int number, long value4, byte[] data2, boolean flag3);

	public static native void sso(boolean flag, int number, int number2, boolean flag2, int number3, byte[] data, byte[] data2, boolean flag3, byte[] data3, long value);

	public static native long svl(byte[] data, int number, long value, byte[] data2, boolean flag, int number2);

	public static native long tfc(byte[] data, long value, int number, byte[] data2, long value2, byte[] data3, boolean flag);

	public static native byte[] tgu(boolean flag, long value);

	public static native byte[] tpo(byte byteValue, byte[] data, long value, byte byteValue2, long value2, boolean flag);

	public static native int twp(byte[] data, int number, long value, long value2, byte[] data2, long value3, byte[] data3, byte[] data4, byte[] data5, byte[] data6);

	/**
	 * The void return means any output goes only into the array contents or native-side state.
	 */
	public static native void ugn(byte[] data, long value);

	public static native byte[] uls(boolean flag, boolean flag2, int number, int number2, long value, int number3, byte[] data, int number4);

	public static native long upx(byte byteValue, int number, long value, boolean flag, byte[] data, byte[] data2, boolean flag2, long value2, int number2, byte[] data3, long value3, long value4, long value5, boolean flag3);

	public static native void urz(boolean flag, byte[] data, byte[] data2);

	public static native byte[] uvx(boolean flag);

	public static native void uye(boolean flag, long value, int number, int number2, long value2);

	/**
	 * Date is a mutable java.util type passed by reference, so a caller changing it during the
	 * call would share the object with native code.
	 */
	public static native KeyPair vcu(String name, Date date, int number);

	public static native long vda(boolean flag);

	public static native boolean vqg(int number, long value, long value2, int number2, long value3, byte[] data, byte[] data2, byte[] data3);

	public static native long vut(byte[] data);

	public static native int vwn(int number);

	public static native byte[] vwz(byte byteValue, long value, byte[] data, boolean flag, int number, long value2, long value3, byte[] data2, boolean flag2, boolean flag3);

	public static native boolean vxe(int number, int number2, long value, long value2, long value3, boolean flag, long value4);

	public static native byte[] vyh(byte byteValue, byte[] data, long value, byte[] data2, byte[] data3, boolean flag, boolean flag2, int number, boolean flag3, long value2);

	public static native boolean way(long value, long value2, long value3);

	public static native int wee(boolean flag, boolean flag2, long value, long value2, long value3, byte[] data, boolean flag3);

	public static native boolean wfp(long value, boolean flag, byte[] data, byte[] data2, int number, long value2, long value3, boolean flag2, long value4, long value5);

	public static native boolean wgp(int number, boolean flag, long value, byte[] data);

	public static native long whz(byte[] data, long value, int number, int number2);

	public static native byte[] wpb(byte byteValue, long value, byte[] data, boolean flag, boolean flag2, byte[] data2);

	public static native boolean wtv(int number);

	public static native long wxj(int number, int number2);

	public static native void xaz(int number);

	public static native long xeo(boolean flag, int number, byte[] data, byte[] data2, boolean flag2);

	public static native void xgi(byte[] data, int number, long value, int number2, boolean flag, byte[] data2, boolean flag2, long value2, boolean flag3, byte[] data3);

	public static native long xgk(byte byteValue, byte[] data, long value, byte[] data2, int number, byte[] data3, boolean flag, int number2, boolean flag2);

	public static native long xib(boolean flag, boolean flag2, byte[] data, byte[] data2, int number, long value, long value2, byte[] data3, long value3);

	/**
	 * Only the checked exceptions in this list have to be handled or declared by callers.
	 * IllegalStateException and IllegalArgumentException-style runtime failures pass through
	 * unchecked.
	 */
	public static native KeyPair xie(String name, byte[] data, byte byteValue, Date date, long value, int number, byte[] data2, long value2, long value3, int number2, byte[] data3, boolean flag, int number3) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, IllegalStateException, BlackAndWhiteKeyAttestationException, InvalidArgumentCryptoException;

	public static native int xjz(long value, boolean flag, long value2, boolean flag2, byte[] data);

	public static native int xxm(int number, int number2, boolean flag);

	public static native long yah(boolean flag, int number, byte[] data, int number2, int number3, boolean flag2, byte[] data2);

	public static native int ybp(byte[] data, boolean flag, boolean flag2, byte[] data2, byte[] data3);

	public static native int yma(byte[] data, long value, long value2, byte[] data2, long value3, long value4, byte[] data3, int number);

	public static native int yrb(boolean flag, long value, byte[] data, int number);

	public static native int yuf(int number, long value, int number2, long value2);

	public static native int yug(byte[] data, int number, byte[] data2, boolean flag);

	public static native byte[] yuq(int number, int number2, boolean flag);

	public static native byte[] yvg(long value, byte[] data, boolean flag, boolean flag2, int number, byte[] data2);

	public static native boolean zcg();

	public static native long zho(boolean flag, boolean flag2, long value, byte[] data, long value2, boolean flag3, long value3);

	public static native void zjw();

	public static native long zlm(byte[] data, byte[] data2, byte[] data3, int number, boolean flag, boolean flag2, boolean flag3, int number2);

	public static native boolean zna(byte[] data, long value, byte[] data2, boolean flag, byte[] data3, byte[] data4, byte[] data5, boolean flag2);

	/**
	 * Like every method here, the byte[] return comes straight from native code, and Java adds no
	 * checking of its length or content.
	 */
	public static native byte[] zzu(byte[] data, boolean flag, int number, long value, long value2, int number2, long value3, byte[] data2, byte[] data3, int number3);
}
