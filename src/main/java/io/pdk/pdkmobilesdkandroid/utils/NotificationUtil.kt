/*
 * Supplies one shared Notification for the SDK, either one the host sets through setNotification
 * or one built on first request and then cached. The built one uses a low-importance channel from
 * string resources, the app icon as small icon and a title resource. getNotification is
 * synchronized so concurrent first calls build it once, while setNotification replaces the cache
 * without locking.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import io.pdk.pdkmobilesdkandroid.R

object NotificationUtil {

    const val NOTIFICATION_ID = 7367918

    private var notification: Notification? = null
    fun setNotification(notification: Notification) {
        this.notification = notification
    }

    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun getNotification(context: Context): Notification {
        return notification ?: createNotification(context)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun createNotification(context: Context): Notification {

        val channel = createNotificationChannel(context)

        val builder = NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(getApplicationIcon(context))
            .setContentTitle( context.getString(R.string.notification_content_title) )

        return builder.build()
            .also { notification = it }
    }

    private fun createNotificationChannel(context: Context): NotificationChannel {
        val channel = NotificationChannel(
            context.getString(R.string.notification_channel_id),
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        // Creating a channel whose id already exists does not add a second channel.
        context.notificationManager.createNotificationChannel(channel)

        return channel
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getApplicationIcon(context: Context): IconCompat  {
        // Throws NameNotFoundException if the package cannot be found; the drawable is rasterized
        // because createWithBitmap needs a Bitmap.
        val icon = context.packageManager.getApplicationIcon(context.packageName)
        return IconCompat.createWithBitmap( icon.toBitmap() )
    }
}
