/*
 * One-button confirmation dialog. The layout id given to the superclass constructor lets
 * DialogFragment inflate the view. onViewCreated binds it and wires the OK button to notify the
 * optional listener and then dismiss. The owner must call setListener, and the listener is held
 * only in a field.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmetia.toonapp.cartoonavatar.R;

import java.util.Objects;

import app.binding.OkayDialogBinding;

public final class SaveRewardedDialog extends DialogFragment {
    public interface Listener {
        void onConfirm();
    }

    private OkayDialogBinding binding;
    private Listener listener;

    public SaveRewardedDialog() {
        super(R.layout.fragment_save_rewarded_dialog);
    }

    private OkayDialogBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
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
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view already inflated from the constructor's layout instead of inflating a
        // second copy.
        binding = OkayDialogBinding.bind(view);
        getBinding().btnOkay.setOnClickListener(v -> {
            // The listener is optional. The dialog closes on OK whether or not one is set, and the
            // listener runs before dismiss.
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the layout's own drawing shows around
                // its content.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }
}
