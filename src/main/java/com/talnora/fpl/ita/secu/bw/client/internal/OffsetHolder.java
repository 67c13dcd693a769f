/*
 * Mutable pair of a public char letter and an int count.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class OffsetHolder {
    public char letter;
    public int count;
}
