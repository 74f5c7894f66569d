/*
 * View binding of the menu pager's native-ad page. inflate builds the layout, and bind checks that
 * pager_native_container exists before keeping it with the FrameLayout root.
 */
package com.renmetia.toonapp.cartoonavatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmetia.toonapp.cartoonavatar.R;

public final class FragmentMenuPagerNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pagerNativeContainer;

  private FragmentMenuPagerNativeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pagerNativeContainer) {
    this.rootView = rootView;
    this.pagerNativeContainer = pagerNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuPagerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type;
    // the root is added afterwards, and only when asked.
    View root = inflater.inflate(R.layout.fragment_menu_pager_native, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuPagerNativeBinding bind(@NonNull View rootView) {
    int id = R.id.pager_native_container;
    // The lookup searches below the root, not the root view itself.
    LinearLayout pagerNativeContainer = ViewBindings.findChildViewById(rootView, id);
    if (pagerNativeContainer == null) {
      // The message names the missing view by its resource name, not its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentMenuPagerNativeBinding((FrameLayout) rootView, pagerNativeContainer);
  }
}
