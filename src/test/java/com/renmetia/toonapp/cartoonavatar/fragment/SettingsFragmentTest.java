/*
 * Robolectric tests of the Settings screen, reached from the home drawer, covering the
 * ongoing-notification switch and the rate, share, help and ad-consent rows. Each test builds a
 * fresh MainActivity through openSettings. Then click performs each view action and idles the main
 * looper, so navigation and posted work finish before anything is asserted. The privacy-options
 * status and the forms-shown counter are static fields of UserMessagingPlatform: a test sets the
 * status before opening Settings, and tearDown resets it.
 */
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.R;

import org.greenrobot.rate.RateDialogFragment;
import org.greenrobot.staticnotification.StaticNotificationHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;

    @After
    public void tearDown() {
        // The field is static and outlives the test, so restoring NOT_REQUIRED keeps the consent
        // row hidden for whichever test runs next.
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /**
     * This is the nav host inside MainActivity. Its NavController tells which screen is current,
     * and its child fragment manager holds the current screen's fragment.
     */
    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    /** The app's way in: the drawer's Settings item on the home screen. */
    private void openSettings() {
        // setup() drives the activity through create, start and resume, so its views and nav graph
        // exist before the drawer item is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.tvSettings);
        assertEquals(R.id.nav_settings, host().getNavController().getCurrentDestination().getId());
    }

    /**
     * Idling the main looper after the click lets the navigation transaction run; without it the
     * current destination would still be the previous screen.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchTurnsTheOngoingNotificationOffAndOnAndIsRemembered() {
        openSettings();
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        SwitchCompat sw = activity.findViewById(R.id.sw_notification);
        // Out of the box the switch is on and the ongoing notification is already posted.
        assertTrue(sw.isChecked());
        assertNotNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));
        // The click cancels the notification within performClick itself, since the check right
        // after it runs without a looper idle.
        sw.performClick();
        assertNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));

        // Going home and reopening Settings builds a new fragment with a new switch, so an
        // unchecked switch there can only come from the saved choice.
        click(R.id.iv_back);
        NavController nav = host().getNavController();
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        click(R.id.tvSettings); // opened again: the remembered state
        SwitchCompat again = activity.findViewById(R.id.sw_notification);
        assertFalse(again.isChecked());
        again.performClick();
        assertNotNull(notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID));
    }

    @Test
    public void rowsRateShareHelpAndConsent() {
        // This is set before the activity is built, so the consent row is already shown when
        // Settings first lays out.
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        openSettings();

        click(R.id.tv_rate); // forced rate dialog
        // The nav host's primary navigation fragment is the fragment of the current destination,
        // here SettingsFragment, and it holds the rate dialog in its own child fragment manager
        // under RateDialogFragment.TAG.
        SettingsFragment settings = (SettingsFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment rate = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag(RateDialogFragment.TAG);
        assertTrue(rate.getDialog().isShowing());
        rate.dismiss();

        click(R.id.tv_share);
        // Share goes through a chooser: the started intent wraps the real ACTION_SEND intent in
        // EXTRA_INTENT, and that intent's text must contain the app's package name.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        click(R.id.tv_license); // Help
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.help_url), help.getDataString());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ad_consent).getVisibility());
        // The counter is static and tearDown does not reset it, so it is read before the click and
        // only an increase of one is checked.
        int shown = UserMessagingPlatform.privacyOptionsFormsShown;
        click(R.id.btn_ad_consent);
        assertEquals(shown + 1, UserMessagingPlatform.privacyOptionsFormsShown);

        // not required: the row stays hidden
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        // Going back home and into Settings again makes the row's visibility be decided anew, now
        // with the status NOT_REQUIRED.
        click(R.id.iv_back);
        click(R.id.tvSettings);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ad_consent).getVisibility());
    }
}
