/*
 * Binds the tut_layout_next_button layout, a ConstraintLayout holding a TextView and a
 * ProgressBar, to one object with a field for each. The inflate methods inflate the layout,
 * optionally attach it, then delegate to bind, which looks up both children and throws if either
 * is absent.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class TutLayoutNextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ProgressBar nextButtonProgressBar;

  private TutLayoutNextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull ProgressBar nextButtonProgressBar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nextButtonProgressBar = nextButtonProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutLayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutLayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.tut_layout_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutLayoutNextButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Two lookups give three outcomes: both found returns the binding; nextButton missing reports
    // R.id.nextButton and never looks for the progress bar; only the progress bar missing reports
    // R.id.nextButtonProgressBar.
    missingId: {
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonProgressBar;
      ProgressBar nextButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonProgressBar == null) {
        break missingId;
      }

      return new TutLayoutNextButtonBinding((ConstraintLayout) rootView, nextButton,
          nextButtonProgressBar);
    }
    // getResourceName gives the full name of the id held at the failed lookup, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
