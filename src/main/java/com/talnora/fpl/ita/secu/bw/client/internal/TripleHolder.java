/*
 * Mutable holder of three public int fields, with no behavior.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class TripleHolder {
    public int first;
    public int second;
    public int third;
}
