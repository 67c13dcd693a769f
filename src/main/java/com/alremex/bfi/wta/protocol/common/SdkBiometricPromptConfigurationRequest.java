/*
 * Binds an id to a BiometricPromptConfiguration through the generic SdkRequest base; the empty
 * constructor sets nothing itself.
 */
package com.alremex.bfi.wta.protocol.common;

public class SdkBiometricPromptConfigurationRequest extends SdkRequest<BiometricPromptConfiguration> {
    public SdkBiometricPromptConfigurationRequest() {
    }

    public SdkBiometricPromptConfigurationRequest(String id, BiometricPromptConfiguration value) {
        super(id, value);
    }
}
