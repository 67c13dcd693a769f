/*
 * Builds a Retrofit client for the TaApi interface on top of OkHttp, with certificate pinning and
 * a custom TLS socket factory. The constructor stores the URL, hash list and Network, then calls
 * createCertificatePinner, which derives a host pattern from the URL and pins each hash for it. It
 * then calls getConverterFactory for a Gson converter and getHttpClient, which builds the OkHttp
 * client from the pinner, the Network's interceptor and the platform trust manager. getHttpClient
 * reads the certificatePinner field, so the pinner has to be built before it runs. Strings used
 * for prefix checks, splitting and pins come from the private decode routine, which works under a
 * shared lock.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.ta.android.network.Network;

import decoding.DecodeState;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

import com.google.gson.GsonBuilder;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The static fields are shared by all instances, and several methods update stateIndex and
 * stateCounter on each call.
 */
public abstract class BaseTaService {
    /**
     * Subtracted from each table entry that decode picks, turning it into the output char.
     */
    private static int decodeOffset = 212;
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * Lookup table for decode: each input code, plus or minus the shift, selects one entry.
     */
    private static char[] decodeTable = {};
    /**
     * Together with useCharInput, selects which input decode reads: bytes first, then chars, and
     * intData only when both flags are off.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    /**
     * Assigned only by createCertificatePinner when its prefix check passes, otherwise null;
     * getHttpClient hands it to checkNotNullParameter, which throws on null.
     */
    private CertificatePinner certificatePinner;
    private String serverUrl;
    /**
     * One string holding several hashes, split by createCertificatePinner into one pin per entry.
     */
    private String certPubKeyHashList;
    private Network network;
    private TaApi api;

