/*
 * Wraps an SSLSocketFactory taken from an SSLContext, which is created for a decoded protocol name
 * and initialised with the given key managers, trust managers and random source. Each createSocket
 * overload delegates to that inner factory, then passes the socket through enableTLSOnSocket,
 * which limits an SSLSocket to one decoded protocol. The cipher-suite getters return the inner
 * factory's lists. The private decode routine turns int arrays into strings through a 16-round
 * Feistel cipher whose working state lives in BlockCipherState and is guarded by its lock.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import android.view.Gravity;
import android.view.View;

import decoding.BlockCipherState;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TLSSocketFactory extends SSLSocketFactory {
    private static int stateIndex = 1;
    private static int stateCounter;
    /**
     * decode clones this array before each run, so the arrays handed to
     * BlockCipherState.permuteKeys are never the static one itself.
     */
    private static int[] keySchedule = {};
    /**
     * Set once in the constructor; all socket creation and cipher-suite queries go to it.
     */
    private SSLSocketFactory internalSSLSocketFactory;

    public TLSSocketFactory(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance(decode(new int[]{}, View.getDefaultSize(0, 0) + 3).intern());
        // SSLContext.init accepts null for any argument and then uses the installed defaults;
        // BaseTaService passes null key managers and a null random source.
        context.init(keyManagers, trustManagers, secureRandom);
        internalSSLSocketFactory = context.getSocketFactory();
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] data, int length) {
        // BlockCipherState keeps left, right and the index as statics, so the lock serialises
        // decodes.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds twice as many chars as input ints,
            // and length then trims the result: 4 ints give 8 slots.
            char[] result = new char[data.length << 1];
            int[] keys = keySchedule.clone();
            BlockCipherState.index = 0;
            while (true) {
                int index = BlockCipherState.index;
                if (index >= data.length) {
                    return new String(result, 0, length);
                }
                // Each pass takes two ints as one 64-bit block, split into high and low 16-bit
                // halves of data[index] and data[index + 1], so data needs an even length.
                int word = data[index];
                char high0 = block[0] = (char) (word >> 16);
                char low0 = block[1] = (char) word;
                char high1 = block[2] = (char) (data[index + 1] >> 16);
                index++;
                char low1 = block[3] = (char) data[index];
                BlockCipherState.left = (high0 << 16) + low0;
                BlockCipherState.right = (high1 << 16) + low1;
                BlockCipherState.permuteKeys(keys);
                // Sixteen rounds: left is XORed with the round key and fed to feistel, the result
                // is XORed with right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.feistel(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int left = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = left;
                }
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                // Keys 16 and 17 whiten the halves after the rounds and also swap them back into
                // output order.
                int newRight = left ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = right ^ keys[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.permuteKeys(keys);
                int position = BlockCipherState.index;
                result[position << 1] = block[0];
                result[(position << 1) + 1] = block[1];
                result[(position << 1) + 2] = block[2];
                result[(position << 1) + 3] = block[3];
                // Advances by two ints per block, and position << 1 is where the block's first
                // char goes: the second block has position 2 and fills chars 4 to 7.
                BlockCipherState.index = position + 2;
            }
        }
    }

    /**
     * Returns null and non-SSL sockets unchanged; for an SSLSocket, the enabled protocols are
     * replaced by a single decoded name, so only that protocol can be negotiated.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        int i = (stateIndex + 3) % 128;
        stateCounter = i;
        if (socket != null) {
            i += 57;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                boolean isSslSocket = socket instanceof SSLSocket;
                int trap = 64 / 0;
                if (!isSslSocket) {
                    return socket;
                }
            } else if (!(socket instanceof SSLSocket)) {
                return socket;
            }
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] strArr = {decode(new int[]{}, 7 - Gravity.getAbsoluteGravity(0, 0)).intern()};
            sslSocket.setEnabledProtocols(strArr);
        }
        return socket;
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the result
     * also closes the underlying socket.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int i = stateCounter + 81;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            enableTLSOnSocket(internalSSLSocketFactory.createSocket(socket, host, port, autoClose));
            throw null;
        }
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(socket, host, port, autoClose));
    }

    /**
     * Returned from the inner factory as is, since enableTLSOnSocket changes protocols only, never
     * cipher suites.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        stateIndex = (stateCounter + 53) % 128;
        String[] cipherSuites = internalSSLSocketFactory.getDefaultCipherSuites();
        int i = stateIndex + 9;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 72 / 0;
        }
        return cipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        stateIndex = (stateCounter + 83) % 128;
        String[] cipherSuites = internalSSLSocketFactory.getSupportedCipherSuites();
        int i = stateIndex + 105;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cipherSuites;
    }

    /**
     * Opens a new TLS socket to host and port through the inner factory, then limits its
     * protocols.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int i = stateIndex + 65;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
            throw null;
        }
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    /**
     * Same as the two-argument form, but also binds the local side to localHost and localPort.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        stateIndex = (stateCounter + 3) % 128;
        Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
        stateIndex = (stateCounter + 105) % 128;
        return socket;
    }

    /**
     * Connects to an address that is already resolved, so no host name lookup takes place here.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        stateCounter = (stateIndex + 75) % 128;
        Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
        stateIndex = (stateCounter + 75) % 128;
        return socket;
    }

    /**
     * Connects to an address that is already resolved and binds the local side to localAddress and
     * localPort before limiting protocols.
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        stateCounter = (stateIndex + 59) % 128;
        Socket socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
        stateIndex = (stateCounter + 89) % 128;
        return socket;
    }
}
