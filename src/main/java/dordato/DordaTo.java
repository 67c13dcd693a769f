/*
 * Declares static JNI entry points into a native library. The class has no fields and no Java
 * method bodies, so every call goes straight into native code and any state lives on the native
 * side. Arguments bind by position and type only: Java int, long and boolean arrive as jint
 * (32-bit), jlong (64-bit) and jboolean, while byte[], Class and Map arrive as object references.
 * The library must be loaded before the first call, or the call throws UnsatisfiedLinkError.
 * Parameter names play no part in the binding; only method names, types and order do.
 */
package dordato;

import java.util.Map;

/** Bindings to functions implemented in the native library. */
public class DordaTo
{
	/**
	 * No two methods here share a name, and none of the names contains an underscore. So unless
	 * the library registers them with RegisterNatives, each method binds to the short symbol
	 * Java_dordato_DordaTo_ plus its name, for example Java_dordato_DordaTo_fni. Adding an
	 * overload would switch lookup to the long symbol that encodes the argument signature.
	 * Renaming a method unbinds it.
	 */
	public static native void fni(int password_as_utf8_bytes, int password_len);
	/**
	 * A Java long is 64 bits on every platform, so a long parameter can carry a full native
	 * address as well as a size. Retyping a long as int halves its width and changes what the
	 * native function reads.
	 */
	public static native boolean otg(long file_name_as_utf8_bytes, boolean maybe_check_password, long password_as_utf8_bytes_or_ptr, long password_len_or_ptr, int check_only_if_file_does_not_exist);

	/**
	 * When binding goes by symbol name, neither the compiler nor the JVM checks that parameter
	 * order and types match the native function. The native side reads arguments by position, so a
	 * mismatch shows up only at run time, as wrong values or a crash.
	 */
	public static native boolean iqr(boolean first,  long buffer, boolean file_or_buffer, byte[] fileOrKey_as_utf8_bytes,  long buffer_len, boolean passwordCheckOnly, int password_as_utf8_bytes, byte[] password_len, int check_only_if_file_does_not_exist);
	public static native boolean bsu(byte[] file_name_as_utf8, long offset, int keyStoreType, byte[] baseDir, int password_as_utf8, boolean use_file_or_key_buffer1, long file_or_key_buffer1, long wrapOrUnwrapKey, int key_buffer1_len, int key_wrap_algorithm_or_wrapped_keyblob_size);

	public static native boolean hxx(int keyStoreType, int password_as_utf8_bytes, long buffer);
	/**
	 * A Java boolean argument arrives as a jboolean holding 1 for true and 0 for false.
	 */
	public static native boolean qus(boolean first, boolean setOrGet, byte[] keyLabel, boolean keyReference, boolean password_as_utf8_bytesOrBuffer);

	public static native boolean kgw();

	/**
	 * The twelve Class arguments arrive as jclass local references, which are valid only for the
	 * duration of this call. Native code that keeps one afterwards needs a global reference of its
	 * own.
	 */
	public static native void uee(
			Class jdata,
			Class jaes,
			Class jvoid16k,
			Class jvoid4k,
			Class jvoid1k,
			Class j4k,
			Class j1k,
			Class jlarge,
			Class jsmall,
			Class jsymmetric,
			Class jsymparams,
			Class jecdh,
			boolean desktop,
			boolean isFips,
			int  bytesPerBigInt,
			boolean isECKeyStore,
			int bytesPerBigIntEC,
			boolean isNativeECKeyStore,
			int bytesPerBigIntNC,
			long socketAddress,
			byte[] appName_as_utf8_bytes
	);

	public static native boolean vlo(long pass_as_utf8_bytes_or_buffer, int pass_len, boolean baseDir_as_utf8_bytes, boolean buffer);


	public static native void qcj(int pass_len, long baseDirAsUtf8, int baseDirLen, long b64PubKeyInAsUtf8, boolean json, int b64PubKeyInLen, long b64PubKeyOutAsUtf8, byte[] b64PubKeyOutThenPrivAsUtf8, byte[] member_as_utf8_bytes);
	public static native void uwn(byte[] user_as_utf8_bytes_and_hmac, boolean certPrivKeyInher, int certPrivKeyLen, byte[] json_in, long certPrivKey);

