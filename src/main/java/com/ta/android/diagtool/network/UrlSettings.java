/*
 * Holds one URL's tag, identifier, address and Diagtool.Mode, set in the constructor and read
 * afterwards only through getters, since the class has no setters.
 */
package com.ta.android.diagtool.network;

import com.ta.android.diagtool.Diagtool;

class UrlSettings {
    private String tag;
    private String identifier;
    private String url;
    private Diagtool.Mode mode;

    public UrlSettings(String tag, String identifier, String url, Diagtool.Mode mode) {
        this.tag = tag;
        this.identifier = identifier;
        this.url = url;
        this.mode = mode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Diagtool.Mode getMode() {
        return mode;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
