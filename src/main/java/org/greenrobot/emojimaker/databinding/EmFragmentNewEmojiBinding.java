/*
 * Binds the new-emoji screen layout to typed view references. inflate turns the layout resource
 * into a view tree and hands it to bind, which looks up seven required children by id and wraps
 * them together with the root. bind either returns a binding whose fields are all set or throws,
 * so every public field is non-null once an instance exists. The root is kept private and exposed
 * only through getRoot.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;
import org.greenrobot.emojimaker.sticker.StickerView;

public final class EmFragmentNewEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout bitmapArea;

  @NonNull
  public final LinearLayoutCompat clear;

  @NonNull
  public final RecyclerView emojiPiecesRV;

  @NonNull
  public final StickerView emojiSV;

  @NonNull
  public final RecyclerView emojicategoriesRV;

  @NonNull
  public final LinearLayoutCompat save;

  private EmFragmentNewEmojiBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView bgImage,
      @NonNull RelativeLayout bitmapArea, @NonNull LinearLayoutCompat clear,
      @NonNull RecyclerView emojiPiecesRV, @NonNull StickerView emojiSV,
      @NonNull RecyclerView emojicategoriesRV, @NonNull LinearLayoutCompat save) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bitmapArea = bitmapArea;
    this.clear = clear;
    this.emojiPiecesRV = emojiPiecesRV;
    this.emojiSV = emojiSV;
    this.emojicategoriesRV = emojicategoriesRV;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentNewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentNewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment happens separately below. Passing true for attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.em_fragment_new_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentNewEmojiBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is assigned just before each lookup, so a break leaves in id the value that was not
    // found. The order bgImage, bitmapArea, clear, emojiPiecesRV, emojiSV, emojicategoriesRV, save
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bitmapArea;
      RelativeLayout bitmapArea = ViewBindings.findChildViewById(rootView, id);
      if (bitmapArea == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayoutCompat clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.emojiPiecesRV;
      RecyclerView emojiPiecesRV = ViewBindings.findChildViewById(rootView, id);
      if (emojiPiecesRV == null) {
        break missingId;
      }

      id = R.id.emojiSV;
      StickerView emojiSV = ViewBindings.findChildViewById(rootView, id);
      if (emojiSV == null) {
        break missingId;
      }

      id = R.id.emojicategoriesRV;
      RecyclerView emojicategoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (emojicategoriesRV == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayoutCompat save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. A root of any other type fails this cast
      // with ClassCastException instead of the missing-view error.
      return new EmFragmentNewEmojiBinding((LinearLayoutCompat) rootView, bgImage, bitmapArea,
          clear, emojiPiecesRV, emojiSV, emojicategoriesRV, save);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
