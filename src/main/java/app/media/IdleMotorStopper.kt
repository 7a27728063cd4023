/*
 * Waits 30 seconds, then closes MotorController if an engine exists but no session is current.
 */
package app.media

import kotlinx.coroutines.delay

suspend fun idleMotorStopper() {
    delay(30_000L)
    if (MotorController.currentSession == null && MotorController.engine != null) {
        DebugLog.log("TVCar", "parado", "sem uso há 30 s: motor liberado")
        MotorController.close()
    }
}
