/*
 * A name/value pair that Gson writes as an object with "name" and "value" keys. It has no setters:
 * both parts are set in the constructor.
 */
package com.ta.android.protocol.request.object;

import com.google.gson.annotations.SerializedName;

/**
 * A name and value registered on a sea token.
 */
public class SeaTokenProperty {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public SeaTokenProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
