/*
 * Binds a single emoji list row, a ConstraintLayout holding two images and an index label, to
 * typed fields. inflate creates the row and passes it to bind, which checks the three children by
 * id and reuses the root itself as mainCL. bind then either builds the binding or throws with the
 * resource name of the absent id.
 */
package org.greenrobot.emojimaker.databinding;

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

public final class EmListItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImagePlus;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final ConstraintLayout mainCL;

  private EmListItemEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
      @NonNull ImageView itemImagePlus, @NonNull TextView itemIndex,
      @NonNull ConstraintLayout mainCL) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImagePlus = itemImagePlus;
    this.itemIndex = itemIndex;
    this.mainCL = mainCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmListItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmListItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the row still gets the parent's layout params but is returned
    // detached. Asking to attach requires a non-null parent.
    View root = inflater.inflate(R.layout.em_list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmListItemEmojiBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found.
    // itemImage is checked first, then itemImagePlus, then itemIndex.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImagePlus;
      ImageView itemImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePlus == null) {
        break missingId;
      }

      id = R.id.itemIndex;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      // mainCL is not looked up because it is the root view, so mainCL and getRoot() return the
      // same object. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      return new EmListItemEmojiBinding((ConstraintLayout) rootView, itemImage, itemImagePlus,
          itemIndex, mainCL);
    }
    // Converts the failing id to its resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
