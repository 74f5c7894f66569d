/*
 * Gives typed access to the style-selection layout: a back image, a RecyclerView of styles, two
 * text views, an apply text and a FrameLayout toolbar. The inflate methods build
 * R.layout.fragment_style_select and defer to bind. bind requires all six children and fails fast
 * on the first absent one. Callers reach the inflated tree through getRoot and the public fields,
 * which all belong to that one tree.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class FragmentStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentStyleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvStyles, @NonNull TextView textView8, @NonNull FrameLayout toolbar,
      @NonNull TextView tvApply, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvStyles = rvStyles;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the parent, if any,
    // only shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_style_select, parent, false);
    // This branch calls addView on parent, so it cannot be combined with the null parent used by
    // the single-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable and run in a fixed order, so the first missing view
    // decides which name the exception reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_styles;
      // The result is typed to the receiving variable, so a view with this id that is not a
      // RecyclerView fails with a ClassCastException rather than a null.
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_text;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new FragmentStyleSelectBinding((ConstraintLayout) rootView, ivBack, rvStyles,
          textView8, toolbar, tvApply, tvToolbarText);
    }
    // Example: if only tv_apply is missing, the first four lookups succeed, the fifth breaks out,
    // and the message names tv_apply; tv_toolbar_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
