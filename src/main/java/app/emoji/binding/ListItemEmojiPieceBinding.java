/*
 * Gives typed access to an emoji piece list item, rooted in a RelativeLayout, with a background
 * image, a piece image and a selection background. inflate creates the view without attaching it,
 * adds it to the parent when asked, and passes it to bind, which throws with the first missing id.
 */
package app.emoji.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renmetia.toonapp.cartoonavatar.R;
import androidx.viewbinding.ViewBindings;

public final class ListItemEmojiPieceBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final RelativeLayout rootLayout;

  public final ImageView pieceImage;

  public final RelativeLayout selectedBackground;

  private ListItemEmojiPieceBinding(RelativeLayout rootView, ImageView bgImage,
      RelativeLayout rootLayout, ImageView pieceImage,
      RelativeLayout selectedBackground) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.rootLayout = rootLayout;
    this.pieceImage = pieceImage;
    this.selectedBackground = selectedBackground;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order bgImage, pieceImage, selectedBG; id is updated before each one, so
   * the error names whichever lookup returned null. The view found under selectedBG is assigned to
   * a RelativeLayout, so it must be one.
   */
  public static ListItemEmojiPieceBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(view, id);
      if (bgImage == null) {
        break missingId;
      }

      // The root is cast here, after bgImage is found, so rootLayout and rootView refer to the
      // same view.
      RelativeLayout rootLayout = (RelativeLayout) view;
      id = R.id.pieceImage;
      ImageView pieceImage = ViewBindings.findChildViewById(view, id);
      if (pieceImage == null) {
        break missingId;
      }

      id = R.id.selectedBG;
      RelativeLayout selectedBackground = ViewBindings.findChildViewById(view, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new ListItemEmojiPieceBinding((RelativeLayout) view, bgImage, rootLayout, pieceImage,
          selectedBackground);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemEmojiPieceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_list_item_emojipiece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
