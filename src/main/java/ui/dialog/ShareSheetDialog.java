/*
 * Bottom sheet that offers share targets for a file whose path arrives in the arguments under
 * "share_file_path". Each icon passes that file and a fixed package name to ShareUtils.shareFile,
 * except the More icon, which passes null; tvShare only dismisses. The binding lives from
 * onCreateView to onDestroyView.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetia.toonapp.cartoonavatar.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.Objects;

import app.ads.ShareUtils;
import app.binding.ShareDialogBinding;

public final class ShareSheetDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public int getTheme() {
        return R.style.CartoonifyBottomSheetDialogTheme;
    }

    private ShareDialogBinding binding;

    private ShareDialogBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShareDialogBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String sharePath = arguments.getString("share_file_path");
            // Without a path the share icons get no click listeners and do nothing, while the
            // dismiss action below is still wired.
            if (sharePath != null) {
                // One File is created here and captured by all four listeners, so every tap shares
                // the same path.
                File shareFile = new File(sharePath);
                getBinding().ivShareFacebook.setOnClickListener(v -> shareFile(shareFile, "com.facebook.katana"));
                getBinding().ivShareInstagram.setOnClickListener(v -> shareFile(shareFile, "com.instagram.android"));
                getBinding().ivShareWhatsapp.setOnClickListener(v -> shareFile(shareFile, "com.whatsapp"));
                getBinding().ivShareMore.setOnClickListener(v -> shareFile(shareFile, null));
            }
        }
        getBinding().tvShare.setOnClickListener(v -> dismiss());
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void shareFile(File shareFile, @Nullable String packageName) {
        Context ctx = getContext();
        // getContext returns null once the fragment is detached, and in that case a tap is ignored
        // rather than failing.
        if (ctx != null) {
            ShareUtils.shareFile(ctx, shareFile, packageName);
        }
    }

    public static final class Companion { private Companion() {}

    }
}
