/*
 * Binds fragment_mono_share, a ConstraintLayout root with eleven children: layouts, image views,
 * text views, a save container and a nested toolbar. inflate creates the tree and passes it to
 * bind. bind finds each child by id in field order, binds the toolbar child through
 * ToolbarBinding, and throws a NullPointerException naming the first id it cannot find. Callers
 * use the public final fields to reach the views and getRoot to get the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetia.toonapp.cartoonavatar.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMonoShareBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout bottomAppsLayout;

  public final ConstraintLayout defaultLayout;

  public final ImageView imageView8;

  public final ImageView ivPhoto;

  public final ImageView ivShare;

  public final TextView menuDescription;

  public final ImageView menuImageIv;

  public final TextView menuName;

  /**
   * This is a nested binding rather than a view, so the toolbar's inner views are reached through
   * it.
   */
  public final ToolbarBinding toolbar;

  public final TextView tryNowButton;

  /**
   * This field is typed as LinearLayout, and bind casts the tv_save view to LinearLayout. A view
   * of another class under that id throws a ClassCastException.
   */
  public final LinearLayout tvSave;

  private FragmentMonoShareBinding(ConstraintLayout rootView,
      LinearLayout bottomAppsLayout, ConstraintLayout defaultLayout,
      ImageView imageView8, ImageView ivPhoto, ImageView ivShare,
      TextView menuDescription, ImageView menuImageIv, TextView menuName,
      ToolbarBinding toolbar, TextView tryNowButton,
      LinearLayout tvSave) {
    this.rootView = rootView;
    this.bottomAppsLayout = bottomAppsLayout;
    this.defaultLayout = defaultLayout;
    this.imageView8 = imageView8;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.menuDescription = menuDescription;
    this.menuImageIv = menuImageIv;
    this.menuName = menuName;
    this.toolbar = toolbar;
    this.tryNowButton = tryNowButton;
    this.tvSave = tvSave;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMonoShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done below so that bind always receives
    // the inflated root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_mono_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMonoShareBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow the field order. With several ids absent, for example iv_share and tv_save,
      // only iv_share is reported, because the block is left at the first failure.
      LinearLayout bottomAppsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomAppsLayout);
      if (bottomAppsLayout == null) {
        id = R.id.bottomAppsLayout;
        break missingId;
      }

      ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.defaultLayout);
      if (defaultLayout == null) {
        id = R.id.defaultLayout;
        break missingId;
      }

      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        id = R.id.imageView8;
        break missingId;
      }

      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_photo);
      if (ivPhoto == null) {
        id = R.id.iv_photo;
        break missingId;
      }

      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        id = R.id.iv_share;
        break missingId;
      }

      TextView menuDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.menuDescription);
      if (menuDescription == null) {
        id = R.id.menuDescription;
        break missingId;
      }

      ImageView menuImageIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menuImageIv);
      if (menuImageIv == null) {
        id = R.id.menuImageIv;
        break missingId;
      }

      TextView menuName = (TextView) ViewBindings.findChildViewById(rootView, R.id.menuName);
      if (menuName == null) {
        id = R.id.menuName;
        break missingId;
      }

      // The toolbar is found as a plain View. Its absence is reported under R.id.toolbar before
      // ToolbarBinding.bind is reached.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // ToolbarBinding.bind can throw for its own required views. If it does, tryNowButton and
      // tv_save are never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      TextView tryNowButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.tryNowButton);
      if (tryNowButton == null) {
        id = R.id.tryNowButton;
        break missingId;
      }

      LinearLayout tvSave = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        id = R.id.tv_save;
        break missingId;
      }

      // The root is cast after all eleven children have resolved. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentMonoShareBinding((ConstraintLayout) rootView, bottomAppsLayout,
          defaultLayout, imageView8, ivPhoto, ivShare, menuDescription, menuImageIv, menuName,
          binding_toolbar, tryNowButton, tvSave);
    }
    // The id set by the failing branch becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
