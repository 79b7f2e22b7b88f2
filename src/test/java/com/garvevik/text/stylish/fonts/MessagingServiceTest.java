/*
 * Tests that MyFirebaseMessagingService posts one notification on its own registered channel for
 * each kind of message. A notification payload shows its title and body, and a tap views the body
 * as a URI. A data payload takes title and body from the map, and a tap opens Main2Activity
 * carrying the values. The receive helper builds a new service each time, so its one-notification
 * check sees only that message.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /** Hands message to the service and returns the tap intent of the one notification posted. */
    private Intent receive(RemoteMessage message, String title, String text) {
        // setupService creates the service and runs its onCreate before the message is handed
        // over.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Garvevik", notification.getChannelId());
        // The channel must be registered with the manager, not merely named on the notification.
        assertNotNull(manager.getNotificationChannel("Garvevik"));
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one wrapped in the content PendingIntent, that is, what a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aNotificationPayloadPostsItsTitleAndBodyAndTapOpensTheBodyUri() {
        // The body here is a URI, and the tap intent views exactly that URI.
        Intent tap = receive(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Hi", "https://example.org/x")),
                "Hi", "https://example.org/x");
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/x", tap.getDataString());

        // One without a body still posts its title.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Bye", null)));
        // Only the title is read, since receive would also compare the body text, which this
        // message lacks.
        Notification titled = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Bye", titled.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aDataPayloadPostsOneWhoseTapOpensTheAppWithTheValues() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Sale");
        data.put("body", "New styles");
        data.put("data", "https://example.org/y");
        // With no notification part, only the map counts. "title" and "body" fill the
        // notification, and "data" becomes the tap intent's data URI as well as an extra.
        Intent tap = receive(new RemoteMessage(data, null), "Sale", "New styles");
        // Unlike the notification case, the tap names Main2Activity explicitly.
        assertEquals(Main2Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.org/y", tap.getDataString());
        assertEquals("Sale", tap.getStringExtra("title"));
        assertEquals("New styles", tap.getStringExtra("body"));
        assertEquals("https://example.org/y", tap.getStringExtra("data"));
    }
}
