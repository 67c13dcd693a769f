package com.ta.android.business.trc.protocol;

/**
 * One instruction of a TRC script's result list ("res"), read from the server's JSON.
 */
public class TRCInstruction {
}
