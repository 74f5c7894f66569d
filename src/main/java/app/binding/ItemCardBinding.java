/*
 * Binds a card item under a ConstraintLayout root, with three ImageViews and two TextViews found
 * by id. There is no inflate or getRoot, so callers inflate the layout themselves, pass its root
 * to bind, and keep that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetia.toonapp.cartoonavatar.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgImage;

  public final ImageView ivArrow;

  public final ImageView ivImage;

  public final TextView tvDesc;

  public final TextView tvTitle;

  private ItemCardBinding(ConstraintLayout rootView, ImageView bgImage,
      ImageView ivArrow, ImageView ivImage, TextView tvDesc,
      TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ItemCardBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // Children are checked in field order, and the first id that cannot be found is the one
      // reported. For example, with both iv_arrow and tv_title absent, the exception names
      // iv_arrow.
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_image);
      if (bgImage == null) {
        id = R.id.bg_image;
        break missingId;
      }

      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }

      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      // The two TextView lookups come last, so they are only reached once all three ImageViews are
      // present.
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. Any other
      // root class throws a ClassCastException.
      return new ItemCardBinding((ConstraintLayout) rootView, bgImage, ivArrow, ivImage, tvDesc,
          tvTitle);
    }
    // The id recorded before the break becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
