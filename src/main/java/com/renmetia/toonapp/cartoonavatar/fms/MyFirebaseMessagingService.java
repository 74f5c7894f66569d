/*
 * Receives Firebase Cloud Messaging callbacks. Each data message is turned into a RunStatusEvent
 * and posted on EventBus.INSTANCE. Each refreshed token is handed to TokenRegistrar.INSTANCE
 * together with this service.
 */
package com.renmetia.toonapp.cartoonavatar.fms;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import events.EventBus;

import kotlin.jvm.internal.Intrinsics;

import effects.RunStatusEvent;

import push.TokenRegistrar;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.onMessageReceived(msg);
        Log.d("CARTOONIFY_TAG", "New firebase message received");
        // Any failure in this block is caught below and only logged, including a missing required
        // key, so a malformed message posts nothing.
        try {
            String app = msg.getData().get("app");
            // app, result and input_id are required: checkNotNull throws when the data map lacks
            // one. For example, a payload without input_id ends in the catch.
            Intrinsics.checkNotNull(app);
            String result = msg.getData().get("result");
            Intrinsics.checkNotNull(result);
            // output_id, download_url and message may be absent, and are then passed to the event
            // as null.
            String outputId = msg.getData().get("output_id");
            String downloadUrl = msg.getData().get("download_url");
            String message = msg.getData().get("message");
            String inputId = msg.getData().get("input_id");
            Intrinsics.checkNotNull(inputId);
            RunStatusEvent runStatusEvent = new RunStatusEvent(app, result, outputId, downloadUrl, message, inputId);
            Log.d("CARTOONIFY_TAG", "Message: " + runStatusEvent);
            EventBus.INSTANCE.post(runStatusEvent);
        } catch (Exception e) {
            // Logging only keeps a bad payload from crashing the messaging service.
            Log.e("CARTOONIFY_TAG", "Firebase message processing failed.", e);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        Log.d("CARTOONIFY_TAG", "New firebase messaging token received");
        TokenRegistrar.INSTANCE.register(this, token);
    }
}