	public static native int tyo(byte[] baseDirAsUtf8, byte[] sharedSecret, int params, boolean hmac_as_utf8_bytes, byte[] baseDir_as_utf8_bytes, byte[] iv, int sharedSecret_len, long encrypted_len, byte[] encrypted, boolean json_out);
	public static native int vjm(byte[] baseDirAsUtf8, long keyStoreType, byte[] libraryVersionAsUtf8);
	/**
	 * Takes no arguments, so the int it returns comes from whatever the native side holds or
	 * computes.
	 */
	public static native int vot();
	public static native int rub(boolean usingKeystore, boolean addNewMember, long userAsUtf8, int userLen, long b64privKeyAsUtf8, byte[] baseDirAsUtf8, boolean jsonIn, byte[] hmac);

	public static native int ojc(byte[] baseDirAsUtf8, long keyStoreType, int pass_len, long hmac_as_utf8_bytes, boolean members_as_utf8_bytes, int jsonOut, byte[] fileOrKeyBuffer);

	public static native long imw(long baseDirAsUtf8,
	                              byte[] hmac,
	                              int jsonIn,
	                              boolean add,
	                              int pass,
	                              boolean aeskw,
	                              int labelLen,
	                              int option,
	                              long pathAsAscii,
	                              int buslen,
	                              boolean old_version,
	                              int payload);

	/**
	 * The Map<Integer, byte[]> element types are checked only by the Java compiler. After erasure
	 * the native side receives a plain java.util.Map and must treat keys as Integer and values as
	 * byte[] itself. KeysetSerializer.toKeyMap builds a map of this shape, with null allowed as a
	 * key or a value.
	 */
	public static native long imx(Map<Integer, byte[]> keys, byte[] pass, int buslen, boolean files, boolean remember);


	public static native boolean naq(boolean exclude, boolean b, byte[] file_path_or_null, long buffer, int type);

	public static native long ecg(int pass, long baseDirAsUtf8, int baseDirLen, byte[] b64priv, int nativeECKeyStore, long b64output, byte[] publicKeyUnwrapped);
	public static native long bcd(boolean pack, boolean b, byte[] b64pub, byte[] b64priv);

	public static native long fnj(byte[] otherPubUnstretched, long nativeECPublicAsUtf8, boolean stretch, byte[] nativeECPrivateAsUtf8, int kdfStage, int b64ECPublicAsUtf8, boolean json, byte[] b64Output, int unusedbytes);

	public static native long jcq(boolean padding, byte[] key, byte[] iv, byte[] plainData, int cipherData, byte[] cipherData_len, int cipherType, byte[] baseDirAsUtf8);
	public static native long vya(long baseDirAsUtf8, int keyStoreType, boolean jsonOut);


	public static native long rcl(long pass_as_utf8_bytes_or_jsonOut,
	                          boolean skip_validations, int aes_keylen, int is_keystore_type_or_chanel_type, byte[] aes_key, boolean baseDir_as_utf8_bytes_orPackWithIV, boolean hmac_as_utf8_bytes);
	public static native long tmd(long plain, int plain_len, byte[] baseDir_as_utf8_bytes, boolean output_type);

	public static native void bag(byte[] key, long wiper, long pass_as_utf8_bytes);

	/**
	 * Same erased Map parameter as imx, so the same key and value types apply.
	 */
	public static native void xcu(Map<Integer, byte[]> pw, byte[] salt, int password_iterations, int buslen, boolean testing_only, byte[] opt_buslen_and_password);

	public static native void xvf(boolean data, long data_vector, byte[] buslen_and_path_if_data, long in_rvec_bufflen_or_payload, int ch_data_not_path);

	public static native byte[] vki(boolean baseDir_as_utf8_bytes, long buslen_and_path_if_data, byte[] buslen_and_path_otherwise, int buslen_bytes, byte[] password_is_as_utf8_bytes, int data_not_path_and_length, boolean new_version, boolean importOrExport);

	/**
	 * A byte[] result is a Java array created by the native side. JNI also lets a native method
	 * return null for an object result, so the Java side gets either an array or null.
	 */
	public static native byte[] xhv();

