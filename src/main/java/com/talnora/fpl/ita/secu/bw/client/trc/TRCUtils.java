/*
 * Holds static state for the TRC side of the client: a status value in mRes, changed only through
 * setMres, and the string array used for the isolated service. The inner DevicePositionSensor
 * registers for the proximity, accelerometer and magnetic field sensors on its own HandlerThread
 * and passes each reading to evf routines. It unregisters on the first callback after every
 * available sensor has reported, or at once if BlackWhiteAPI is no longer running. Each handled
 * reading also updates the shared counters TRCAPI.flowSeed and TRCAPI.flowIndex.
 */
package com.talnora.fpl.ita.secu.bw.client.trc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.os.Handler;
import android.os.HandlerThread;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.TRCAPI;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NotInitializedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.PanickedBlackWhiteAPIException;

import wmi.evf;

public class TRCUtils {

    private static LocationListener mLocationListener = new EmptyLocationListener(0);

    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_COMPLETE = 283160729;
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__DETECTED = 478825917;
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_DETECTED = 1064569359;
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__ERROR = 879678066;

    /**
     * Starts at NOT_COMPLETE, and setMres stores any int without checking that it is one of the
     * four status values above.
     */
    private static int mRes = BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_COMPLETE;

    /**
     * The getter and setter pass this reference through without copying, so every holder sees
     * changes to its elements.
     */
    public static String[] isolatedServiceStrings;

    public static String[] getIsolatedServiceStrings() {
        return isolatedServiceStrings;
    }

    public static void setIsolatedServiceStrings(String[] isolatedServiceStrings) {
        TRCUtils.isolatedServiceStrings = isolatedServiceStrings;
    }

    public static void setMres(int res) {
        mRes = res;
    }

    // Listens to the proximity, accelerometer and magnetic field sensors until each of them has reported
    public class DevicePositionSensor implements SensorEventListener {

        /**
         * This timeout is checked only inside onSensorChanged, so it takes effect only when some
         * sensor event arrives after the five seconds.
         */
        private final long PROXIMITY_SENSOR_LISTENER_TIMEOUT_IN_MS = 5000;

        private SensorManager mSensorManager;

        private Sensor accelerometer;
        private Sensor magneticField;
        private Sensor mProximity;
        private Handler mSensorHandler;

        /**
         * Zero means no proximity listening is in progress; it is set when proximity is registered
         * and reset by unregisterListener.
         */
        private long proximitySensorListenerStartTime = 0;

        private HandlerThread mSensorThread;

        /**
         * Because the class is not static, building one also needs an enclosing TRCUtils instance.
         */
        private DevicePositionSensor() {

        }

        /**
         * Each flag is set by the first handled event of its sensor, and together they decide when
         * onSensorChanged stops all listening.
         */
        boolean accelerometerValueRetrieved = false;
        boolean magneticFieldValueRetrieved = false;
        boolean proximityValueRetrieved = false;

        /**
         * The thread is stopped and the listener removed only when both were set up; quitSafely
         * still lets messages that are already due run.
         */
        private void unregisterListener () {
            if(mSensorThread != null && mSensorManager != null) {
                mSensorThread.quitSafely();
                mSensorManager.unregisterListener(this);
            }

            proximitySensorListenerStartTime = 0;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            // Events stop being handled as soon as the API is not running, and listening is torn
            // down before returning.
            if(!BlackWhiteAPI.isRunning())
            {
                unregisterListener();
                return;
            }

            // Listening ends in three cases: all three sensors reported; the accelerometer and
            // magnetic field reported with no proximity sensor; or proximity reported with neither
            // of the other two present. The current event is still handled afterward.
            if((accelerometerValueRetrieved && magneticFieldValueRetrieved && proximityValueRetrieved) ||
                    (accelerometerValueRetrieved && magneticFieldValueRetrieved && mProximity == null)
                    || (proximityValueRetrieved && accelerometer == null && magneticField == null)) {
                unregisterListener();
            }

            int sensorType = event.sensor.getType();

            try {
                // The call is made only for its exceptions, so a panicked or uninitialized API
                // causes the event to be dropped.
                BlackWhiteAPI.getTRCAPI();
            } catch (PanickedBlackWhiteAPIException e) {

                return;
            } catch (NotInitializedBlackWhiteAPIException e) {

                return;
            }
            if (sensorType == Sensor.TYPE_PROXIMITY && mProximity != null) {
                // The parity of flowSeed + 13 decides which arguments evf.qor gets; flowSeed is
                // then derived from the new flowIndex, for example flowIndex 20 gives (20 + 15) %
                // 128 = 35.
                int counter = TRCAPI.flowSeed + 13;
                TRCAPI.flowIndex = counter % 128;
                if (counter % 2 == 0) {
                    evf.qor(event, 0, false, false, true);
                } else {
                    evf.qor(event, 1, true, true, true);
                }
                TRCAPI.flowSeed = (TRCAPI.flowIndex + 15) % 128;
                proximityValueRetrieved = true;
            } else if (sensorType == Sensor.TYPE_ACCELEROMETER || (sensorType == Sensor.TYPE_MAGNETIC_FIELD && magneticField != null && accelerometer != null)) {
                TRCAPI.flowSeed = (TRCAPI.flowIndex + 7) % 128;
                evf.zks(event, null, 1L, 1L, null, 1, 1, 1L, null);
                int counter = TRCAPI.flowSeed + 109;
                TRCAPI.flowIndex = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                if (sensorType == Sensor.TYPE_ACCELEROMETER)
                {
                    accelerometerValueRetrieved = true;
                }
                else
                {
                    magneticFieldValueRetrieved = true;
                }
            }

            // Listen for the proximity sensor for 5 seconds
            if (mProximity != null && !proximityValueRetrieved && System.currentTimeMillis() - proximitySensorListenerStartTime >= PROXIMITY_SENSOR_LISTENER_TIMEOUT_IN_MS)
            {
                // Marking proximity as retrieved without any data lets the stop check at the top
                // of the next event end listening.
                proximityValueRetrieved = true;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }

        public void registerSensorListeners(Context context) {
            // Without a sensor service this returns quietly, leaving every sensor field null and
            // starting no thread.
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            if(mSensorManager == null)
                return;

            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // A thread is started only when there is something to listen to: the accelerometer and
            // magnetic field together, or proximity on its own.
            if ((magneticField != null && accelerometer != null) || mProximity != null) {

                mSensorThread = new HandlerThread("Sensor Thread", Thread.NORM_PRIORITY);
                mSensorThread.start();
                // Blocks until looper is prepared, which is fairly quick
                mSensorHandler = new Handler(mSensorThread.getLooper());

                // The accelerometer and magnetic field are registered only as a pair, which
                // matches the stop rule that waits for both. In this overload the fourth argument
                // is the maximum report latency.
                if (magneticField != null && accelerometer != null) {
                    mSensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
                    mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
                }

                if (mProximity != null) {
                    // The start time is taken just before registering, so the five-second window
                    // begins when proximity events can start to arrive.
                    proximitySensorListenerStartTime = System.currentTimeMillis();
                    mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
                }
            }
        }
    }
}
