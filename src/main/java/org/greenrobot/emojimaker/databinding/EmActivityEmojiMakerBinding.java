/*
 * Gives typed access to the views of the em_activity_emoji_maker layout: a back image, two banner
 * containers, a RelativeLayout named dummyToolbar, an app bar, a title text, a toolbar and the
 * CoordinatorLayout root. Both inflate overloads end in bind. bind resolves every required child
 * before calling the private constructor. So a finished instance holds only non-null, final
 * references, and a caller can read them repeatedly without more lookups.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmActivityEmojiMakerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final RelativeLayout dummyToolbar;

  @NonNull
  public final AppBarLayout mainAppbarLayout;

  /**
   * Not looked up by ID: bind assigns the root itself, so mainCL and getRoot() are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainCL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked.
   */
  private EmActivityEmojiMakerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout bottomBanner,
      @NonNull RelativeLayout dummyToolbar, @NonNull AppBarLayout mainAppbarLayout,
      @NonNull CoordinatorLayout mainCL, @NonNull TextView titleTV, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topBanner) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomBanner = bottomBanner;
    this.dummyToolbar = dummyToolbar;
    this.mainAppbarLayout = mainAppbarLayout;
    this.mainCL = mainCL;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityEmojiMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityEmojiMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; a supplied parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.em_activity_emoji_maker, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityEmojiMakerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.backIV;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none has this ID.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.dummyToolbar;
      RelativeLayout dummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.mainAppbarLayout;
      AppBarLayout mainAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbarLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException instead of the
      // missing-view error below.
      CoordinatorLayout mainCL = (CoordinatorLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new EmActivityEmojiMakerBinding((CoordinatorLayout) rootView, backIV, bottomBanner,
          dummyToolbar, mainAppbarLayout, mainCL, titleTV, toolbar, topBanner);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order; with backIV found but bottomBanner absent, id is R.id.bottomBanner and its full
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
