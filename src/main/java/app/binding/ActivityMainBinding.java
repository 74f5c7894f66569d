/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id, wraps the drawer_menu and main_content children in their own bindings, and throws on the
 * first one that is absent. Callers use getRoot as the content view and reach the children through
 * the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renmetia.toonapp.cartoonavatar.R;
import com.google.android.material.navigation.NavigationView;
import com.renmetia.toonapp.cartoonavatar.databinding.LayoutDrawerMenuBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  /**
   * This is the same object as drawerLayout, because both come from casting the view passed to
   * bind. It is kept in its own field so that getRoot can return it typed as a DrawerLayout.
   */
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final LayoutDrawerMenuBinding drawerMenu;

  public final BottomContainerBinding mainContent;

  public final NavigationView navView;

  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      LayoutDrawerMenuBinding drawerMenu, BottomContainerBinding mainContent,
      NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.mainContent = mainContent;
    this.navView = navView;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only supplies layout params here. Attaching is done below, so
    // bind always receives the inflated root. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a DrawerLayout therefore fails with a
      // ClassCastException rather than with the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup. When the block is left, it already holds the id of the view
      // that was not found; for example, it holds nav_view when only that view is absent.
      id = R.id.drawer_menu;
      View drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }
      // The nested bind can throw for its own required views before main_content and nav_view are
      // checked.
      LayoutDrawerMenuBinding binding_drawerMenu = LayoutDrawerMenuBinding.bind(drawerMenu);

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      BottomContainerBinding binding_mainContent = BottomContainerBinding.bind(mainContent);

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_drawerMenu,
          binding_mainContent, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
