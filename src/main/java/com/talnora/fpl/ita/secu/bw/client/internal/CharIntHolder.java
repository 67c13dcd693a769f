package com.talnora.fpl.ita.secu.bw.client.internal;

public class CharIntHolder {
    public char firstChar;
    public int firstInt;
    public char secondChar;
    public int secondInt;
}
