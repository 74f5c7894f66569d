/*
 * Gives typed access to an emoji category list item, rooted in a LinearLayoutCompat, with an image
 * and a name label. inflate creates the view without attaching it, adds it to the parent when
 * asked, then bind resolves the two children and reports the first missing id.
 */
package app.emoji.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renmetia.toonapp.cartoonavatar.R;
import androidx.viewbinding.ViewBindings;

public final class ListItemEmojiCategoryBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat rootLayout;

  public final ImageView categoryImage;

  public final TextView categoryName;

  private ListItemEmojiCategoryBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat rootLayout, ImageView categoryImage,
      TextView categoryName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ListItemEmojiCategoryBinding bind(View view) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails here before any id is
      // checked, and rootLayout and rootView end up as the same object.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(view, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(view, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ListItemEmojiCategoryBinding((LinearLayoutCompat) view, rootLayout, categoryImage,
          categoryName);
    }
    // id still holds the lookup that returned null, and getResourceName turns that number into its
    // full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemEmojiCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_list_item_emojicategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
