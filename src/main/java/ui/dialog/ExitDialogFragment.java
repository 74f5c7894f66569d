/*
 * Full-screen exit confirmation dialog. Once its view exists, it requests a native ad into the
 * binding's container, then wires Leave to finish the host activity and Stay to dismiss only the
 * dialog. The view binding is set in onCreateView and cleared in onDestroyView, and getBinding
 * throws NullPointerException outside that window, so every view access must fall between those
 * calls. onStart sizes the window and setupViews sets its background; both are guarded because
 * getDialog or getWindow can return null.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renmetia.toonapp.cartoonavatar.ExitAdSlots;
import com.renmetia.toonapp.cartoonavatar.MainAdSlots;
import com.renmetia.toonapp.cartoonavatar.R;

import java.util.Objects;

import app.ads.NativeAdConfig;
import app.ads.NativeAdLoader;
import app.binding.FragmentExitDialogBinding;


public final class ExitDialogFragment extends DialogFragment {

    private FragmentExitDialogBinding binding;

    @Override
    public int getTheme() {
        return R.style.Theme_ExitBottomSheetDialog_Custom;
    }

    private FragmentExitDialogBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExitDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the dialog window to the full screen in both directions. This runs
                // after super.onStart, which shows the dialog, so it acts on the live window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        FragmentActivity activity = getActivity();
        // Without an attached activity the ad steps are skipped, but the buttons and background
        // below are still set up.
        if (activity != null) {
            // Load and show native ad
            NativeAdLoader loader = MainAdSlots.instance.createNativeRequest("exit_dialog_native_enabled");
            LinearLayout container = getBinding().nativeExitContainer;
            // The same key string goes to MainAdSlots when building the request and to ExitAdSlots
            // when showing the ad, and both calls target the same container.
            NativeAdLoader.loadNativeAdWithDefaults(loader, activity, container, null, 4, null);

            // Ensure exit CTA buttons use per-fragment blue color
            Context ctx = requireContext();
            NativeAdConfig config = new NativeAdConfig.Builder(ctx)
                .setColorRes(R.color.exit_native_button_blue)
                .build();

            // Show in container via manager with the config
            ExitAdSlots.instance.showNativeAd(
                    activity,
                    "exit_dialog_native_enabled",
                    getBinding().nativeExitContainer,
                    config
            );
        }

        // This local shadows the field, and getBinding still throws if the view has already been
        // destroyed.
        FragmentExitDialogBinding binding = getBinding();
        binding.btnLeave.setOnClickListener(v -> onLeaveClicked());
        binding.btnStay.setOnClickListener(v -> onStayClicked());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Semi-transparent black window background
                @ColorInt int scrim = Color.parseColor("#55000000");
                window.setBackgroundDrawable(new ColorDrawable(scrim));
            }
        }
    }

    private void onLeaveClicked() {
        Activity activity = getActivity();
        if (activity != null) {
            // Finishing the host activity closes the screen behind the dialog as well, while Stay
            // below only removes the dialog.
            activity.finish();
        }
    }

    private void onStayClicked() {
        dismiss();
    }
}
