/*
 * Shows fragments and dialogs one at a time on a started MainActivity and drives each of them: the
 * ad countdown and its decline, the reward confirmation, a menu page tap, the share sheet, the
 * native-ad pager page and the bottom-sheet exit. Listener calls are collected in one list and
 * compared in order, so a missing, extra or reordered callback fails. The show helper attaches
 * dialogs through show and other fragments with a committed add to the content view, then drains
 * the main looper.
 */
package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.renmetia.toonapp.cartoonavatar.fragment.AdDialogFragment;
import com.renmetia.toonapp.cartoonavatar.fragment.ExitBSDialogFragment;
import com.renmetia.toonapp.cartoonavatar.fragment.MenuPagerNativeFragment;
import com.renmetia.toonapp.cartoonavatar.fragment.ShareDialogFragment;
import effect.EffectType;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.dialog.MenuAppFragment;
import ui.dialog.SaveRewardedDialog;

/** J21: the screens of other versions that nothing opens work when they are shown. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Set at the start of the test and used by show for its fragment manager.
     */
    private MainActivity activity;

    private <T extends Fragment> T show(T fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(activity.getSupportFragmentManager(), null);
        } else {
            // commitNow adds the fragment synchronously, so its view exists when show returns.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void dialogsAndPagesWorkWhenShown() throws Exception {
        StartTest.installProviders();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();

        // the ad countdown asks for the ad after 5 s; "no thanks" cancels
        AdDialogFragment.AdDialogInteractionListener adListener = new AdDialogFragment.AdDialogInteractionListener() {
            @Override public void onShowAd() { calls.add("show ad"); }
            @Override public void onCancelAd() { calls.add("cancel ad"); }
        };
        AdDialogFragment countdown = new AdDialogFragment();
        countdown.setAdDialogInteractionListener(adListener);
        show(countdown);
        // Six seconds of looper time go past the five-second countdown, so this dialog reports
        // show ad once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AdDialogFragment declined = new AdDialogFragment();
        declined.setAdDialogInteractionListener(adListener);
        // The second dialog is declined before any looper time passes, so it reports only cancel
        // ad.
        show(declined).getDialog().findViewById(R.id.tvNoThanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the saved-with-reward dialog confirms on OK
        SaveRewardedDialog save = new SaveRewardedDialog();
        save.setListener(() -> calls.add("confirm"));
        show(save).getDialog().findViewById(R.id.btn_okay).performClick();

        // a menu page reports its effect when tapped
        show(MenuAppFragment.Companion.newInstance(EffectType.PAINTING, effect -> calls.add(effect.name())))
                .requireView().findViewById(R.id.image).performClick();
        // The order is fixed because each step adds its call before the next dialog is shown.
        assertEquals(List.of("show ad", "cancel ad", "confirm", "PAINTING"), calls);

        // the share sheet sends the file through the share helper
        File file = new File(activity.getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes make a non-empty file to share.
            out.write(new byte[] {1, 2, 3});
        }
        // FileProvider keeps the roots it read in a static cache; each Robolectric test has another data folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ShareDialogFragment share = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("share_file_path", file.getPath());
        share.setArguments(args);
        show(share).getDialog().findViewById(R.id.iv_share_more).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Both a direct send and a chooser wrapping it are accepted.
        assertTrue(sent.getAction().equals(Intent.ACTION_SEND) || sent.getAction().equals(Intent.ACTION_CHOOSER));

        // the native pager page and the bottom-sheet exit show the native ad; Stay closes the sheet
        LinearLayout pageAd = show(MenuPagerNativeFragment.newInstance(EffectType.CARTOONIFY))
                .requireView().findViewById(R.id.pager_native_container);
        // The pager page's native container is visible once the page is shown.
        assertEquals(View.VISIBLE, pageAd.getVisibility());
        ExitBSDialogFragment exit = show(new ExitBSDialogFragment());
        assertEquals(View.VISIBLE, exit.getDialog().findViewById(R.id.native_exit_container).getVisibility());
        exit.getDialog().findViewById(R.id.btn_stay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Stay the sheet is no longer added, and the activity keeps running.
        assertFalse(exit.isAdded());
        assertFalse(activity.isFinishing());
    }
}
