/*
 * Dialog fragment that shows fragment_usage_exceeded_dialog with one okay button. The view is
 * bound in onViewCreated, where the window background is also made transparent; onStart stretches
 * the window to full width. Pressing okay notifies the optional UsageExceededListener and then
 * dismisses. A caller that wants the callback must call setListener before the press, otherwise
 * the press only dismisses.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.renmetia.toonapp.cartoonavatar.R;

import app.binding.ConfirmDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UsageExceededDialog extends DialogFragment {
    private ConfirmDialogBinding binding;
    /**
     * Optional and not saved in the instance state, so after recreation it stays null until it is
     * set again.
     */
    private UsageExceededListener listener;

    public UsageExceededDialog() {
        // Passing the layout id lets the base Fragment inflate the view, so no onCreateView
        // override is needed.
        super(R.layout.fragment_usage_exceeded_dialog);
    }

    private final ConfirmDialogBinding getBinding() {
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        Intrinsics.checkNotNull(confirmDialogBinding);
        return confirmDialogBinding;
    }

    private static final void onConfirmClicked(UsageExceededDialog fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        UsageExceededListener usageExceededListener = fragment.listener;
        if (usageExceededListener != null) {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            usageExceededListener.onDismissed();
        }
        fragment.dismiss();
    }

    public final void setListener(UsageExceededListener usageExceededListener) {
        // Null is rejected here, so a listener, once set, can be replaced but never cleared.
        Intrinsics.checkNotNullParameter(usageExceededListener, "listener");
        this.listener = usageExceededListener;
    }

    public interface UsageExceededListener {
        void onDismissed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that getBinding throws until a new view is bound.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, content height. This is set in onStart, once the dialog's window
                // exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view that the base class already inflated from the layout id.
        this.binding = ConfirmDialogBinding.bind(view);
        getBinding().btnOkay.setOnClickListener(view2 -> onConfirmClicked(this, view2));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The default dialog window background is replaced by a transparent one, so only
                // the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
