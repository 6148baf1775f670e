package com.lorveto.broken.screen.trick.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import com.lorveto.broken.screen.trick.utils.connectService
import kotlin.math.sqrt

/**
 * Listens to the accelerometer in the foreground; a shake brings up the crack overlay through
 * BrokenScreenService.
 */
class ShakeService : Service(), SensorEventListener {

    private var sensorManager: SensorManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startStopNotification()
        if (sensorManager == null) {
            sensorManager = (getSystemService(SENSOR_SERVICE) as SensorManager).also {
                it.registerListener(
                    this,
                    it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI
                )
            }
        }
        return START_STICKY
    }

    /**
     * A shake is an acceleration of more than SHAKE_THRESHOLD_GRAVITY times gravity; holding the
     * phone still reads about 1.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        if (sqrt(gX * gX + gY * gY + gZ * gZ) > SHAKE_THRESHOLD_GRAVITY) {
            connectService(this, BrokenScreenService::class.java)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        super.onDestroy()
    }

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    }
}
