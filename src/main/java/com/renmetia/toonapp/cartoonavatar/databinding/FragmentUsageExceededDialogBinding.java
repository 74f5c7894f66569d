/*
 * Gives typed access to the usage-exceeded dialog's views: an okay button drawn as a TextView, two
 * images and two text views. inflate builds R.layout.fragment_usage_exceeded_dialog and hands the
 * root to bind. bind returns a complete binding only when all five children exist, and otherwise
 * throws with the name of the first id it failed to find.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class FragmentUsageExceededDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so click handling is attached to a text view rather than to a Button
   * widget.
   */
  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private FragmentUsageExceededDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkay, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageExceededDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageExceededDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is used so the inflated root, not the parent, is returned; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.fragment_usage_exceeded_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageExceededDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return straight to the error code, carrying
    // the failing id.
    missingId: {
      id = R.id.btn_okay;
      TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new FragmentUsageExceededDialogBinding((ConstraintLayout) rootView, btnOkay,
          imageView2, imageView3, textView3, textView4);
    }
    // Example: if imageView3 is missing, btnOkay and imageView2 are found, the third lookup breaks
    // out, and the message ends with imageView3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
