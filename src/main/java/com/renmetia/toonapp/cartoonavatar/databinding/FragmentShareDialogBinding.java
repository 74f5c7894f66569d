/*
 * Gives typed access to the views of the share-dialog layout, so callers never look up ids
 * themselves. Both inflate overloads build the tree from R.layout.fragment_share_dialog and pass
 * its root to bind. bind looks up seven required children by id and either returns a binding
 * holding all of them or throws, naming the first one it could not find. The fields are final, so
 * a binding stays tied to the single view tree it was built from.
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

public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareInstagram;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareWhatsapp;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareFacebook, @NonNull ImageView ivShareInstagram,
      @NonNull ImageView ivShareMore, @NonNull ImageView ivShareWhatsapp,
      @NonNull View separator, @NonNull TextView textView6, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareInstagram = ivShareInstagram;
    this.ivShareMore = ivShareMore;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.separator = separator;
    this.textView6 = textView6;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, which is what bind expects; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // view that was missing; later lookups are skipped.
    missingId: {
      id = R.id.iv_share_facebook;
      ImageView ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFacebook == null) {
        break missingId;
      }

      id = R.id.iv_share_instagram;
      ImageView ivShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivShareInstagram == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_whatsapp;
      ImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentShareDialogBinding((ConstraintLayout) rootView, ivShareFacebook,
          ivShareInstagram, ivShareMore, ivShareWhatsapp, separator, textView6, tvShare);
    }
    // Example: if iv_share_instagram is absent, id still holds R.id.iv_share_instagram, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
