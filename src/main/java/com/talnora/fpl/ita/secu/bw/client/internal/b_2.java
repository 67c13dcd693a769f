package com.talnora.fpl.ita.secu.bw.client.internal;

import java.util.HashMap;

/**
 * The resolver of hidden class names under the name SecureChannel uses (see MethodResolver): the
 * shared method cache, and a resolve step that decodes nothing.
 */
public final class b_2 {

    /**
     * The same map object as MethodResolver.cache, not a copy.
     */
    public static final HashMap c = MethodResolver.cache;

    private b_2() {
    }

    /**
     * Delegates to MethodResolver.resolveClass, so it always throws.
     */
    public static Object c(char first, int length, int offset) {
        return MethodResolver.resolveClass(first, length, offset);
    }
}