    public BaseTaService(String serverUrl, String certPubKeyHashList, Network network) throws WTAHighException {
        this.serverUrl = serverUrl;
        this.certPubKeyHashList = certPubKeyHashList;
        this.network = network;
        // Runs before the null check below, so a null serverUrl fails inside
        // createCertificatePinner's startsWith rather than with the baseUrl message.
        createCertificatePinner();
        Objects.requireNonNull(serverUrl, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(serverUrl);
        List<String> pathSegments = baseUrl.pathSegments();
        // Retrofit needs a base URL ending in a slash, which leaves an empty last path segment: a
        // URL ending in /api/ gives segments [api, ""] and passes, one ending in /api gives [api]
        // and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Converter.Factory converterFactory = getConverterFactory();
        Objects.requireNonNull(converterFactory, "factory == null");
        // Public and overridable; it throws WTAHighException when the URL fails its prefix check,
        // and that propagates out of this constructor.
        OkHttpClient httpClient = getHttpClient();
        Objects.requireNonNull(httpClient, "client == null");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build();
        // Retrofit generates the TaApi implementation once here; getApi hands back this same
        // instance.
        api = retrofit.create(TaApi.class);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String charData, String byteData, int[] intData, int shift) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so bytes line up
            // one-to-one with the input characters.
            byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
            char[] chars = charData != null ? charData.toCharArray() : null;
            // DecodeState keeps the loop index and length in shared static fields, so the lock
            // stops concurrent decodes from overwriting each other's position.
            synchronized (DecodeState.lock) {
                char[] table = decodeTable;
                int offset = decodeOffset;
                // Only the first enabled branch runs and returns, and the input it reads must be
                // non-null.
                if (useByteInput) {
                    char[] result = new char[DecodeState.length = bytes.length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        int last = DecodeState.length;
                        if (index >= last) {
                            return new String(result);
                        }
                        last--;
                        // Reads the input back to front: with length 3, index 0 reads element 2,
                        // index 1 reads element 1 and index 2 reads element 0. This branch adds
                        // the shift, while the char and int branches subtract it.
                        result[index] = (char) (table[bytes[last - index] + shift] - offset);
                        index++;
                        DecodeState.index = index;
                    }
                }
                if (useCharInput) {
                    char[] result = new char[DecodeState.length = chars.length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        int last = DecodeState.length;
                        if (index >= last) {
                            return new String(result);
                        }
                        last--;
                        result[index] = (char) (table[chars[last - index] - shift] - offset);
                        index++;
                        DecodeState.index = index;
                    }
                }
                char[] result = new char[DecodeState.length = intData.length];
                DecodeState.index = 0;
                while (true) {
                    int index = DecodeState.index;
                    int last = DecodeState.length;
                    if (index >= last) {
                        return new String(result);
                    }
                    last--;
                    result[index] = (char) (table[intData[last - index] - shift] - offset);
                    index++;
                    DecodeState.index = index;
                }
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, including checked ones such as UnsupportedEncodingException
            // from getBytes, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the pinner only when serverUrl starts with a decoded prefix; otherwise it leaves
     * certificatePinner unset and returns.
     */
    private void createCertificatePinner() {
        int next = stateIndex + 99;
        stateCounter = next % 128;
        // Both arms test serverUrl with startsWith; the parity of stateIndex + 99 only chooses the
        // shift passed to decode.
        if (next % 2 == 0
                ? this.serverUrl.startsWith(decode(null, "", null,
                86 >> TextUtils.lastIndexOf("", '\r', 1, 1)).intern())
                : this.serverUrl.startsWith(decode(null, "", null,
                126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
            String serverUrl = this.serverUrl;
            float length = PointF.length(0.0F, 0.0F);
            // Takes the piece after the first match of one decoded separator and cuts it at
            // another; if the first separator is absent, split returns one element and index 1
            // throws ArrayIndexOutOfBoundsException.
            String domain = serverUrl.split(decode(null, "", null,
                    127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())[1]
                    .split(decode(null, "", null, Drawable.resolveOpacity(0, 0) + 127).intern())[0];
            String[] hashList = certPubKeyHashList.split(decode(null, "", null, (android.os.Process.myTid() >> 22) + 127)
                    .intern());
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            int count = hashList.length;
            stateCounter = (stateIndex + 73) % 128;
            // Each hash in the list becomes one pin, all for the same domain pattern.
            for (int index = 0; index < count; index++) {
                String[] pins = new String[1];
                String hash = hashList[index];
                StringBuilder builder = new StringBuilder();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The pin string is built by BuilderUtils.concat from a decoded prefix, a fresh
                // StringBuilder and the hash.
                pins[0] = BuilderUtils.concat(decode(null, "", null,
                        128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), builder, hash);
                Intrinsics.checkNotNullParameter(domain, "pattern");
                String pin = pins[0];
                pinnerBuilder.add(domain, pin);
            }
            certificatePinner = pinnerBuilder.build();
        }
    }

    private Converter.Factory getConverterFactory() {
        GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
        int next = stateIndex + 57;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public TaApi getApi() {
        int index = stateIndex = (stateCounter + 47) % 128;
        TaApi taApi = this.api;
        int next = index + 109;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return taApi;
    }

    /**
     * Accepts only a serverUrl with a decoded prefix and throws WTAHighException(ERROR_NETWORK)
     * otherwise; it needs certificatePinner to be set already.
     */
    public OkHttpClient getHttpClient() throws WTAHighException {
        if (serverUrl.startsWith(decode(null, "", null,
                (ViewConfiguration.getEdgeSlop() >> 16) + 127).intern())) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Both limits are 30000 ms, i.e. 30 seconds: callTimeout bounds the whole call, while
            // connectTimeout bounds only connection setup.
            builder.callTimeout(30000L, unit);
            builder.connectTimeout(30000L, unit);
            CertificatePinner certificatePinner = this.certificatePinner;
            Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
            builder.certificatePinner(certificatePinner);
            RequestInterceptor interceptor = network.getInterceptor();
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            // Registered as an application interceptor, so it sees each call once, outside
            // OkHttp's own retries and redirects.
            builder.addInterceptor(interceptor);
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trust anchors.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                boolean configured = false;
                // Accepts exactly one X509TrustManager, because sslSocketFactory needs that same
                // manager; zero managers, several, or a non-X509 one lead to the
                // IllegalStateException below, which the catch does not handle.
                if (trustManagers.length == 1) {
                    stateCounter = (stateIndex + 7) % 128;
                    TrustManager trustManager = trustManagers[0];
                    if (trustManager instanceof X509TrustManager) {
                        X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                        // TLSSocketFactory builds its own SSLContext from this trust manager and
                        // limits each socket it creates to one protocol.
                        builder.sslSocketFactory(new TLSSocketFactory(null, new TrustManager[]{x509TrustManager}, null),
                                x509TrustManager);
                        configured = true;
                    }
                }
                if (!configured) {
                    throw new IllegalStateException(decode(null, "", null, 127 - KeyEvent.normalizeMetaState(0)).intern()
                            + Arrays.toString(trustManagers));
                }
            } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
                // The client keeps the default socket factory
            }
            OkHttpClient client = builder.build();
            int next = stateIndex + 29;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 51 / 0;
            }
            return client;
        }
        throw new WTAHighException(ReturnCodeSDK.ERROR_NETWORK);
    }

    /**
     * Returns the base URL as passed to the constructor, after updating the shared counters.
     */
    public String getServerUrl() {
        int next = stateCounter + 1;
        int index = next % 128;
        stateIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        String str = serverUrl;
        index += 77;
        stateCounter = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
