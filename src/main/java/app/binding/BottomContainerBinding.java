/*
 * Binds a LinearLayout root by looking up the bottomContainer LinearLayout and the fragment
 * container view beneath it. ActivityMainBinding calls bind on its main_content child. There is no
 * inflate or getRoot, so the root view stays with whoever called bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.renmetia.toonapp.cartoonavatar.R;

import androidx.viewbinding.ViewBindings;

public final class BottomContainerBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomContainer;

  public final FragmentContainerView navHostFragment;

  private BottomContainerBinding(LinearLayout rootView,
      LinearLayout bottomContainer, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.navHostFragment = navHostFragment;
  }

  public static BottomContainerBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first id that is not found is the one named in the
      // exception.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong root type therefore surfaces
      // last, as a ClassCastException.
      return new BottomContainerBinding((LinearLayout) rootView, bottomContainer, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
