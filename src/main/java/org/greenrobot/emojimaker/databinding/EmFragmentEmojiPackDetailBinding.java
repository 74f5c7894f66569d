/*
 * Binds the em_fragment_emoji_pack_detail layout, with its ConstraintLayout root, to four typed
 * fields: two text views (addToWhatsapp, createButton), a RecyclerView emojiListRV, and a
 * LinearLayoutCompat noPackIconLL. The inflate overloads inflate and optionally attach the root,
 * then hand it to bind; a caller may also call bind directly on a view inflated elsewhere. bind
 * finds the four children in declaration order and throws on the first one missing. Only a
 * complete set reaches the constructor, so every field of an instance is non-null.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class EmFragmentEmojiPackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToWhatsapp;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final RecyclerView emojiListRV;

  @NonNull
  public final LinearLayoutCompat noPackIconLL;

  /**
   * Private, so callers must go through bind, which supplies only null-checked views.
   */
  private EmFragmentEmojiPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToWhatsapp, @NonNull TextView createButton,
      @NonNull RecyclerView emojiListRV, @NonNull LinearLayoutCompat noPackIconLL) {
    this.rootView = rootView;
    this.addToWhatsapp = addToWhatsapp;
    this.createButton = createButton;
    this.emojiListRV = emojiListRV;
    this.noPackIconLL = noPackIconLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentEmojiPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEmojiPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself; the parent, if any, is
    // still used to build layout params for that root.
    View root = inflater.inflate(R.layout.em_fragment_emoji_pack_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentEmojiPackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.addToWhatsapp;
      TextView addToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.emojiListRV;
      // A null here, or from any lookup above, means no descendant of rootView has the ID, and
      // control jumps past the return.
      RecyclerView emojiListRV = ViewBindings.findChildViewById(rootView, id);
      if (emojiListRV == null) {
        break missingId;
      }

      id = R.id.noPackIconLL;
      LinearLayoutCompat noPackIconLL = ViewBindings.findChildViewById(rootView, id);
      if (noPackIconLL == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all four children were found.
      return new EmFragmentEmojiPackDetailBinding((ConstraintLayout) rootView, addToWhatsapp,
          createButton, emojiListRV, noPackIconLL);
    }
    // id names the first missing child in lookup order; if only emojiListRV were absent, the
    // exception would carry the resource name for R.id.emojiListRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
