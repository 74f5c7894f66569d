/*
 * Gives typed access to the eight child views of the fragment_exit_dialog layout, which sit under
 * a ConstraintLayout root. inflate creates the tree, adds it to a parent if asked, and then calls
 * bind. bind finds each child by id in a fixed order. It either returns the filled binding or
 * throws a NullPointerException naming the first id that was not found. Because the fields are
 * final, each binding stays tied to the one view tree it was built from.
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

public final class FragmentExitDialogBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnClose;

  public final TextView btnLeave;

  public final TextView btnStay;

  public final LinearLayout llExitControlsWrapper;

  public final LinearLayout nativeExitContainer;

  public final TextView tvExitMessage;

  public final TextView tvExitTitle;

  /**
   * This field is typed only as View, so bind applies no cast to it and accepts a view of any
   * class that has this id.
   */
  public final View viewEmojiBackground;

  private FragmentExitDialogBinding(ConstraintLayout rootView, ImageView btnClose,
      TextView btnLeave, TextView btnStay,
      LinearLayout llExitControlsWrapper, LinearLayout nativeExitContainer,
      TextView tvExitMessage, TextView tvExitTitle,
      View viewEmojiBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeave = btnLeave;
    this.btnStay = btnStay;
    this.llExitControlsWrapper = llExitControlsWrapper;
    this.nativeExitContainer = nativeExitContainer;
    this.tvExitMessage = tvExitMessage;
    this.tvExitTitle = tvExitTitle;
    this.viewEmojiBackground = viewEmojiBackground;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentExitDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind always gets the
    // inflated root. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExitDialogBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // A view that is found but has the wrong class throws a ClassCastException here instead of
      // producing the missing-id message.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        // id is assigned only on the failure path, just before leaving the block. Every exit from
        // the block passes through such an assignment, which is what lets the code after the block
        // read id.
        id = R.id.btn_close;
        break missingId;
      }

      TextView btnLeave = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_leave);
      if (btnLeave == null) {
        id = R.id.btn_leave;
        break missingId;
      }

      TextView btnStay = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_stay);
      if (btnStay == null) {
        id = R.id.btn_stay;
        break missingId;
      }

      LinearLayout llExitControlsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llExitControlsWrapper);
      if (llExitControlsWrapper == null) {
        id = R.id.llExitControlsWrapper;
        break missingId;
      }

      LinearLayout nativeExitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.native_exit_container);
      if (nativeExitContainer == null) {
        id = R.id.native_exit_container;
        break missingId;
      }

      TextView tvExitMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExitMessage);
      if (tvExitMessage == null) {
        id = R.id.tvExitMessage;
        break missingId;
      }

      TextView tvExitTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExitTitle);
      if (tvExitTitle == null) {
        id = R.id.tvExitTitle;
        break missingId;
      }

      View viewEmojiBackground = ViewBindings.findChildViewById(rootView, R.id.viewEmojiBackground);
      if (viewEmojiBackground == null) {
        id = R.id.viewEmojiBackground;
        break missingId;
      }

      // The root is cast last, so a root of the wrong type shows up only after all eight children
      // have been found.
      return new FragmentExitDialogBinding((ConstraintLayout) rootView, btnClose, btnLeave, btnStay,
          llExitControlsWrapper, nativeExitContainer, tvExitMessage, tvExitTitle,
          viewEmojiBackground);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
