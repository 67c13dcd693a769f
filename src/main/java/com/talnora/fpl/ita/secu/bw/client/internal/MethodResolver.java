package com.talnora.fpl.ita.secu.bw.client.internal;

import java.util.HashMap;

/**
 * Resolves the classes whose names the code keeps hidden, and caches the methods found on them.
 * The hidden names are not restored in this tree, so resolving one fails: no name is decoded here.
 */
public final class MethodResolver {

    /** Methods already resolved, by the caller's fixed key. */
    public static final HashMap cache = new HashMap();

    /** Methods already resolved, by the caller's fixed key. */
    public static final HashMap methodCache = cache;

    private MethodResolver() {
    }

    /**
     * Always throws, whatever the arguments, so nothing reaching it returns a class or fills
     * cache.
     */
    public static Object resolveClass(char first, int length, int offset) {
        throw new UnsupportedOperationException("hidden class name is not restored");
    }

    /**
     * Same behaviour as resolveClass, under a second name; it throws too.
     */
    public static Object loadClass(char first, int length, int offset) {
        return resolveClass(first, length, offset);
    }
}
