package com.talnora.fpl.ita.secu.bw.client;

import com.talnora.fpl.ita.secu.bw.client.exceptions.NotInitializedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.PanickedBlackWhiteAPIException;

/**
 * Entry point of the Black & White library: the lock that serialises every native call, and the
 * library's running state with its TRC API.
 */
public final class BlackWhiteAPI {

    /** Serialises the calls into the native library. */
    public static final Object LOCK = new Object();

    /** The same lock, under the name the key and channel code use. */
    public static final Object nativeLock = LOCK;

    /** The same lock, under the name SecureChannel uses. */
    public static final Object e = LOCK;

    /**
     * Volatile, so a start or stop on one thread is seen by getTRCAPI on another.
     */
    private static volatile boolean running;

    private static volatile boolean panicked;

    private BlackWhiteAPI() {
    }

    /** Marks the library as loaded and running (done once its native part is initialised). */
    public static void start() {
        running = true;
    }

    /** Stops the library, after a panic or at shutdown. */
    public static void stop(boolean panic) {
        // start never clears panicked, so after stop(true) getTRCAPI keeps throwing the panic
        // error until stop(false) is called.
        panicked = panic;
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }

    public static TRCAPI getTRCAPI() throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        // Panic is checked before running, because a panicked library is also not running and must
        // report the panic.
        if (panicked) {
            throw new PanickedBlackWhiteAPIException("panicked");
        }
        if (!running) {
            throw new NotInitializedBlackWhiteAPIException();
        }
        return TRCAPI.INSTANCE;
    }
}
