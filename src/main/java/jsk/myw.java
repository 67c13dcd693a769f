/*
 * Declares static entry points whose bodies run in native code through JNI. The Java side keeps no
 * state, checks nothing and enforces no call order, so primitives and byte arrays pass straight
 * through to the native side. Each method resolves only once the library holding it is loaded; a
 * call before that throws UnsatisfiedLinkError.
 */
package jsk;

import android.content.Context;

// Entry points implemented in native code.
public class myw {

    /**
     * The Context and every byte array pass by reference, so the native side can read them and
     * change their contents.
     */
    public static native boolean fiz(Context app, long appId, byte[] appKey, long serverId, byte[] pubKey, int version, int nonce, boolean flag, byte[] token, int tokenLen, long timestamp);
    public static native void kdf(long appId, int version, byte[] tokenA, boolean flagA, int sizeA, byte[] tokenB, long nonceA, byte[] tokenC, long nonceB, byte[] token);
    /**
     * Takes no arguments, so its result can depend only on native state or the environment.
     */
    public static native boolean rfm();
    public static native byte[] atz(long appId, boolean flagA, int nonceB, long serverId, int tokenLen, boolean resetFlag, int nonceC, boolean flagB, boolean flagC);

    /**
     * Returns nothing, so any output Java sees must be written into an array such as out, or kept
     * in native state.
     */
    public static native void dyk(byte[] in, int inOffset, byte[] out, int outOffset);
    public static native byte[] naf(byte[] in, boolean decrypt, long handle, long nonce, int offset, int length, long checksum);

    /**
     * Java treats each returned long as an ordinary number and keeps no record of it between
     * calls.
     */
    public static native long dql(int type, byte[] keyMaterial, int chunkIndex, byte[] hint);
    public static native long tdb(int type, boolean flag);
    public static native long mmr(long value, int index);
    public static native int evx(long fd);
    public static native long xuk(int resourceType, long value1, long value2, boolean flag1, int additionalInfo, int reserved, boolean outerFlag, int innerFlag, boolean value3);
    public static native void kpt(long value1, byte[] data1, boolean outerFlag, long value2, int innerFlag);

    public static native boolean ycb(byte[] data);
    public static native byte[] nkz(int index, long handle, long value1, int value2, byte[] data1, boolean flag1, byte[] data2, boolean flag2);
    public static native int she(boolean validateFlag);
    public static native void ojn(int appId, boolean continueFlag, int batchSize, long merchantId, boolean successFlag, byte[] data, boolean amountFlag, long amount, boolean currencyFlag, boolean flag);
    public static native long moj(int fd, long handle, int additionalInfo, int transactionType, boolean encryptionFlag, long sequenceNo, long voucherNo, boolean paymentFlag, int isTransaction);
    public static native boolean pvm(boolean signatureFlag, byte[] signature, long merchantId, long publicKey, byte[] pinBlock, long challenge, byte[] publicKey2, int status, boolean flag);
    public static native boolean qsc(byte[] data1, int length, byte[] data2, int offset, int initValue, byte[] data3, long timestamp, byte[] data4);
    public static native long ziz(byte[] signature, long timestamp, int purchaseFlag, int accountType, long merchantId, int reserved, long authorizationTimestamp, long applicationId);
    public static native int ypj(int policyId);

    public static native byte[] czx(boolean scanMode, int batchSize, int startYear, int startMonth, int endYear, long merchantNumberEntrySequenceNumber, long terminalNumberEntrySequenceNumber);

    /**
     * Takes and returns nothing, so all of its effect lies in native state.
     */
    public static native void hkf();

    public static native int xgt(boolean flag1, long handle, int handleLength, long amount1, long amount2, boolean isDebit, long merchantNumberEntrySequenceNumber);
    public static native boolean gde(long resourceDataLength, long jobHandle, boolean hasResourceIdentifier);

    /**
     * The native side decides what each parameter means; Java does not check ranges or nulls here.
     */
    public static native long ngj(boolean value, int policyId, int invoiceNumberEntrySequenceNumber, int reserved, int maxAmount, byte[] value1, long paddingScheme, int handle, int fd);
    public static native void utx(byte[] data, int offset, int fd, long seqNo, boolean value, int additionalInfo, int policyId, long encryptionKey, byte[] data2, boolean resourceNumber);

}
