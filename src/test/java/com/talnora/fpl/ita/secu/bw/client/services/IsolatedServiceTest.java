/*
 * Starts the isolated service with three strings in its intent and binds to it through
 * Robolectric. It then hands the binder to an IsolatedServiceProxy. Finally it checks the version
 * the proxy reports and how the service split its strings.
 */
package com.talnora.fpl.ita.secu.bw.client.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.crypto2.IsolatedServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A caller binds the isolated service with its strings and asks its version through the proxy. */
@RunWith(RobolectricTestRunner.class)
public class IsolatedServiceTest {
    @Test
    public void boundCallerGetsTheVersion() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, IsolatedService.class)
                .putExtra("isolatedServiceStrings", new String[] {"first", "second", "third"});
        IsolatedService service = Robolectric.buildService(IsolatedService.class, intent).create().get();
        // Robolectric does not run a real bind, so this tells it which binder to hand out when
        // this intent is bound: the one the created service returns.
        Shadows.shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(context, IsolatedService.class), service.onBind(intent));
        IsolatedServiceProxy proxy = new IsolatedServiceProxy();
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                proxy.binder = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, and idling it sets proxy.binder
        // before getVersion needs it.
        ShadowLooper.idleMainLooper();

        assertEquals(1, proxy.getVersion());
        // The first string is kept on its own, and the remaining two are kept in order as the
        // extra strings.
        assertEquals("first", service.firstString);
        assertArrayEquals(new String[] {"second", "third"}, service.extraStrings);
    }
}
