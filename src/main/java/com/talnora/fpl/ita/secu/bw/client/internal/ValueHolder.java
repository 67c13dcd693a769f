/*
 * Mutable holder for one public int value, with no behavior.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class ValueHolder {
    public int value;
}
