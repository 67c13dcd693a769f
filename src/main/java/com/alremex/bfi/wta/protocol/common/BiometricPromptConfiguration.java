package com.alremex.bfi.wta.protocol.common;

import O3.b_2;

/**
 * Text for a biometric prompt; the b_2 annotations carry the serialized field names, so renaming a
 * field keeps its external key.
 */
public class BiometricPromptConfiguration {

    @b_2("title")
    private String title;
    @b_2("subtitle")
    private String subtitle;
    @b_2("description")
    private String description;
    @b_2("negativeButton")
    private String negativeButton;

    /**
     * No-argument constructor leaves every field null until set, and is needed for building
     * instances from serialized data.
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

    public BiometricPromptConfiguration(String title, String subtitle, String description, String negativeButton) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButton = negativeButton;
    }


}
