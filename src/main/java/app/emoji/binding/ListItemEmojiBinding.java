package app.emoji.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.resources.ResourceIds;
import y1.a_2;

/**
 * View holder for the emoji list item. rootView and rootLayout are the same ConstraintLayout, and
 * every child is required.
 */
public final class ListItemEmojiBinding {
  private final ConstraintLayout rootView;

  public final ImageView itemImage;

  public final ImageView itemImagePlus;

  public final TextView itemIndex;

  public final ConstraintLayout rootLayout;

  private ListItemEmojiBinding(ConstraintLayout rootView, ImageView itemImage,
      ImageView itemImagePlus, TextView itemIndex,
      ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImagePlus = itemImagePlus;
    this.itemIndex = itemIndex;
    this.rootLayout = rootLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemEmojiBinding bind(View view) {
    int id;
    // Each lookup stores its id before the null check, so the exception names the first child that
    // was not found.
    missingId: {
      id = ResourceIds.itemImage;
      ImageView itemImage = a_2.a(view, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ResourceIds.itemImagePlus;
      ImageView itemImagePlus = a_2.a(view, id);
      if (itemImagePlus == null) {
        break missingId;
      }

      id = ResourceIds.itemIndex;
      TextView itemIndex = a_2.a(view, id);
      if (itemIndex == null) {
        break missingId;
      }

      // The layout root doubles as rootLayout. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      return new ListItemEmojiBinding((ConstraintLayout) view, itemImage, itemImagePlus, itemIndex,
          rootLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.em_list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
