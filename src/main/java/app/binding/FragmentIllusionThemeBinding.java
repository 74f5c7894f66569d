/*
 * Binds fragment_illusion_theme, a ConstraintLayout root holding a card, a RecyclerView, a text
 * view, a progress bar, a nested toolbar layout and a continue text. bind looks up the six
 * children in order and binds the toolbar child through ToolbarBinding.bind. It throws on the
 * first id that is absent. inflate feeds the inflated root into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmetia.toonapp.cartoonavatar.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIllusionThemeBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView2;

  public final RecyclerView rvStyles;

  public final TextView textView8;

  public final ProgressBar themeLoadProgress;

  /**
   * This is not a view but a nested binding over the toolbar child, so the toolbar's own views are
   * reached through this object.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvContinue;

  private FragmentIllusionThemeBinding(ConstraintLayout rootView,
      CardView cardView2, RecyclerView rvStyles, TextView textView8,
      ProgressBar themeLoadProgress, ToolbarBinding toolbar,
      TextView tvContinue) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.rvStyles = rvStyles;
    this.textView8 = textView8;
    this.themeLoadProgress = themeLoadProgress;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIllusionThemeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand so that bind gets the
    // inflated root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_illusion_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIllusionThemeBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView2);
      if (cardView2 == null) {
        id = R.id.cardView2;
        break missingId;
      }

      RecyclerView rvStyles = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_styles);
      if (rvStyles == null) {
        id = R.id.rv_styles;
        break missingId;
      }

      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        id = R.id.textView8;
        break missingId;
      }

      ProgressBar themeLoadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.theme_load_progress);
      if (themeLoadProgress == null) {
        id = R.id.theme_load_progress;
        break missingId;
      }

      // This is fetched as a plain View because only ToolbarBinding needs it. A missing toolbar id
      // is reported here, before ToolbarBinding.bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // ToolbarBinding.bind may throw for its own required views. That failure happens before
      // tv_continue is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        id = R.id.tv_continue;
        break missingId;
      }

      // The root is cast after all six children are resolved, so a root that is not a
      // ConstraintLayout fails last.
      return new FragmentIllusionThemeBinding((ConstraintLayout) rootView, cardView2, rvStyles,
          textView8, themeLoadProgress, binding_toolbar, tvContinue);
    }
    // The id recorded by the failing branch is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
