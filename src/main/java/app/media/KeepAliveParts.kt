package app.media

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Going to the foreground on API 29 and later, with the service types the manifest declares. */
object ForegroundApi {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        service.startForeground(4207, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
    }
}

/** The keep-alive service's queue marker. */
class MirrorRunnable(val kind: Int)
