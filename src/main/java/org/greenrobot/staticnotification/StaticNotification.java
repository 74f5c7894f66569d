/*
 * Entry point for the ongoing notification. init registers the texts and icon with
 * StaticNotificationRegistry and posts the notification if the stored switch is on. bindSwitch
 * shows that stored state on a settings switch, and on each change it saves the state and posts or
 * cancels the notification. init must run before any post, because building the notification reads
 * the registered configuration.
 */
package org.greenrobot.staticnotification;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

/** The ongoing notification: shown from the start while enabled, switched on and off in settings. */
public final class StaticNotification {
    public static final Companion companion = new Companion();

    private StaticNotification() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void init(Context context, int titleRes, int textRes, int iconRes) {
            StaticNotificationRegistry.register(new StaticNotificationRegistry.Config(titleRes, textRes, iconRes));
            // On a first start this posts, because the stored flag defaults to true.
            if (StaticNotificationRegistry.isShowing(context)) {
                StaticNotificationHelper.show(context);
            }
        }

        /** Shows the remembered state and posts or removes the notification when the switch changes. */
        public final void bindSwitch(SwitchCompat switchView) {
            // The listener captures the application context, so it does not keep the activity
            // alive.
            Context context = switchView.getContext().getApplicationContext();
            // Set before the listener is attached, so restoring the state neither saves nor
            // reposts.
            switchView.setChecked(StaticNotificationRegistry.isShowing(context));
            switchView.setOnCheckedChangeListener((button, checked) -> {
                StaticNotificationRegistry.setShowing(context, checked);
                if (checked) {
                    StaticNotificationHelper.show(context);
                } else {
                    StaticNotificationHelper.hide(context);
                }
            });
        }
    }
}
