// Stand-in for the Firebase Cloud Messaging SDK (com.google.firebase.messaging.RemoteMessage): the SDK is not served here.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message as delivered in its bundle: keys "google.*" and "gcm.*" carry the envelope, and
 * "gcm.n.*" (or the older "gcm.notification.*") the notification payload, which is present when
 * "gcm.n.e" is "1". Every other string entry is the data payload.
 */
public final class RemoteMessage {
    /**
     * Only data and notification are exposed; the SDK's getters such as getFrom and getMessageId
     * are absent.
     */
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        if (notification == null && "1".equals(param("e"))) {
            notification = new Notification(param("title"), param("body"));
        }
        return notification;
    }

    private String param(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    /** The notification payload of a message: its title and body. */
    public static class Notification {
        private final String title;
        private final String body;

        /**
         * Title and body only; the SDK's Notification also gives icon, image URL, channel and
         * more.
         */
        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
