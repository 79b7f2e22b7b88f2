// Stand-in for Firebase's messaging service: the messaging server's side is not here; a message
// is handed to e(t).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.c.c.w.t;

public class FirebaseMessagingService extends Service {

    /** Receives one message. */
    public void e(t message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
