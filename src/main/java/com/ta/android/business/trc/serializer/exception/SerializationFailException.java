/*
 * Checked exception that carries only a message describing a serialization failure.
 */
package com.ta.android.business.trc.serializer.exception;

public class SerializationFailException extends Exception {

    public SerializationFailException(String str) {
        super(str);
    }
}
