/*
 * Holds the device description that Gson writes under the names shown. current builds a fresh
 * snapshot on each call from the Build constants and the default locale.
 */
package com.ta.android.protocol.common;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Description of the device sent with every FOMOB request.
 */
public class TerminalInformation {

    @SerializedName("osName")
    private String osName;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("model")
    private String model;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("lang")
    private String lang;

    public static TerminalInformation current() {
        TerminalInformation info = new TerminalInformation();
        info.osName = "Android";
        info.osVersion = Build.VERSION.RELEASE;
        info.model = Build.MODEL;
        info.manufacturer = Build.MANUFACTURER;
        // This is only the language code, for example "fr" for Locale.FRANCE, with no region part.
        info.lang = Locale.getDefault().getLanguage();
        return info;
    }
}
