/*
 * Feeds messages to FirebaseNotificationServiceMate and checks what it posts. A notification is
 * posted only when POST_NOTIFICATIONS is granted and the message carries a notification payload.
 * Its title and body come from the data keys when present and from the payload otherwise. It is
 * posted as high priority on a high-importance channel and opens MainActivityMate when tapped.
 * JUnit builds a new instance per test, so each test gets a freshly set-up service.
 */
package com.huawei.mate10.wallpaper.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.huawei.mate10.wallpaper.MainActivityMate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceMateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final FirebaseNotificationServiceMate service = Robolectric.setupService(FirebaseNotificationServiceMate.class);

    private static RemoteMessage message(boolean withNotification) {
        Bundle b = new Bundle();
        if (withNotification) {
            // "gcm.n.e" set to "1" makes the message count as a notification message, so
            // getNotification is non-null; without it the service posts nothing.
            b.putString("gcm.n.e", "1");
            // This payload title differs from the data title, so the first test shows the data
            // title wins.
            b.putString("gcm.n.title", "payload title");
        }
        b.putString("title", "New wallpapers");
        b.putString("body", "Take a look");
        return new RemoteMessage(b);
    }

    @Test
    public void messagePostsDataTitleAndBodyOnHighChannelOpeningMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(message(true));

        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New wallpapers", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Take a look", n.extras.getString(Notification.EXTRA_TEXT));
        // Both the notification priority and its channel's importance must be high.
        assertEquals(Notification.PRIORITY_HIGH, n.priority);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(n.getChannelId()).getImportance());
        // The content intent is a PendingIntent; the shadow exposes the intent it wraps, which
        // targets the main screen.
        assertEquals(MainActivityMate.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // A console message carries its texts in the notification payload only.
        Bundle console = new Bundle();
        console.putString("gcm.n.e", "1");
        console.putString("gcm.n.title", "Weekly pick");
        console.putString("gcm.n.body", "A new city wallpaper");
        // With no "title" or "body" data keys, title and text fall back to the payload's.
        service.onMessageReceived(new RemoteMessage(console));
        n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Weekly pick", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new city wallpaper", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void nothingPostedWithoutPermissionOrNotificationPayload() {
        // Nothing is granted yet, so even a full message posts nothing.
        service.onMessageReceived(message(true));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With permission granted, a message whose texts are in data keys only still posts
        // nothing, because it has no notification payload.
        service.onMessageReceived(message(false));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
