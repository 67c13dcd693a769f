/*
 * Mutable container of five public ints and two public chars, with no behavior.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class MultiHolder {
    public int firstInt;
    public int secondInt;
    public char firstChar;
    public char secondChar;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
}
