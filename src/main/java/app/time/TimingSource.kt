package app.time

import android.os.SystemClock

/**
 * Clock of the sessions: time since boot, which wall-clock changes do not move. kind tells which of
 * the graph's clocks it is (the view models' session managers get kind 4).
 */
class TimingSource(val kind: Int) {
    /**
     * elapsedRealtime keeps counting during deep sleep, so sessions still expire while idle.
     */
    fun nowMillis(): Long = SystemClock.elapsedRealtime()
}
