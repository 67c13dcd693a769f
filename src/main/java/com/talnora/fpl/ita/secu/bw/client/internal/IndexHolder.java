package com.talnora.fpl.ita.secu.bw.client.internal;

public class IndexHolder {
    public int index;
}
