/*
 * Binds an emoji category row, a LinearLayoutCompat root holding an icon and a name label, to
 * typed fields. inflate builds the row and passes it to bind. bind takes the root itself as bgRL,
 * checks the two children by id, and either returns the binding or throws with the missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmListItemEmojicategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgRL;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  private EmListItemEmojicategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgRL, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.bgRL = bgRL;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmListItemEmojicategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmListItemEmojicategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the row is added to it afterwards on request.
    // Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.em_list_item_emojicategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmListItemEmojicategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // bgRL is the root, not a child, so it needs no lookup and is the same object getRoot
      // returns. If the root is another type, this cast throws ClassCastException.
      LinearLayoutCompat bgRL = (LinearLayoutCompat) rootView;

      // id is assigned before each lookup so a break leaves the missing view's id. categoryImage
      // is checked before categoryName, so when both are absent the image id is reported.
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new EmListItemEmojicategoryBinding((LinearLayoutCompat) rootView, bgRL, categoryImage,
          categoryName);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
