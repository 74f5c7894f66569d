/*
 * Checks the app's Firebase messaging service on its own, without the effects stub. The service
 * must be the one the manifest registers for MESSAGING_EVENT. onNewToken stores the token in
 * TokenRegistrar, and onMessageReceived turns a message's data into a RunStatusEvent on the
 * EventBus. A message without input_id leaves the last event unchanged.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.renmetia.toonapp.cartoonavatar.fms.MyFirebaseMessagingService;
import effects.RunStatusEvent;
import events.EventBus;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.TokenRegistrar;

/** J12: the messaging service stores a new token and turns a result message into the run status event. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void resultMessageBecomesTheEventAndNewTokenIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest query lists this package's services that handle the messaging intent; the
        // first must be this service.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("token-2");
        assertEquals("token-2", TokenRegistrar.INSTANCE.token(app));

        service.onMessageReceived(message("PAINTING", "success", "in-1", "http://127.0.0.1/r.zip"));
        // Idling runs anything the service posted to the main thread before the event is read.
        shadowOf(Looper.getMainLooper()).idle();
        RunStatusEvent event = EventBus.INSTANCE.runStatusEvents().getValue();
        // The expected event takes output_id "out-1" from the data and null where the message
        // carries nothing; the comparison uses RunStatusEvent's equals.
        assertEquals(new RunStatusEvent("PAINTING", "success", "out-1", "http://127.0.0.1/r.zip", null, "in-1"), event);

        // a message without the input id is dropped
        service.onMessageReceived(message("PAINTING", "success", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves no new event was posted, not just that an equal one was.
        assertSame(event, EventBus.INSTANCE.runStatusEvents().getValue());
    }

    private static RemoteMessage message(String app, String result, String inputId, String url) {
        Bundle data = new Bundle();
        data.putString("app", app);
        data.putString("result", result);
        data.putString("output_id", "out-1");
        // A null argument leaves the key out, rather than storing null, so the service sees it as
        // absent.
        if (inputId != null) data.putString("input_id", inputId);
        if (url != null) data.putString("download_url", url);
        return new RemoteMessage(data);
    }
}
