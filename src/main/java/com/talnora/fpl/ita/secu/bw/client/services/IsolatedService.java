/*
 * Bound service that returns one ProtocolConstants binder, created with the service itself, to
 * every client. On each bind it splits the isolatedServiceStrings extra into firstString and the
 * remaining extraStrings.
 */
package com.talnora.fpl.ita.secu.bw.client.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Arrays;

import ipc.ProtocolConstants;

public class IsolatedService extends Service {

    public String[] extraStrings;

    public String firstString;

    public final ProtocolConstants binder;

    public IsolatedService(){
        extraStrings = null;
        firstString = null;
        binder = new ProtocolConstants(this);
    }


    @Override
    public final IBinder onBind(Intent intent) {
        String[] byteArray = intent.getStringArrayExtra("isolatedServiceStrings");
        if(byteArray != null) {
            // The first string is kept apart from the remaining ones
            if (byteArray.length > 1) {
                // An extra with one element, or a missing extra, leaves both fields with their
                // previous values.
                firstString = byteArray[0];
                extraStrings = Arrays.copyOfRange(byteArray, 1, byteArray.length);
            }
        }
        return binder;
    }

}
