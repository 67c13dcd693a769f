/*
 * Responds to a panic callback from the client library by wiping the business safe and recording
 * the event under the SDK monitoring tag. The event is marked successful only after clearTASafe
 * returns.
 */
package com.alremex.ta.security.blackandwhite.handler;

import com.ta.android.business.Business;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;
import com.talnora.fpl.ita.secu.bw.client.IPanic;

public class IDSPanicHandler implements IPanic {

    private final Business business;

    public IDSPanicHandler(Business business) {
        this.business = business;
    }

    @Override
    public void onPanic() {
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.ON_PANIC, false);
        this.business.clearTASafe();
        monitorEvent.success();
    }
}
