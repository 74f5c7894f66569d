package com.renmetia.toonapp.cartoonavatar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.renmetia.toonapp.cartoonavatar.R;

import org.greenrobot.rate.RateDialogFragment;
import org.greenrobot.staticnotification.StaticNotificationHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@org.robolectric.annotation.Config(application = org.greenrobot.periodicnotification.TmpStartApp.class) // TEMPORARY
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @After
    public void tearDown() {
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    private static SettingsFragment open(AppCompatActivity activity) {
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchTurnsTheOngoingNotificationOffAndOnAndIsRemembered() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        open(activity);
        SwitchCompat sw = activity.findViewById(R.id.sw_notification);
        assertTrue(sw.isChecked());
        assertNotNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));

        sw.performClick();
        assertNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));

        // the screen opened again shows the remembered state
        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        open(again);
        SwitchCompat sw2 = again.findViewById(R.id.sw_notification);
        assertFalse(sw2.isChecked());
        sw2.performClick();
        assertNotNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));
    }

    @Test
    public void rowsRateShareHelpAndConsent() {
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment fragment = open(activity);

        click(activity, R.id.tv_rate); // forced rate dialog
        DialogFragment rate = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(RateDialogFragment.TAG);
        assertTrue(rate.getDialog().isShowing());
        rate.dismiss();

        click(activity, R.id.tv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        click(activity, R.id.tv_license); // Help
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.help_url), help.getDataString());

        View consent = activity.findViewById(R.id.btn_ad_consent);
        assertEquals(View.VISIBLE, consent.getVisibility());
        int shown = UserMessagingPlatform.privacyOptionsFormsShown;
        click(activity, R.id.btn_ad_consent);
        assertEquals(shown + 1, UserMessagingPlatform.privacyOptionsFormsShown);

        // not required: the row stays hidden
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        open(other);
        assertEquals(View.GONE, other.findViewById(R.id.btn_ad_consent).getVisibility());
    }
}
