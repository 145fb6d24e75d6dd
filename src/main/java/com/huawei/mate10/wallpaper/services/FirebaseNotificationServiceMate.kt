/*
 * Receives Firebase Cloud Messaging messages and turns those that carry a notification payload
 * into a system notification that opens MainActivityMate. onMessageReceived drops data-only
 * messages, and on Android 13 and later also drops messages when POST_NOTIFICATIONS is not
 * granted. showNotification then builds the notification, creates its channel on Android 8 and
 * later, and posts it.
 */
package com.huawei.mate10.wallpaper.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.huawei.mate10.wallpaper.MainActivityMate
import com.huawei.mate10.wallpaper.R

class FirebaseNotificationServiceMate : FirebaseMessagingService() {


    /**
     * Messages without a notification block are dropped here, even if their data map holds a title
     * and body.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

                if (!hasPermission) {
                    // Don't show notification if permission not granted
                    Log.i("notify", "sorry notification permission not enable")
                    return
                }
            }

            showNotification(message)

        }

    }

    override fun onNewToken(token: String) {

    }


    fun showNotification(message: RemoteMessage) {
        // Every call builds the same id, so all notifications share one channel.
        val channelId = getString(R.string.app_name) + "2023"

        // Title and body come from the data payload; a missing key falls back to the notification payload.
        val title = message.data.getOrDefault("title", message.notification?.title)
        val body = message.data.getOrDefault("body", message.notification?.body)

        val contentIntent = Intent(this, MainActivityMate::class.java)
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        val piContent = PendingIntent.getActivity(
            this,
            0,
            contentIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        // Pattern in milliseconds: no delay, vibrate 400, pause 250, vibrate 400.
        notificationBuilder.setVibrate(longArrayOf(0, 400, 250, 400))
        // Priority only applies before Android 8; from then on the channel's IMPORTANCE_HIGH
        // decides.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder.setContentIntent(piContent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            // Creating a channel whose id already exists does not add a second one, so repeat
            // calls still leave one channel.
            notificationManager.createNotificationChannel(channel)
        }
        val notification = notificationBuilder.build()
        // Because the id is always 0, each new notification replaces the one already shown.
        notificationManager.notify(0, notification)

    }
}