	public static native byte[] vqn(long profile_info, byte[] buslen_and_path_if_data, boolean password_is_as_utf8_bytes, byte[] use_self_with_alternativePass, long alternativePass, byte[] output_baseDir, int unused,    int keyFormat);
	public static native byte[] gig(long profile, int buslen,      int len, boolean priv_otherwise_pub, int pass, int output_baseDir, byte[] profileEncryptionHeader, boolean input_vector, int passlen);
	public static native byte[] gkd(boolean baseDir_as_utf8_bytes, int buflen1, long buslen_and_path_if_data, int buflen2, byte[] keyFormat,  int keyUsage);

	public static native long vlx(int bytesPerBigIntNC);

	public static native byte[] oxt(long use_bytePtr, byte[] data);

	public static native byte[] pvh(boolean local);

	public static native boolean zpn(byte[] password_is_as_utf8_bytes, long buslen_and_path_if_data, long in_rvec_bufflen_or_payload, byte[] oldkey, long newkey, boolean oldkeyLen, int newkeyLen, byte[] j, byte[] l, int k);

	public static native boolean ilg(boolean password_is_as_utf8_bytes, int baseDir_as_utf8_bytes, boolean pool, byte[] json, long clearBreadCons, long clearBrainIter, long strictNSA, int contactDiscovery);

	public static native boolean xso(long funcToCall);

	public static native boolean stf(long password_is_as_utf8_bytes, long buslen_and_path_if_data);

	public static native byte[] coe(long password_is_as_utf8_bytes,
	                                long buslen_and_path_if_data,
	                                boolean jsonOut,
	                                boolean oldVersion,
	                                int newVersion,
	                                boolean signingOrKeyagreement,
	                                long pipe1,
	                                byte[] baseDir_as_utf8_bytes,
	                                byte[] ecdh_priv_as_ASN,
	                                int keyFormat,
	                                long ecdh_priv_key_reference_or_user_as_utf8_bytes );

	public static native boolean onb(int password_is_as_utf8_bytes, byte[] buslen_and_path_if_data, byte[] nyi_bytes_caps_baseDir, long seedDirAsUtf8, long pass,     long scheme_caps_buslen, boolean format_to_path, byte[] f_info,     int c);

	public static native int mkz(boolean password_is_as_utf8_bytes, long buslen_and_path_if_data, long in_rvec_bufflen_or_payload,
	                             long in_passOrWiperAddr, byte[] output, boolean baseDir_as_utf8_bytes);

	public static native byte[] fas(long baseDirAsUtf8, long value, boolean priv, int pass, byte[] json);

	public static native int ywf();

	public static native boolean tht(int password_as_utf8_bytes, long baseDir_as_utf8_bytes, boolean is_own_or_wiper, byte[] hmac_as_utf8_bytes_buf, boolean is_write_or_jsonOut, int hmacBufferSize, boolean nosignature, byte[] output_baseDir, boolean head);

	public static native byte[] mon(long baseDir_as_utf8_bytes, int plain_len, byte[] data, boolean wiper_buffer, byte[] n_vectors, int password_plainData_else_file_else_buffer, boolean local, int len, int scratchDirAsUtf8);

	public static native int auy(boolean readOrWrite, int char_p_baseDir_oldOrNew);

	/**
	 * Both arguments are jlong values and the method returns void, so any effect of this call
	 * stays in native state or in objects the native side reaches itself.
	 */
	public static native void tsz(long instancePointer, long jout);

	public static native long gfo();

	public static native void tdi(long instancePointer, int n, long output_and_input_vector);

	public static native boolean agg(byte[] n_vectors, byte[] hmac_as_utf8_bytes_buf, int hmacBufferSize, boolean lean);

	public static native long cuv(byte[] baseDir_as_utf8_bytes, long wiper, int len, byte[] plain_data, byte[] plain_data_if_count);

	public static native boolean yll(byte[] baseDir_as_utf8_bytes, byte[] otherDir, boolean move);

	public static native byte[] tyq(long len_pass_if_null_else_hmac, int baseDir_as_utf8_bytes, byte[] password, byte[] hmac_else_notif, boolean prefill_random);

	public static native boolean zrn(byte[] baseDir_as_utf8_bytes, byte[] password);

