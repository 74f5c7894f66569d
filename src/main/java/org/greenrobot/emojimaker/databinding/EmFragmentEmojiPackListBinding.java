/*
 * Wraps the em_fragment_emoji_pack_list layout in final typed fields: createButton (TextView),
 * newPack (ImageView), noPackLL (LinearLayoutCompat) and packListRV (RecyclerView) under a
 * ConstraintLayout root. Both inflate overloads route into bind, which resolves each child in turn
 * and stops at the first one that is missing. An instance is built only when all four are found.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmFragmentEmojiPackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final ImageView newPack;

  @NonNull
  public final LinearLayoutCompat noPackLL;

  @NonNull
  public final RecyclerView packListRV;

  /**
   * Private; bind alone creates instances, passing views it has verified as present.
   */
  private EmFragmentEmojiPackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createButton, @NonNull ImageView newPack,
      @NonNull LinearLayoutCompat noPackLL, @NonNull RecyclerView packListRV) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.newPack = newPack;
    this.noPackLL = noPackLL;
    this.packListRV = packListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentEmojiPackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEmojiPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root, not the parent, is returned; a given
    // parent still lets the root receive matching layout params.
    View root = inflater.inflate(R.layout.em_fragment_emoji_pack_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentEmojiPackListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.newPack;
      ImageView newPack = ViewBindings.findChildViewById(rootView, id);
      if (newPack == null) {
        break missingId;
      }

      id = R.id.noPackLL;
      LinearLayoutCompat noPackLL = ViewBindings.findChildViewById(rootView, id);
      if (noPackLL == null) {
        break missingId;
      }

      id = R.id.packListRV;
      // Yields null if no view beneath rootView carries this ID, which sends control to the error
      // path below.
      RecyclerView packListRV = ViewBindings.findChildViewById(rootView, id);
      if (packListRV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new EmFragmentEmojiPackListBinding((ConstraintLayout) rootView, createButton, newPack,
          noPackLL, packListRV);
    }
    // Only a break reaches here, leaving id at the failed lookup; for example, with createButton
    // and newPack found but noPackLL missing, the exception names R.id.noPackLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
