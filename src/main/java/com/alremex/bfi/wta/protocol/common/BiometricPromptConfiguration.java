/*
 * Holds the four display strings for a biometric prompt. It can be filled either through the
 * no-argument constructor plus the setters, or in one step through the four-argument constructor.
 */
package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * Text for a biometric prompt; the SerializedName annotations carry the serialized field names,
 * so renaming a field keeps its external key.
 */
public class BiometricPromptConfiguration {

    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("negativeButton")
    private String negativeButton;

    /**
     * Leaves all four fields null. Gson can build the object through this constructor, and any key
     * absent from the input then stays null.
     */
    public BiometricPromptConfiguration() {
    }

    public String getDescription() {
        return description;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arguments follow the order title, subtitle, description, negativeButton. Because all four
     * are Strings, passing them in the wrong order still compiles.
     */
    public BiometricPromptConfiguration(String title, String subtitle, String description, String negativeButton) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButton = negativeButton;
    }


}
