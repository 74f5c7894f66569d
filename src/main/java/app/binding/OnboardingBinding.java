/*
 * Binds an onboarding layout under a ConstraintLayout root, covering an inner ConstraintLayout,
 * two images, a next text view, a progress bar and a ViewPager2. bind has no inflate companion. It
 * looks up the six children in order and throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renmetia.toonapp.cartoonavatar.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  /**
   * This field is looked up by the id imageView4, and secondImage by imageView6. The field names
   * do not match the ids.
   */
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView nextButton;

  /**
   * This field is bound from the id nextButtonProgressBar.
   */
  public final ProgressBar nextProgress;

  public final ViewPager2 onboardingPager;

  private OnboardingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView firstImage,
      ImageView secondImage, TextView nextButton,
      ProgressBar nextProgress, ViewPager2 onboardingPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.nextButton = nextButton;
    this.nextProgress = nextProgress;
    this.onboardingPager = onboardingPager;
  }

  public static OnboardingBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id.
    int id;
    missingId: {
      // As in ActivityMainBinding, id is set before each lookup, so the break leaves the failing
      // id already stored.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout_ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout_ == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonProgressBar;
      ProgressBar nextProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager2 onboardingPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found.
      return new OnboardingBinding((ConstraintLayout) rootView, constraintLayout_, firstImage,
          secondImage, nextButton, nextProgress, onboardingPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
