/*
 * Binds the fragment_tutorial_pager layout to an object holding its root and three required child
 * views: one plain View and two ImageViews. Both inflate methods inflate the layout and hand the
 * root to bind, which checks the children in order and throws, naming the first one it cannot
 * find.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class FragmentTutorialPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgUpperView;

  @NonNull
  public final ImageView tutBg;

  @NonNull
  public final ImageView tutImage;

  private FragmentTutorialPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgUpperView, @NonNull ImageView tutBg, @NonNull ImageView tutImage) {
    this.rootView = rootView;
    this.bgUpperView = bgUpperView;
    this.tutBg = tutBg;
    this.tutImage = tutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_pager, parent, false);
    // The parent must be non-null whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only for a missing
    // view, with id set to that view's id.
    missingId: {
      id = R.id.bgUpperView;
      // bgUpperView is typed as plain View, so a view of any class with this id passes the lookup.
      View bgUpperView = ViewBindings.findChildViewById(rootView, id);
      if (bgUpperView == null) {
        break missingId;
      }

      id = R.id.tutBg;
      ImageView tutBg = ViewBindings.findChildViewById(rootView, id);
      if (tutBg == null) {
        break missingId;
      }

      id = R.id.tutImage;
      ImageView tutImage = ViewBindings.findChildViewById(rootView, id);
      if (tutImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTutorialPagerBinding((ConstraintLayout) rootView, bgUpperView, tutBg,
          tutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
