/*
 * Binds the em_dialog_emoji_exit layout to final typed fields: a RelativeLayout root holding two
 * images (bgIV, emojiIV) and two text views (exitTV, stayTV). Either inflate overload inflates the
 * layout and then calls bind; a caller may also call bind directly. bind resolves the four
 * children in a fixed order and constructs the holder only when all are found, so an instance
 * never carries a null field.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmDialogEmojiExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final ImageView emojiIV;

  @NonNull
  public final TextView exitTV;

  @NonNull
  public final TextView stayTV;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private EmDialogEmojiExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
      @NonNull ImageView emojiIV, @NonNull TextView exitTV, @NonNull TextView stayTV) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.emojiIV = emojiIV;
    this.exitTV = exitTV;
    this.stayTV = stayTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogEmojiExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogEmojiExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the new root; the parent, when
    // present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.em_dialog_emoji_exit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogEmojiExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.emojiIV;
      ImageView emojiIV = ViewBindings.findChildViewById(rootView, id);
      if (emojiIV == null) {
        break missingId;
      }

      id = R.id.exitTV;
      TextView exitTV = ViewBindings.findChildViewById(rootView, id);
      if (exitTV == null) {
        break missingId;
      }

      id = R.id.stayTV;
      TextView stayTV = ViewBindings.findChildViewById(rootView, id);
      if (stayTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all four lookups succeeded.
      return new EmDialogEmojiExitBinding((RelativeLayout) rootView, bgIV, emojiIV, exitTV, stayTV);
    }
    // Runs only after a break, so id names the absent child; for example, with bgIV, emojiIV and
    // exitTV found, it names stayTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
