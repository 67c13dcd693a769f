package com.talnora.fpl.ita.secu.bw.client.internal;

import java.util.HashMap;

/**
 * Resolves the classes whose names the code keeps hidden (see MethodResolver); no name is decoded
 * here.
 */
public final class ClassResolver {

    /**
     * The very map object of MethodResolver.cache, so an entry put through either name is seen by
     * both.
     */
    public static final HashMap cache = MethodResolver.cache;

    private ClassResolver() {
    }

    public static Object resolve(char first, int length, int offset) {
        return MethodResolver.resolveClass(first, length, offset);
    }
}
