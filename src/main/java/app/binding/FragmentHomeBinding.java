/*
 * Holds typed references to the fourteen child views of the fragment_home layout, which sit under
 * a LinearLayout root. These include two ConstraintLayouts, a ViewPager2 with a DotsIndicator, a
 * RecyclerView, several ImageViews and TextViews, and a FrameLayout toolbar. inflate creates the
 * tree and hands it to bind. bind searches for each child in the same order as the fields are
 * declared, and it stops at the first absent id with a NullPointerException naming that id.
 * Fragment code reads the children through the public final fields and returns getRoot as its
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmetia.toonapp.cartoonavatar.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout appDescInnerLayout;

  public final LinearLayout appDescLayout;

  public final ConstraintLayout defaultLayout;

  /**
   * DotsIndicator comes from the imported viewpagerdotsindicator library. bind finds it by the
   * dots_indicator id, the same way it finds the other children.
   */
  public final DotsIndicator dotsIndicator;

  public final RecyclerView homeCategoriesRv;

  public final ImageView ivEmojiMaker;

  public final ImageView ivGoToApp;

  public final ImageView ivMenuBg;

  public final ImageView ivOpenDrawer;

  public final ConstraintLayout newLayout;

  /**
   * This is a plain FrameLayout. Under the same toolbar id, FragmentIllusionThemeBinding and
   * FragmentMonoShareBinding use a nested ToolbarBinding instead.
   */
  public final FrameLayout toolbar;

  public final TextView tvAppDesc;

  public final TextView tvAppName;

  public final ViewPager2 viewPager;

  private FragmentHomeBinding(LinearLayout rootView,
      LinearLayout appDescInnerLayout, LinearLayout appDescLayout,
      ConstraintLayout defaultLayout, DotsIndicator dotsIndicator,
      RecyclerView homeCategoriesRv, ImageView ivEmojiMaker,
      ImageView ivGoToApp, ImageView ivMenuBg, ImageView ivOpenDrawer,
      ConstraintLayout newLayout, FrameLayout toolbar,
      TextView tvAppDesc, TextView tvAppName, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appDescInnerLayout = appDescInnerLayout;
    this.appDescLayout = appDescLayout;
    this.defaultLayout = defaultLayout;
    this.dotsIndicator = dotsIndicator;
    this.homeCategoriesRv = homeCategoriesRv;
    this.ivEmojiMaker = ivEmojiMaker;
    this.ivGoToApp = ivGoToApp;
    this.ivMenuBg = ivMenuBg;
    this.ivOpenDrawer = ivOpenDrawer;
    this.newLayout = newLayout;
    this.toolbar = toolbar;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without being
    // returned. The manual addView afterward keeps the inflated root as the view given to bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // Only the first absent child is reported. For example, if both dots_indicator and
      // view_pager are missing, the exception names dots_indicator, because the block is left as
      // soon as that lookup fails.
      LinearLayout appDescInnerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.app_desc_inner_layout);
      if (appDescInnerLayout == null) {
        id = R.id.app_desc_inner_layout;
        break missingId;
      }

      LinearLayout appDescLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.app_desc_layout);
      if (appDescLayout == null) {
        id = R.id.app_desc_layout;
        break missingId;
      }

      // defaultLayout and newLayout are both ConstraintLayouts, each found by its own id. Each
      // cast throws a ClassCastException if the view found under that id has a different class.
      ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.defaultLayout);
      if (defaultLayout == null) {
        id = R.id.defaultLayout;
        break missingId;
      }

      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.dots_indicator);
      if (dotsIndicator == null) {
        id = R.id.dots_indicator;
        break missingId;
      }

      RecyclerView homeCategoriesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.homeCategoriesRv);
      if (homeCategoriesRv == null) {
        id = R.id.homeCategoriesRv;
        break missingId;
      }

      ImageView ivEmojiMaker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_maker);
      if (ivEmojiMaker == null) {
        id = R.id.iv_emoji_maker;
        break missingId;
      }

      ImageView ivGoToApp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_go_to_app);
      if (ivGoToApp == null) {
        id = R.id.iv_go_to_app;
        break missingId;
      }

      ImageView ivMenuBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_menu_bg);
      if (ivMenuBg == null) {
        id = R.id.iv_menu_bg;
        break missingId;
      }

      ImageView ivOpenDrawer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_open_drawer);
      if (ivOpenDrawer == null) {
        id = R.id.iv_open_drawer;
        break missingId;
      }

      ConstraintLayout newLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.newLayout);
      if (newLayout == null) {
        id = R.id.newLayout;
        break missingId;
      }

      // The toolbar id must resolve to a FrameLayout here; any other class fails the cast.
      FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvAppDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_desc);
      if (tvAppDesc == null) {
        id = R.id.tv_app_desc;
        break missingId;
      }

      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      // This is the last child lookup. Reaching the return below means all fourteen lookups
      // returned a non-null view.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of the
      // wrong type therefore fails late, with a ClassCastException rather than the missing-id
      // message.
      return new FragmentHomeBinding((LinearLayout) rootView, appDescInnerLayout, appDescLayout,
          defaultLayout, dotsIndicator, homeCategoriesRv, ivEmojiMaker, ivGoToApp, ivMenuBg,
          ivOpenDrawer, newLayout, toolbar, tvAppDesc, tvAppName, viewPager);
    }
    // The int id left by the failing branch is turned into its resource name so that the message
    // names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
