/*
 * Plain mutable record of four public ints (low, high, seed, index) with no behavior.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class KeyState {
    public int low;
    public int high;
    public int seed;
    public int index;
}
