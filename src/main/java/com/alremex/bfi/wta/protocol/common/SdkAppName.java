package com.alremex.bfi.wta.protocol.common;

import O3.b_2;

import java.util.List;

public class SdkAppName {

    @b_2("name")
    private String name;

    @b_2("profiles")
    private List<String> profiles;

    public SdkAppName(){}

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
