package com.renmetia.toonapp.cartoonavatar.onboarding;

import ad.LayoutConfig;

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

import d0.PageProvider;

import java.util.List;

import ad.OnboardingPagerActivity;

import z9.CollectionsKt;

public final class OnboardingActivity extends OnboardingPagerActivity {

    /**
     * Mask 8 marks only the fourth argument as defaulted, so the false passed here is ignored and
     * the callee's default applies.
     */
    private static Fragment firstPageFragment() {
        return OnboardingFragment.Companion.newInstance$default(
                OnboardingFragment.Companion,
                R.string.onboarding_page1_title,
                R.string.onboarding_page1_desc,
                2131165395,
                false,
                8,
                null
        );
    }

    private static Fragment secondPageFragment() {
        return OnboardingFragment.Companion.newInstance(
                R.string.onboarding_page2_title,
                R.string.onboarding_page2_desc,
                2131165692,
                true
        );
    }

    /**
     * Mask 12 (8 + 4) marks the third and fourth arguments as defaulted, so the 0 and false passed
     * here are ignored.
     */
    private static Fragment thirdPageFragment() {
        return OnboardingFragment.Companion.newInstance$default(
                OnboardingFragment.Companion,
                R.string.onboarding_page3_title,
                R.string.onboarding_page3_desc,
                0,
                false,
                12,
                null
        );
    }

    /**
     * Stays null until initViews runs in onCreate, so label and loading updates must not happen
     * before that.
     */
    private OnboardingBinding binding;

    @Override
    public Intent getNextActivityIntent() {
        return new Intent(this, MainActivity.class);
    }

    @Override
    public List<PageProvider> getPages() {
        // Suppliers create each fragment only when asked for. List order is page order, so the
        // third page is the one that gets the finish label.
        return CollectionsKt.listOf(new PageProvider[]{() -> firstPageFragment(), () -> secondPageFragment(), () -> thirdPageFragment()});
    }

    @Override
    public AdPlacement getInterstitialAdConfig() {
        return MainAdSlots.instance.getPlacement("inters_tut_admost_enabled");
    }

    @Override
    protected void updateNextButtonLabel(int position) {
        // The position argument is unused; the label depends only on the base class's last-page
        // check.
        if (this.isLastPage()) {
            binding.nextButton.setText(getFinishLabelRes());
        } else {
            binding.nextButton.setText(R.string.mn_tut_continue);
        }
    }

    @Override
    public void setNextButtonLoading(boolean isLoading) {
        TextView nextButton = binding.nextButton;
        ProgressBar nextButtonProgressBar = binding.nextButtonProgressBar;
        updateNextButtonState(isLoading, nextButton, nextButtonProgressBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        binding = OnboardingBinding.bind(getRootView());
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(@SuppressWarnings("unused") View view) {
        goToNextPage();
    }

    @Override
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig.Builder().layout(R.layout.activity_onboarding).build();
    }
}
