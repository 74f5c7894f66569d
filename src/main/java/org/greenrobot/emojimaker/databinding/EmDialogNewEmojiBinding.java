/*
 * Maps the em_dialog_new_emoji layout onto six ImageView fields (bgIV, closeIV, deleteIV, emojiIV,
 * saveIV, shareIV) under a RelativeLayout root. A caller gets an instance from an inflate
 * overload, which inflates and may attach the root, or by passing an existing root to bind. bind
 * is where every instance is made: it finds each image in turn and gives up at the first gap with
 * a NullPointerException naming that ID.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmDialogNewEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView emojiIV;

  @NonNull
  public final ImageView saveIV;

  @NonNull
  public final ImageView shareIV;

  /**
   * Private, so instances exist only through bind, which supplies the root and the six images it
   * has found.
   */
  private EmDialogNewEmojiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
      @NonNull ImageView closeIV, @NonNull ImageView deleteIV, @NonNull ImageView emojiIV,
      @NonNull ImageView saveIV, @NonNull ImageView shareIV) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.closeIV = closeIV;
    this.deleteIV = deleteIV;
    this.emojiIV = emojiIV;
    this.saveIV = saveIV;
    this.shareIV = shareIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogNewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogNewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not the parent, is returned; the parent argument still lets the
    // inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.em_dialog_new_emoji, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogNewEmojiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bgIV;
      // Looks among the descendants of rootView only, returning null when the ID is absent.
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.emojiIV;
      ImageView emojiIV = ViewBindings.findChildViewById(rootView, id);
      if (emojiIV == null) {
        break missingId;
      }

      id = R.id.saveIV;
      ImageView saveIV = ViewBindings.findChildViewById(rootView, id);
      if (saveIV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout; a different type
      // throws ClassCastException.
      return new EmDialogNewEmojiBinding((RelativeLayout) rootView, bgIV, closeIV, deleteIV,
          emojiIV, saveIV, shareIV);
    }
    // id is left at the failed lookup; if closeIV were absent, the message would carry the
    // resource name for R.id.closeIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
