package com.alremex.bfi.wta.protocol.common;

/**
 * One named parameter given to an SDK call; the subclasses fix the type of the value.
 */
public class SdkRequest<T> {

    /**
     * No setters: key and value are fixed at construction, and the no-arg form leaves both null.
     */
    private String key;
    private T value;

    public SdkRequest() {
    }

    public SdkRequest(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
