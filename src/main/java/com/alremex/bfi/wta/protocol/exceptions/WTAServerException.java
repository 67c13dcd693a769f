package com.alremex.bfi.wta.protocol.exceptions;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import j2.DecryptState;

import strings.BuilderUtils;

public class WTAServerException extends Exception {
    /** compteur de flux */
    private static int flowStep = 1;
    
    private static final long serialVersionUID = 1l;
    
    /** état de flux */
    private static int flowState = 0;

    /** table de décodage des chaînes */
    private static char[] decodeTable = {'0'};

    /** base de la table de décodage */
    private static char decodeRadix = '\u0001';
    
    /** returnCode**/
    private String returnCode;
    /** methode**/
    private String methode;
    /** labelServer**/
    private String labelServer;
    /** Constructeur
     * @param returnCode
     * @param methode
     * @param labelServer
     */
    public WTAServerException(String returnCode, String methode, String labelServer) {
        this.returnCode = returnCode;
        this.methode = methode;
        this.labelServer = labelServer;
    }
    /**
     * @return labelServer
     */
    public String getLabelServer() {
        int state = flowState;
        int next = state + 27;

        flowStep = next % 128;

        if (next % 2 == 0) {
            throw null;
        }

        String labelServer = this.labelServer;

        state += 71;

        flowStep = state % 128;

        if (state % 2 == 0) {
            int unused = 76 / 0;
        }

        return labelServer;
    }
    /**
     * @return methode
     */
    public String getMethode() {
        int step = flowStep;
        
        String methode = this.methode;
        
        flowState = (step + 97) % 128;
        
        return methode;
    }
    /**
     * @return returnCode
     */
    public String getReturnCode() {
        int state = flowState = (flowStep + 117) % 128;

        String returnCode = this.returnCode;

        flowStep = (state + 97) % 128;

        return returnCode;
    }
    /**
     * @param labelServer définit le(la) labelServer
     */
    public void setLabelServer(String labelServer) {
        int state = flowState;
        int next = state + 21;
        
        flowStep = next % 128;
        
        int parity = next % 2;

        this.labelServer = labelServer;

        if (parity == 0) {
            throw null;
        }

        state += 85;

        flowStep = state % 128;
    }
    
    /**
     * @param methode le methode à définir
     */
    public void setMethode(String methode) {
        int next = flowStep + 35;
        
        flowState = next % 128;
        
        int parity = next % 2;
        
        this.methode = methode;
        
        if (parity != 0) {
            int unused = 51 / 0;
        }
    }
    
    /**
     * @param returnCode le returnCode à définir
     */
    public void setReturnCode(String returnCode) {
        
        int next = flowState + 31;
        
        int step = next % 128;
        
        flowStep = step;
        
        int parity = next % 2;
        
        this.returnCode = returnCode;
        
        if (parity == 0) {
            throw null;
        }
        
        step += 5;
        
        flowState = step % 128;
        
        if (step % 2 != 0) {
            throw null;
        }
    }
    
    /**
     * Uniformise le returnCode en y ajoutant un préfixe lorsqu'il est trop court.
     *
     * @return WTAServerException
     */
    public WTAServerException uniformCode() {
        
        int next = flowState + 101;
        
        flowStep = next % 128;
        
        boolean tooShort = next % 2 == 0 ? this.returnCode.length() == 0 : this.returnCode
                .length() == 1;
        
        if (tooShort) {
            this.returnCode = new StringBuilder()
                    .append(decodeText("A", (byte) (TextUtils.lastIndexOf(
                            "", '0', 0, 0) + 18), 1 - (ViewConfiguration
                            .getWindowTouchSlop() >> 8)).intern())
                    .append(this.returnCode).toString();
        }

        flowStep = (flowState + 23) % 128;

        return this;
    }
    
    private static String decodeText(String source, byte offset, int length) {
        char[] chars = null;
        if (source != null) {
            chars = source.toCharArray();
        }

        synchronized (DecryptState.lock) {
            char[] table = decodeTable;
            char radix = decodeRadix;
            char[] result = new char[length];

            // un caractère isolé en fin de chaîne est simplement décalé
            if (length % 2 != 0) {
                --length;
                result[length] = (char) (chars[length] - offset);
            }

            if (length > 1) {
                DecryptState.index = 0;

                while (DecryptState.index < length) {
                    if (chars[DecryptState.index] == chars[DecryptState.index
                            + 1]) {
                        result[DecryptState.index] = (char) (chars[DecryptState.index] - offset);
                        result[DecryptState.index + 1] = (char) (chars[DecryptState.index + 1] - offset);
                    } else {
                        int firstRow = chars[DecryptState.index] / radix;
                        int firstColumn = chars[DecryptState.index] % radix;
                        int secondRow = chars[DecryptState.index + 1] / radix;
                        int secondColumn = chars[DecryptState.index + 1] % radix;
                        if (firstColumn == secondColumn) {
                            firstRow = BuilderUtils.reduceIndex(firstRow, radix, 1,
                                    radix);
                            secondRow = BuilderUtils.reduceIndex(secondRow, radix, 1,
                                    radix);
                            result[DecryptState.index] = table[firstRow * radix
                                    + firstColumn];
                            result[DecryptState.index + 1] = table[secondRow * radix
                                    + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn = BuilderUtils.reduceIndex(firstColumn, radix, 1,
                                    radix);
                            secondColumn = BuilderUtils.reduceIndex(secondColumn, radix, 1,
                                    radix);
                            result[DecryptState.index] = table[firstRow * radix
                                    + firstColumn];
                            result[DecryptState.index + 1] = table[secondRow * radix
                                    + secondColumn];
                        } else {
                            result[DecryptState.index] = table[firstRow * radix
                                    + secondColumn];
                            result[DecryptState.index + 1] = table[secondRow * radix
                                    + firstColumn];
                        }
                    }
                    DecryptState.index += 2;
                }
            }

            return new String(result);
        }
    }
}
