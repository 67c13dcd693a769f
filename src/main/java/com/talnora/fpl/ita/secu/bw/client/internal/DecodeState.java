package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of the hidden-string decoders (ChannelHandshake, some exceptions): plain fields,
 * no decoding here.
 */
public final class DecodeState {
    /**
     * current/ch and previous/prev are separate fields; writing one leaves the other unchanged.
     */
    public int offset;
    public char current;
    public char previous;
    public int position;
    public int index;
    public int length;
    public char ch;
    public char prev;
    public int count;
}
