/*
 * Follows the first launch from InitialActivity through onboarding to MainActivity, then a second
 * launch that goes straight home. It also checks that a consent form left unanswered does not hold
 * the splash. nextStarted advances the looper clock one second at a time for up to 60 seconds and
 * returns the first started intent, or null. The second launch in the first test relies on the
 * first launch having completed onboarding. The static helpers are also used by the other test
 * classes.
 */
package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.ump.UserMessagingPlatform;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.renmetia.toonapp.cartoonavatar.onboarding.OnboardingActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1 start and J2 onboarding, from the launcher as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Lets the app's clock run until the activity starts another one. */
    static Intent nextStarted(Activity activity) {
        // Sixty steps of one second cap the wait at one minute of looper time, and no real time
        // passes.
        for (int second = 0; second < 60; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity removes the intent it returns, so each check sees only
            // activities started since the last one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** The system's part: the manifest's content providers (Robolectric installs none by itself). */
    static void installProviders() {
        // Registers TedPermissionProvider the way the system would from the manifest.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
    }

    @Test
    public void firstStartShowsSplashThenOnboardingOnceThenHome() {
        installProviders();
        InitialActivity splash = Robolectric.buildActivity(InitialActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof MyApplication);
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.tv_version_info)).getText().toString());
        Intent next = nextStarted(splash);
        assertNotNull("the splash opens the next screen", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        // Building onboarding with the splash's intent passes along anything that intent carried.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = onboarding.findViewById(R.id.onboarding_view_pager);
        TextView nextButton = onboarding.findViewById(R.id.nextButton);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("Continue", nextButton.getText().toString());
        nextButton.performClick();
        // Each click gets a second of looper time so the page change can settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two clicks moved the pager from page 0 to page 2, the last of three, where the button
        // text changes.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Get started", nextButton.getText().toString());
        nextButton.performClick();
        // The last click starts the home screen, found the same way as the splash's next screen.
        Intent home = nextStarted(onboarding);
        assertNotNull("the last Next opens the home screen", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // a later start skips the onboarding
        InitialActivity again = Robolectric.buildActivity(InitialActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aConsentFormThatIsNeverAnsweredDoesNotHoldTheSplash() {
        installProviders();
        // This static switch makes the consent form stay open without an answer, and finally
        // restores it so that later tests see an answered form.
        UserMessagingPlatform.consentFormLeftOpen = true;
        try {
            InitialActivity splash = Robolectric.buildActivity(InitialActivity.class).setup().get();
            // The splash must start its next screen within nextStarted's minute even though
            // consent never answers.
            assertNotNull("the splash goes on without the consent answer", nextStarted(splash));
        } finally {
            UserMessagingPlatform.consentFormLeftOpen = false;
        }
    }
}