	public static native byte[] nnl();

	public static native void eiq(boolean mov, long path_else_num_message_vectors_or_pass, int outPath_else_oldPass, boolean outPlainOrig, boolean hasRes, byte[] num_message_vectors_or_pass);

	public static native void gbu(byte[] otherUserName, int len, long path_else_num_message_vectors, boolean cryptPass, boolean resultLong, boolean use_ff, long corpOrPickup_else_head, byte[] local, boolean wiper);

	public static native void svy(byte[] payload_else_own_data, long pass_else_num, boolean otherPass_else_data, long wiper, boolean get_or_publish_userdata, int pass_if_message, int to, int pass, boolean checkString);

	public static native long ehu(byte[] hmac_else_nonce_except_pluginX, int nonce_gen_bytes_or_scheme, boolean verify, boolean sign, byte[] nonce_or_iv_or_b64sig);

	public static native long muc(byte[] sharedSecret, long gadget, boolean outof, int util_or_kdf_result_buffer_len, boolean files_else_persist, boolean lean, long buslen);
	public static native int grr(byte[] gadget, boolean hmac_else_encrypted_hmac, int verify, long hmac_as_utf8_bytes_buf, int hmac_buf_len);

	public static native int dqt(int outMsg_or_file, int inMsgOrFile, int outPathFeatures, long outPathAsAscii, int keys_in_padded_buffer);

	public static native void bjx(long resultOrFile, byte[] info_else_salt, byte[] salt_else_iv, int rounds, boolean sha512, long header, boolean file, int lenBase, boolean wiper, long w);

	public static native void mdx(long buf, boolean info, boolean salt, boolean enc, long dec);

	public static native void fnk(long resultOrFile, int info, byte[] _sharedSecret, int pwlen_else_pwChar, boolean bin_hmac_else_pass, int bytes_to_0x1000, boolean priv, long seed_else_statePtr, int len);

	public static native byte[] hiw(int ancVersion, long payload_grr, int m, byte[] hmac_as_utf8_bytes_buf, int l, long n, byte[] hmac_if_publickey, byte[] alphanumeric_chars, byte[] wiperOut, boolean collectSignature);

	public static native void pzb(boolean mode, byte[] in2, int len, long mono_jstring, long mono_password, byte[] out);

	public static native long hfk(long n, byte[] hmac_as_utf8_bytes_buf);

	public static native boolean ift(long n, long hmac_as_utf8_bytes_buf, int hmacBufferSize);

	public static native int qce(long n, boolean mac_len, long in, long hmac_as_utf8_bytes_buf, long hmac_buf_len, boolean enc);

	public static native long jrk(byte[] hmac_as_utf8_bytes_buf, int hmacBufferSize, byte[] hmac, byte[] baseDir_as_utf8_bytes, int path_len, byte[] jsonOut, long handle, int keyForRSA, byte[] user_as_utf8_bytes, byte[] pub_as_utf8_bytes);

	public static native void oyh(long in);

	public static native byte[] vuc();

	public static native int gyl(long longValue, boolean flag, int intValue1, int intValue2, int intValue3);

	public static native long kqz(byte[] data1, int intValue1, boolean flag, byte[] data2, byte[] data3, byte[] data4, byte[] data5, int intValue2, int intValue3);

	public static native void mtq(int intValue1, boolean flag1, boolean flag2, int intValue2, long longValue1, boolean flag3, long longValue2);

	public static native byte[] rlp(long longValue, byte[] data1, boolean flag, byte[] data2);

	public static native byte[] toe(boolean flag1, int intValue, byte[] data1, long longValue1, long longValue2, byte[] data2, boolean flag2);

	public static native boolean xbb(byte[] data1, byte[] data2, long longValue1, byte[] data3, boolean flag, long longValue2);

	public static native boolean xgf(long longValue1, int intValue1, int intValue2, long longValue2);

	public static native long xhn(long longValue1, long longValue2, byte[] data, long longValue3);

	/**
	 * Mixed int, long, byte[] and boolean arguments must stay in this exact order to match the
	 * native function's parameter list.
	 */
	public static native long zca(int intValue1, int intValue2, byte[] data, long longValue1, long longValue2, int intValue3, boolean flag);
}
