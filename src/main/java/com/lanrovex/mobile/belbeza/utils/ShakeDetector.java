/*
 * Registers for accelerometer readings as soon as it is constructed and converts each reading into
 * a magnitude in g. The listener is called when that magnitude passes the threshold and more than
 * MIN_INTERVAL_MILLIS have passed since the last counted shake. Readings keep arriving until
 * unregisterSensor is called.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake of the phone (acceleration well above gravity), at most once per second.
 */
public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake();
    }

    /**
     * Acceleration, in units of g, above which a movement counts as a shake.
     */
    public static final float SHAKE_THRESHOLD_G = 2.5f;
    /**
     * Strictly more than this many milliseconds must pass between counted shakes.
     */
    public static final long MIN_INTERVAL_MILLIS = 1000;

    private final SensorManager sensorManager;
    private ShakeListener listener;
    private long lastShakeTime;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer, nothing is registered and the detector
        // never fires.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // At rest (0, 0, 9.81) gives 1.0 g. A reading of (20, 15, 9.81) gives sqrt(4.16 + 2.34 +
        // 1) ≈ 2.74 g, which counts as a shake.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = System.currentTimeMillis();
        if (gForce > SHAKE_THRESHOLD_G && now - lastShakeTime > MIN_INTERVAL_MILLIS) {
            // The time is recorded before the null check, so a shake with no listener still starts
            // the one-second gap.
            lastShakeTime = now;
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
