/*
 * Mutable pair of public int fields named first and second.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class PairHolder {
    public int first;
    public int second;
}
