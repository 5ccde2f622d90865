// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which cannot be had here:
// a plain Service whose onMessageReceived/onNewToken the app overrides; nothing connects to Firebase.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage(val data: Map<String, String>)
