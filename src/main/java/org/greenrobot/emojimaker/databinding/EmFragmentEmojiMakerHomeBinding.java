/*
 * Holds typed references for the em_fragment_emoji_maker_home layout: two LinearLayoutCompat
 * views, myEmojisButton and newEmojiButton, and a LinearLayout named nativeEmojiHomeContainer, all
 * under a RelativeLayout root. inflate creates and optionally attaches the root, then calls bind.
 * bind looks up the three children and builds the holder only when every one is present. Because
 * the fields are final and set once, later reads skip any view search.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmFragmentEmojiMakerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat myEmojisButton;

  @NonNull
  public final LinearLayout nativeEmojiHomeContainer;

  @NonNull
  public final LinearLayoutCompat newEmojiButton;

  /**
   * Private, so bind is the only source of instances, and it passes only views that were found.
   */
  private EmFragmentEmojiMakerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat myEmojisButton,
      @NonNull LinearLayout nativeEmojiHomeContainer,
      @NonNull LinearLayoutCompat newEmojiButton) {
    this.rootView = rootView;
    this.myEmojisButton = myEmojisButton;
    this.nativeEmojiHomeContainer = nativeEmojiHomeContainer;
    this.newEmojiButton = newEmojiButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentEmojiMakerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEmojiMakerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the call returns the inflated root; a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.em_fragment_emoji_maker_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentEmojiMakerHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.myEmojisButton;
      // Null means no view beneath rootView has this ID, which ends the block and leads to the
      // error below.
      LinearLayoutCompat myEmojisButton = ViewBindings.findChildViewById(rootView, id);
      if (myEmojisButton == null) {
        break missingId;
      }

      id = R.id.nativeEmojiHomeContainer;
      LinearLayout nativeEmojiHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeEmojiHomeContainer == null) {
        break missingId;
      }

      id = R.id.newEmojiButton;
      LinearLayoutCompat newEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (newEmojiButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; if the layout's top view is some other type,
      // ClassCastException is thrown instead of the missing-view error.
      return new EmFragmentEmojiMakerHomeBinding((RelativeLayout) rootView, myEmojisButton,
          nativeEmojiHomeContainer, newEmojiButton);
    }
    // Reached only through a break; id then holds the ID that failed, e.g. R.id.newEmojiButton if
    // the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
