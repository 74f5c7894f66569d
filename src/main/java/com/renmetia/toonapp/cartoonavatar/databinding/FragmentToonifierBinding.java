/*
 * Gives typed access to the toonifier screen's views: two images, a photo-select panel, a
 * processing panel and an included toolbar. bind resolves the four plain views by id, then wraps
 * the toolbar view in its own ToolbarBinding, so toolbar children are reached through that nested
 * object. Any absent view makes bind throw with that view's resource name instead of returning a
 * partial binding.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.renmetia.toonapp.cartoonavatar.R;

public final class FragmentToonifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout photoSelectLayout;

  @NonNull
  public final LinearLayout processingLayout;

  /**
   * Holds a binding object rather than a View; the toolbar's own root is reached through this
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentToonifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout photoSelectLayout, @NonNull LinearLayout processingLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivPhoto = ivPhoto;
    this.photoSelectLayout = photoSelectLayout;
    this.processingLayout = processingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToonifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToonifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, which is then either
    // added to parent or left for the caller.
    View root = inflater.inflate(R.layout.fragment_toonifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToonifierBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned just before each failed search is what the exception below reports.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.photo_select_layout;
      LinearLayout photoSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectLayout == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only ToolbarBinding.bind needs it; it is checked for null
      // first so a missing toolbar produces the same error as any other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure while binding the toolbar's own children surfaces from ToolbarBinding.bind
      // itself, not from the error path at the bottom of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentToonifierBinding((ConstraintLayout) rootView, imageView5, ivPhoto,
          photoSelectLayout, processingLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
