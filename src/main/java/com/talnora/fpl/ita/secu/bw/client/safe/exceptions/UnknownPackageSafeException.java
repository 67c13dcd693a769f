/*
 * Signals an unknown package, and the package name becomes the exception message.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class UnknownPackageSafeException extends SafeException {
    public UnknownPackageSafeException(String packageName) {
        super(packageName);
    }
}
