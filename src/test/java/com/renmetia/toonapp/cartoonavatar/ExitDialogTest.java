package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import launcher.ScreenLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.ExitDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    private static DialogFragment openExit(AppCompatActivity activity) {
        ScreenLauncher.INSTANCE.open(activity, ExitDialogFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialogFragment");
        assertTrue(exit.getDialog().isShowing());
        return exit;
    }

    @Test
    public void stayDismissesAndLeaveFinishes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        openExit(activity).getDialog().findViewById(R.id.btn_stay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitDialogFragment"));
        assertFalse(activity.isFinishing());

        openExit(activity).getDialog().findViewById(R.id.btn_leave).performClick();
        assertTrue(activity.isFinishing());
    }
}
