/*
 * Gives typed access to the drawer menu: a ScrollView holding a close image and twelve text
 * entries. inflate builds R.layout.layout_drawer_menu and passes the root to bind. bind looks up
 * all thirteen children in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. A binding therefore exists only when every menu entry
 * is present, so callers can wire listeners to each field without null checks.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class LayoutDrawerMenuBinding implements ViewBinding {
  /**
   * A ScrollView root, so getRoot returns the scrolling container rather than the content inside
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final TextView tvCaricaturizer;

  @NonNull
  public final TextView tvCartoonify;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvEmojiMaker;

  @NonNull
  public final TextView tvIllusionDiffusion;

  @NonNull
  public final TextView tvPainting;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSketching;

  @NonNull
  public final TextView tvToonifier;

  @NonNull
  public final TextView tvZombify;

  /**
   * Private; bind is the only caller, and it passes the thirteen found views in field order.
   */
  private LayoutDrawerMenuBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDrawerClose,
      @NonNull TextView tvCaricaturizer, @NonNull TextView tvCartoonify, @NonNull TextView tvDrawing,
      @NonNull TextView tvEmojiMaker, @NonNull TextView tvIllusionDiffusion,
      @NonNull TextView tvPainting, @NonNull TextView tvRate, @NonNull TextView tvSettings,
      @NonNull TextView tvShare, @NonNull TextView tvSketching, @NonNull TextView tvToonifier,
      @NonNull TextView tvZombify) {
    this.rootView = rootView;
    this.ivDrawerClose = ivDrawerClose;
    this.tvCaricaturizer = tvCaricaturizer;
    this.tvCartoonify = tvCartoonify;
    this.tvDrawing = tvDrawing;
    this.tvEmojiMaker = tvEmojiMaker;
    this.tvIllusionDiffusion = tvIllusionDiffusion;
    this.tvPainting = tvPainting;
    this.tvRate = tvRate;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSketching = tvSketching;
    this.tvToonifier = tvToonifier;
    this.tvZombify = tvZombify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the drawer's own root comes back; a given parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_drawer_menu, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id before searching, so after a break id names exactly the entry that
    // was absent and none after it are searched.
    missingId: {
      id = R.id.ivDrawerClose;
      ImageView ivDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.tvCaricaturizer;
      TextView tvCaricaturizer = ViewBindings.findChildViewById(rootView, id);
      if (tvCaricaturizer == null) {
        break missingId;
      }

      id = R.id.tvCartoonify;
      TextView tvCartoonify = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonify == null) {
        break missingId;
      }

      id = R.id.tvDrawing;
      TextView tvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawing == null) {
        break missingId;
      }

      id = R.id.tvEmojiMaker;
      TextView tvEmojiMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiMaker == null) {
        break missingId;
      }

      id = R.id.tvIllusionDiffusion;
      TextView tvIllusionDiffusion = ViewBindings.findChildViewById(rootView, id);
      if (tvIllusionDiffusion == null) {
        break missingId;
      }

      id = R.id.tvPainting;
      TextView tvPainting = ViewBindings.findChildViewById(rootView, id);
      if (tvPainting == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSketching;
      TextView tvSketching = ViewBindings.findChildViewById(rootView, id);
      if (tvSketching == null) {
        break missingId;
      }

      id = R.id.tvToonifier;
      TextView tvToonifier = ViewBindings.findChildViewById(rootView, id);
      if (tvToonifier == null) {
        break missingId;
      }

      id = R.id.tvZombify;
      TextView tvZombify = ViewBindings.findChildViewById(rootView, id);
      if (tvZombify == null) {
        break missingId;
      }

      // Requires the layout's root to be a ScrollView, or the cast throws.
      return new LayoutDrawerMenuBinding((ScrollView) rootView, ivDrawerClose, tvCaricaturizer,
          tvCartoonify, tvDrawing, tvEmojiMaker, tvIllusionDiffusion, tvPainting, tvRate,
          tvSettings, tvShare, tvSketching, tvToonifier, tvZombify);
    }
    // Example: if tvSettings is missing, the first eight lookups succeed, the ninth breaks out
    // with id set to R.id.tvSettings, and tvShare through tvZombify are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
