/*
 * Binds fragment_menu_pager, a ConstraintLayout holding one ImageView with the id image. With only
 * one required child, bind skips the labeled block used by the other bindings and throws directly.
 */
package app.binding;

import com.renmetia.toonapp.cartoonavatar.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentMenuPagerBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  private FragmentMenuPagerBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The fully qualified R refers to the same class as the import above. The parent supplies only
    // layout params, and attaching happens below.
    View root = inflater.inflate(com.renmetia.toonapp.cartoonavatar.R.layout.fragment_menu_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuPagerBinding bind(View rootView) {
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
    // If the image view is absent, the exception names R.id.image, because that is the only
    // lookup.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image lookup succeeds.
    return new FragmentMenuPagerBinding((ConstraintLayout) rootView, image);
  }
}
