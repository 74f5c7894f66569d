/*
 * Binds an emoji piece row, a RelativeLayout root with a background image, the piece image and a
 * selection background, to typed fields. inflate builds the row and hands it to bind. bind finds
 * the three children by id, reuses the root as bgRL, and returns the binding or throws naming the
 * first absent id.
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

public final class EmListItemEmojipieceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout bgRL;

  @NonNull
  public final ImageView pieceImage;

  @NonNull
  public final RelativeLayout selectedBG;

  private EmListItemEmojipieceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull RelativeLayout bgRL, @NonNull ImageView pieceImage,
      @NonNull RelativeLayout selectedBG) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgRL = bgRL;
    this.pieceImage = pieceImage;
    this.selectedBG = selectedBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmListItemEmojipieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmListItemEmojipieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately. Asking for
    // attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.em_list_item_emojipiece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmListItemEmojipieceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order bgImage, pieceImage, selectedBG decides which id is reported when several
      // views are missing.
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // bgRL is the root itself, taken without a lookup, so bgRL and getRoot return the same view.
      // A root of another type fails this cast with ClassCastException.
      RelativeLayout bgRL = (RelativeLayout) rootView;

      id = R.id.pieceImage;
      ImageView pieceImage = ViewBindings.findChildViewById(rootView, id);
      if (pieceImage == null) {
        break missingId;
      }

      id = R.id.selectedBG;
      RelativeLayout selectedBG = ViewBindings.findChildViewById(rootView, id);
      if (selectedBG == null) {
        break missingId;
      }

      return new EmListItemEmojipieceBinding((RelativeLayout) rootView, bgImage, bgRL, pieceImage,
          selectedBG);
    }
    // Reached only by a break, with id holding the id that was not found, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
