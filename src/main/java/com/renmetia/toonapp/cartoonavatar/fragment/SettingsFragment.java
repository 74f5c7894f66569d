/*
 * Settings screen built in onCreateView. Back navigates up, rate opens a RateHelper dialog, share
 * calls ShareUtils.shareApp and the license row opens HelpLauncher. The notification switch is
 * handed to StaticNotification and the consent container to AdConsentManager. The binding exists
 * only between onCreateView and onDestroyView, and all of its reads go through getBinding.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import org.greenrobot.rate.RateHelper;
import org.greenrobot.staticnotification.StaticNotification;

import app.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import util.AdConsentManager;
import app.ads.ShareUtils;

import support.HelpLauncher;

public final class SettingsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it there stops the fragment
     * from holding a destroyed view hierarchy.
     */
    private SettingsBinding binding;

    private final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        // Throws NullPointerException when called while no view exists, for example after
        // onDestroyView.
        Intrinsics.checkNotNull(settingsBinding);
        return settingsBinding;
    }

    private static final void onBackClicked(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentKt.findNavController(fragment).navigateUp();
    }

    private static final void onRateClicked(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The result callback is a no-op, so the rating given has no effect on this screen.
        RateHelper.forFragment(fragment, (rated, dontShowAgain, rating) -> onRateDialogResult(rated, dontShowAgain, rating)).showNow(true);
    }

    // The rate dialog result needs no handling here.
    private static final void onRateDialogResult(boolean rated, boolean dontShowAgain, int rating) {
    }

    private static final void onShareClicked(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The consent row gets no click listener of its own and is handed to AdConsentManager
        // below.
        ShareUtils.shareApp(fragment.getContext());
    }

    private static final void onHelpClicked(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        HelpLauncher helpLauncher = HelpLauncher.INSTANCE;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Unlike the share handler, this uses requireContext, which throws when the fragment is
        // detached.
        helpLauncher.launch(requireContext);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater rather than the inflater argument.
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = SettingsBinding.inflate(getLayoutInflater(), container, false);
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().tvRate.setOnClickListener(view -> onRateClicked(this, view));
        getBinding().tvShare.setOnClickListener(view -> onShareClicked(this, view));
        StaticNotification.companion.bindSwitch(getBinding().swNotification);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        FrameLayout btnAdConsent = getBinding().btnAdConsent;
        Intrinsics.checkNotNullExpressionValue(btnAdConsent, "binding.btnAdConsent");
        AdConsentManager.bindConsentView(requireActivity, btnAdConsent);
        // The license row is wired to the help handler, which launches HelpLauncher.
        getBinding().tvLicense.setOnClickListener(view -> onHelpClicked(this, view));
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later getBinding calls now throw until onCreateView runs again.
        this.binding = null;
    }
}
