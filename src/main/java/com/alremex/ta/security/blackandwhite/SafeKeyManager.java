/*
 * Renews the safe's keys when BlackAndWhiteAPIManager reports an expired date, keeping the safe's
 * identity and profile data across the renewal. checkKeysExpiration opens a monitoring event, asks
 * the manager whether renewal is due and, if so, calls renewKeysOnly. That method saves the safe's
 * identifier, public key, app name and profiles, clears the safe, reinitialises it through the
 * manager, then writes the saved values back. Failures from either side are logged on the event
 * and rethrown as IntegrityException. The static counter and state fields are shared by all
 * instances.
 */
package com.alremex.ta.security.blackandwhite;

import android.text.TextUtils;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.business.safe.exception.SafeException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.OperatorStringState;

import java.util.Map;

public class SafeKeyManager {
    private static long seed = 593352473747758041L;
    private static int counter = 0;
    private static int state = 1;


    private SafeTA safe;
    private final BlackAndWhiteAPIManager blackAndWhiteAPIManager;

    public SafeKeyManager(SafeTA safe, BlackAndWhiteAPIManager blackAndWhiteAPIManager) {
        this.safe = safe;
        this.blackAndWhiteAPIManager = blackAndWhiteAPIManager;
    }

    public void checkKeysExpiration() throws IntegrityException {
        // The mod-128 steps keep state and counter in 0..127; for example, counter 0 gives state
        // 7, and if renewal is due, 7 + 65 = 72 then sets counter to 72.
        state = (counter + 7) % 128;
        final MonitorEvent event = Monitor.createEvent(Monitor.Tags.TAMAN.getTag(), Monitor.Method.CHECK_KEYS_EXPIRATION);
        

        try {
            if (blackAndWhiteAPIManager.checkExpirationDate()) {
                int i = state + 65;
                counter = i % 128;
                // The parity of state + 65 picks which of the two decode keys builds the event
                // message: with state 7, i is 72, which is even, so the else branch runs.
                int r12 = i % 2;
                boolean z = r12  !=  0;

                if (z){
                    event.appendMessage(decode("", 54120 << TextUtils.indexOf("", 'i', 0)).intern());
                }else{
                      event.appendMessage(decode("", 54120 -TextUtils.indexOf("", '0', 0)).intern());
                }




                // Reached only when the manager reports expiry; otherwise the event succeeds
                // without touching the safe.
                renewKeysOnly();
            }
            event.success();
        } catch (BlackAndWhiteException e) {
            event.appendMessage(e.getMessage());
            event.fail();
            // BlackAndWhiteException keeps its own SDK return code, whereas a SafeException below
            // is mapped to SAFE_FAILED.
            throw new IntegrityException(e.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, e.getReturnCodeSDK());
        } catch (SafeException e2) {
            event.appendMessage(e2.getMessage());
            event.fail();
            throw new IntegrityException(e2.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, ReturnCodeSDK.SAFE_FAILED);
        }
    }

    // XOR-decodes an obfuscated string with the given key and the class seed
    private  static String decode(final String data, int key) {
        char[] content = data != null ? data.toCharArray() :  null;
        // Each output char is the input char XORed with key times its index and then with the low
        // 16 bits of seed; the lock guards the shared key and index fields in OperatorStringState.
        synchronized (OperatorStringState.lock) { OperatorStringState.key = key; char[] out = new char[content.length]; for (OperatorStringState.index = 0; OperatorStringState.index < content.length; OperatorStringState.index++) { out[OperatorStringState.index] = (char) ((content[OperatorStringState.index] ^ (OperatorStringState.key * OperatorStringState.index)) ^  seed); }  return new String(out); }
    }

    private void renewKeysOnly() throws SafeException, BlackAndWhiteException {
        // state is not read in this method; checkKeysExpiration has already used it before calling
        // here.
        state = (counter + 107) % 128;


        // These reads must happen before clear(), which would otherwise discard the values that
        // are restored afterwards.
        String id = this.safe.getCurrentIdentifier();
        String pk = this.safe.getPublicKey();
        String appName = this.safe.getAppName();
        Map<String, Map<SafeTA.ProfileElement, String>> map = this.safe.getAllProfiles();
        // Cleared before reinitSafe so the reinitialisation starts from an empty safe.
        this.safe.clear();
        try {
            blackAndWhiteAPIManager.reinitSafe();
        } finally {
            // The saved values go back into the safe even when its reinitialisation fails, so they
            // aren't lost with the locals.
            this.safe.setPublicKey(pk);
            this.safe.setAppName(appName);
            this.safe.setAllElementToProfile(map);
            this.safe.setCurrentIdentifier(id);
        }

        state = (counter + 13) % 128;
    }
}
