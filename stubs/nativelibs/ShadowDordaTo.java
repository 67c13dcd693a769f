// Stands in for the native secure-channel library behind dordato.DordaTo (not in the tree): the
// channel entry points that app.crypto2.SecureChannel calls (isOpen, isReady, isActive, getToken,
// pack, unpack), done with the JDK's crypto for the suite BW__FAST__KDF2__AES_CBC_PKCS7__HMAC__SHA256
// (app.securechannel.CipherSuite): keys by KDF2 over SHA-256, AES-256-CBC with PKCS#7 padding,
// HMAC-SHA256 over IV and ciphertext. Robolectric joins it through robolectric.properties
// (shadows=nativelibs.ShadowDordaTo).
package nativelibs;

import dordato.DordaTo;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DordaTo.class)
public class ShadowDordaTo {

    private static final int IV_SIZE = 16;
    private static final int MAC_SIZE = 32;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One channel of the native side. */
    static final class Channel {
        final SecretKeySpec cipherKey;
        final SecretKeySpec macKey;
        final byte[] token;
        boolean active;

        Channel(byte[] sharedSecret, byte[] token) {
            byte[] material = kdf2(sharedSecret, 64);
            this.cipherKey = new SecretKeySpec(Arrays.copyOfRange(material, 0, 32), "AES");
            this.macKey = new SecretKeySpec(Arrays.copyOfRange(material, 32, 64), "HmacSHA256");
            this.token = token == null ? null : token.clone();
        }
    }

    /**
     * Opens a channel on a secret shared with the server (the native side does this at the end of
     * its key agreement); token is the final handshake message to hand on, or null. Returns the
     * handle to put in SecureChannel.handle.
     */
    public static long openChannel(byte[] sharedSecret, byte[] token) {
        return NativeHandles.put(new Channel(sharedSecret, token));
    }

    /** Closes a channel opened by openChannel. */
    public static void closeChannel(long handle) {
        NativeHandles.remove(handle);
    }

    private static Channel channel(long handle) {
        Channel channel = NativeHandles.get(handle, Channel.class);
        if (channel == null) {
            throw new IllegalStateException("no secure channel for handle " + handle);
        }
        return channel;
    }

    /** isOpen: the channel holds a final handshake message. */
    @Implementation
    protected static boolean ift(long handle, long value, int size) {
        Channel channel = NativeHandles.get(handle, Channel.class);
        return channel != null && channel.token != null;
    }

    /** isReady: the channel has its keys. */
    @Implementation
    protected static boolean vlo(long handle, int number, boolean flag, boolean flag2) {
        return NativeHandles.get(handle, Channel.class) != null;
    }

    /** isActive: a handshake step is still in progress. */
    @Implementation
    protected static boolean stf(long handle, long value) {
        Channel channel = NativeHandles.get(handle, Channel.class);
        return channel != null && channel.active;
    }

    /** getToken: the handshake message of the channel. */
    @Implementation
    protected static byte[] tyq(long handle, int number, byte[] data, byte[] data2, boolean flag) {
        byte[] token = channel(handle).token;
        return token == null ? null : token.clone();
    }

    /** pack: IV, AES-256-CBC/PKCS#7 ciphertext, then HMAC-SHA256 of both. */
    @Implementation
    protected static byte[] rlp(long handle, byte[] input, boolean flag, byte[] data) {
        Channel channel = channel(handle);
        try {
        byte[] iv = new byte[IV_SIZE];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, channel.cipherKey, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(input);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(channel.macKey);
        mac.update(iv);
        mac.update(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream(IV_SIZE + body.length + MAC_SIZE);
        out.write(iv, 0, IV_SIZE);
        out.write(body, 0, body.length);
        out.write(mac.doFinal(), 0, MAC_SIZE);
        return out.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** unpack: checks the HMAC, then decrypts; a message that fails the check is refused. */
    @Implementation
    protected static byte[] oxt(long handle, byte[] input) {
        Channel channel = channel(handle);
        try {
        if (input == null || input.length < IV_SIZE + 16 + MAC_SIZE) {
            throw new SecurityException("secure channel message too short");
        }
        int bodyEnd = input.length - MAC_SIZE;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(channel.macKey);
        mac.update(input, 0, bodyEnd);
        if (!MessageDigest.isEqual(mac.doFinal(), Arrays.copyOfRange(input, bodyEnd, input.length))) {
            throw new SecurityException("secure channel message fails its MAC check");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, channel.cipherKey, new IvParameterSpec(input, 0, IV_SIZE));
        return cipher.doFinal(input, IV_SIZE, bodyEnd - IV_SIZE);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    /** KDF2 (ISO 18033-2) over SHA-256, without shared info. */
    static byte[] kdf2(byte[] secret, int length) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(length + 32);
            for (int counter = 1; out.size() < length; counter++) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(secret);
                digest.update(ByteBuffer.allocate(4).putInt(counter).array());
                byte[] block = digest.digest();
                out.write(block, 0, block.length);
            }
            return Arrays.copyOf(out.toByteArray(), length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
