/*
 * Gives typed access to one item of the illusion-theme list: a FrameLayout root holding a single
 * ivStyle image. inflate builds R.layout.item_illusion_theme and bind checks that ivStyle exists,
 * throwing with its resource name if not.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class ItemIllusionThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStyle;

  private ItemIllusionThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStyle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllusionThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllusionThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent while not attaching gives the item the parent's layout params; adding it to
    // the parent is left to the caller.
    View root = inflater.inflate(R.layout.item_illusion_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllusionThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a missing ivStyle is the only way this method can throw
      // through the error path below.
      id = R.id.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemIllusionThemeBinding((FrameLayout) rootView, ivStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
