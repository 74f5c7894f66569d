/*
 * Gives typed access to an emoji list item whose root is a ConstraintLayout, holding two images
 * and an index label. inflate builds the view unattached, adds it to the parent when asked, then
 * passes the root to bind, which resolves each child by id and throws with the first id that is
 * missing.
 */
package app.emoji.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetia.toonapp.cartoonavatar.R;
import androidx.viewbinding.ViewBindings;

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

  /**
   * id is set before every lookup, so when a lookup returns null the break leaves id on that child
   * and the message names it. The root is cast only after all three children are found, and it
   * serves as both rootView and rootLayout.
   */
  public static ListItemEmojiBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(view, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImagePlus;
      ImageView itemImagePlus = ViewBindings.findChildViewById(view, id);
      if (itemImagePlus == null) {
        break missingId;
      }

      id = R.id.itemIndex;
      TextView itemIndex = ViewBindings.findChildViewById(view, id);
      if (itemIndex == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) view;

      return new ListItemEmojiBinding((ConstraintLayout) view, itemImage, itemImagePlus, itemIndex,
          rootLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.em_list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
