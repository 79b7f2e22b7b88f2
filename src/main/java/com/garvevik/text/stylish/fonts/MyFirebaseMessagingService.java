package com.garvevik.text.stylish.fonts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import b.i.e.i;

import com.fancy.stylish.textmaker.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Turns each incoming message into a single notification on the "Garvevik" channel.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Channels exist only from API 26 on; creating the same id again on later messages is
        // harmless, and the id must match the builders below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            NotificationChannel mChannel = new NotificationChannel(
                    "Garvevik", "Garvevik", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        // An empty data map means a notification payload: the body text doubles as the URI opened
        // on tap, when there is one.
        if (remoteMessage.getData().isEmpty()) {
            Log.d("Exception", "simple: " + remoteMessage.getNotification().getTitle());
            String title = remoteMessage.getNotification().getTitle();
            String msg = remoteMessage.getNotification().getBody();
            i mNotification = new i(this, "Garvevik");
            mNotification.e(title);
            mNotification.u.icon = R.mipmap.ic_launcher;
            mNotification.c(true);
            mNotification.d(msg);
            Intent resultIntent = new Intent(Intent.ACTION_VIEW);
            if (msg != null)
                resultIntent.setData(Uri.parse(msg));
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent i = PendingIntent.getActivity(this, 0, resultIntent, 0);
            mNotification.f = i;
            // Sets an ID for the notification, so it can be updated.
            int notifyID = 0;
            NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
            // Builds the notification and issues it.
            mNotifyMgr.notify(notifyID, mNotification.a());

        } else {
            //Data Payload
            Log.d("Exception", "Data: " + remoteMessage.getData().get("data"));
            Map<String, String> params = remoteMessage.getData();
            if (params != null) {
                String title = params.get("title");
                String msg = params.get("body");
                String url = params.get("data");
                i mNotification = new i(this, "Garvevik");
                mNotification.e(title);
                mNotification.u.icon = R.mipmap.ic_launcher;
                mNotification.c(true);
                mNotification.d(msg);
                // Any failure building the intent or posting is only printed, and no notification
                // appears then.
                try {
                    Intent resultIntent = new Intent(this, Main2Activity.class);
                    if (url != null)
                        resultIntent.setData(Uri.parse(url));
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The three data values are also passed as extras, besides the URI; the update
                    // flag puts this message's extras in a pending intent kept from an earlier one.
                    resultIntent.putExtra("title", title);
                    resultIntent.putExtra("body", msg);
                    resultIntent.putExtra("data", url);
                    PendingIntent i = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mNotification.f = i;
                    // Sets an ID for the notification, so it can be updated.
                    int notifyID = 0;
                    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
                    // Builds the notification and issues it.
                    mNotifyMgr.notify(notifyID, mNotification.a());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
