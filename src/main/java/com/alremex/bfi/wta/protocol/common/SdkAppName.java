/*
 * Holds an app name and its list of profile names. The SerializedName annotations bind the fields
 * to the JSON keys "name" and "profiles" for Gson, and the empty constructor gives Gson a
 * no-argument way to create instances.
 */
package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SdkAppName {

    @SerializedName("name")
    private String name;

    @SerializedName("profiles")
    private List<String> profiles;

    public SdkAppName(){}

    /**
     * Note the argument order: the profiles come before the name.
     */
    public SdkAppName(List<String> profiles, String name) {
        this.profiles = profiles;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getProfiles() {
        return profiles;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }
}
