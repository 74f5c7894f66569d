/*
 * Runs a three-page onboarding flow on top of BaseOnboardingActivity, supplying the pages, the
 * layout, the interstitial ad request and the MainActivity intent to open afterwards. onCreate
 * binds the layout's views after the base class has been created, and each tap on the next button
 * advances through goToNextPage. The button label switches to the last-page text when
 * isOnLastPage() reports the final page, and the loading state is handed to the base class
 * together with the button and its progress bar.
 */
package com.renmetia.toonapp.cartoonavatar.onboarding;

import onboardingui.OnboardingConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AdPlacement;

import app.binding.OnboardingBinding;

import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.MainAdSlots;
import com.renmetia.toonapp.cartoonavatar.R;

import java.util.List;

import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity;

import kotlin.collections.CollectionsKt;

public final class OnboardingActivity extends BaseOnboardingActivity {

    /**
     * The fourth argument is the callee's default (false).
     */
    private static Fragment firstPageFragment() {
        return OnboardingFragment.Companion.newInstance(
                R.string.onboarding_page1_title,
                R.string.onboarding_page1_desc,
                R.drawable.onboarding_image_1,
                false
        );
    }

    private static Fragment secondPageFragment() {
        // Unlike the other two pages, this one passes true as the fourth argument.
        return OnboardingFragment.Companion.newInstance(
                R.string.onboarding_page2_title,
                R.string.onboarding_page2_desc,
                R.drawable.onboarding_image_2,
                true
        );
    }

    /**
     * The third and fourth arguments are the callee's defaults (no image, false).
     */
    private static Fragment thirdPageFragment() {
        return OnboardingFragment.Companion.newInstance(
                R.string.onboarding_page3_title,
                R.string.onboarding_page3_desc,
                0,
                false
        );
    }

    /**
     * Null until initViews runs in onCreate, and every button method reads it, so none of them may
     * be called earlier.
     */
    private OnboardingBinding binding;

    @Override
    public Intent getNextIntent() {
        return new Intent(this, MainActivity.class);
    }

    @Override
    public List<Fragment> getPages() {
        // List order is page order, so the third page is the one that gets the finish label.
        return CollectionsKt.listOf(new Fragment[]{firstPageFragment(), secondPageFragment(), thirdPageFragment()});
    }

    @Override
    public AdPlacement getInterstitialConfig() {
        return MainAdSlots.instance.createShowRequest("inters_tut_admost_enabled");
    }

    @Override
    protected void setNextButtonVisible(boolean show) {
        // The show flag is not read: the label is always refreshed instead. Position 0 is passed,
        // but updateNextButtonLabel does not use it.
        updateNextButtonLabel(0);
    }

    protected void updateNextButtonLabel(int position) {
        // The label comes from isOnLastPage() rather than from position, so on the third of three
        // pages the last-page text is shown.
        if (this.isOnLastPage()) {
            binding.nextButton.setText(getLastPageButtonTextRes());
        } else {
            binding.nextButton.setText(R.string.mn_tut_continue);
        }
    }

    public void setNextButtonLoading(boolean isLoading) {
        TextView nextButton = binding.nextButton;
        ProgressBar nextButtonProgressBar = binding.nextProgress;
        // Passes the loading flag to the base class along with the button and the progress bar it
        // should switch between.
        updateNextButtonState(isLoading, nextButton, nextButtonProgressBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // This runs after super.onCreate, so getContentView() is only read once the base class has
        // set up the activity.
        binding = OnboardingBinding.bind(getContentView());
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(@SuppressWarnings("unused") View view) {
        goToNextPage();
    }

    @Override
    public OnboardingConfig createConfig() {
        // This is the layout that initViews binds, so it must contain the nextButton and
        // nextProgress views that OnboardingBinding exposes.
        return new OnboardingConfig.Builder().layout(R.layout.activity_onboarding).build();
    }
}
