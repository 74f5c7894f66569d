/*
 * Binds the qw_admost_gdpr_dialog layout, whose root is a FrameLayout, to an object holding six
 * required children: a Guideline, an ImageView, a PowerSpinnerView and three TextViews. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks the children in a fixed order and throws on the first one absent, so an
 * instance only exists when all six were found.
 */
package org.greenrobot.account_tikip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;

import org.greenrobot.account_tikip.R;

public final class QwAdmostGdprDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guidelineAnimation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PowerSpinnerView spinner;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtTitle;

  private QwAdmostGdprDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineAnimation, @NonNull ImageView imageView,
      @NonNull PowerSpinnerView spinner, @NonNull TextView tvContinue, @NonNull TextView txtDialog,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.guidelineAnimation = guidelineAnimation;
    this.imageView = imageView;
    this.spinner = spinner;
    this.tvContinue = tvContinue;
    this.txtDialog = txtDialog;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QwAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QwAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.qw_admost_gdpr_dialog, parent, false);
    // A true attachToParent with a null parent fails here, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QwAdmostGdprDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Resource ids use underscores, such as guideline_animation, while fields use camel case;
      // the order of these lookups decides which missing view is reported.
      id = R.id.guideline_animation;
      Guideline guidelineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAnimation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The lookup matches by id only, and assigning the generic result to PowerSpinnerView casts
      // it, so a view of another class with this id throws ClassCastException.
      PowerSpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // six lookups have succeeded.
      return new QwAdmostGdprDialogBinding((FrameLayout) rootView, guidelineAnimation, imageView,
          spinner, tvContinue, txtDialog, txtTitle);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
