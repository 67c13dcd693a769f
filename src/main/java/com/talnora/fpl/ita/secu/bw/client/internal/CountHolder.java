package com.talnora.fpl.ita.secu.bw.client.internal;

public class CountHolder {
    public int count;
}
