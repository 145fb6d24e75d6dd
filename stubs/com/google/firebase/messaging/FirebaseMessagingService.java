// Stand-in for the Firebase Cloud Messaging SDK (com.google.firebase.messaging.FirebaseMessagingService): the SDK is not served here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's messaging service; messages and new tokens are delivered to its callbacks. */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Uncalled here; the SDK calls it for each message.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
