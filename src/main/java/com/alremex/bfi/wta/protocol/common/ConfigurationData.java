/*
 * Holds five SDK settings in final fields that the constructor sets once, with getters only. An
 * instance never changes after it is built and can be shared between threads, so changing a
 * setting means building a new instance. The constructor does no checking: null or empty values
 * are stored as given.
 */
package com.alremex.bfi.wta.protocol.common;

/**
 * The SDK's settings, read by ConfReader from the properties file in the assets.
 */
public class ConfigurationData {

    private final String appName;
    private final String serverAddress;
    private final String serverCertificatePath;
    private final boolean supportedPin;
    /**
     * This is a single String; the class neither splits it nor checks its form.
     */
    private final String certificatesPublicKeyHashList;

    public ConfigurationData(String appName, String serverAddress, String serverCertificatePath,
                             boolean supportedPin, String certificatesPublicKeyHashList) {
        this.appName = appName;
        this.serverAddress = serverAddress;
        this.serverCertificatePath = serverCertificatePath;
        this.supportedPin = supportedPin;
        this.certificatesPublicKeyHashList = certificatesPublicKeyHashList;
    }

    public String getAppName() {
        return appName;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerCertificatePath() {
        return serverCertificatePath;
    }

    public boolean isSupportedPin() {
        return supportedPin;
    }

    public String getCertificatesPublicKeyHashList() {
        return certificatesPublicKeyHashList;
    }
}
