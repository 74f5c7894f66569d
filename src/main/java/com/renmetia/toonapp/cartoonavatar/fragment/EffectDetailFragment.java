/*
 * Base screen for an effect's detail page. onViewCreated reads the effect name from the
 * "effect_app" argument, fills in the title and description, wires the back button and finds the
 * home button. onStart then shows and wires the home button only for BaseFragment subclasses and
 * hides it otherwise. Home asks MainActivity to show an interstitial and passes a
 * HomeNavigationAction that pops to nav_home; back simply navigates up.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.R;

import kotlin.jvm.internal.Intrinsics;

import effect.EffectType;

import ui.BaseFragment;

public class EffectDetailFragment extends Fragment {
    /**
     * Stays null when there are no arguments or no "effect_app" string, so readers of
     * getEffectType must tolerate null.
     */
    private EffectType effectType;
    private ImageView homeButton;

    private static final void onHomeClicked(EffectDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The cast holds because onStart sets this listener only when the instance is a
        // BaseFragment.
        FragmentActivity activity = ((BaseFragment) fragment).getActivity();
        // Outside MainActivity the click does nothing; inside it, navigation is left to the
        // HomeNavigationAction handed to showInterstitial.
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.showInterstitial(new HomeNavigationAction(fragment));
        }
    }

    private static final void onBackClicked(EffectDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // navigateUp returns to the previous destination of the navigation graph.
        FragmentKt.findNavController(fragment).navigateUp();
    }

    protected final EffectType getEffectType() {
        return this.effectType;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // homeButton is assigned in onViewCreated, which runs before onStart, so it is read only
        // once a view was created.
        if (this.homeButton == null) {
            // throwUninitializedPropertyAccessException always throws, so the lines below never
            // see a null homeButton.
            Intrinsics.throwUninitializedPropertyAccessException("homeButton");
        }
        // Only BaseFragment screens show the home button.
        if (this instanceof BaseFragment) {
            this.homeButton.setVisibility(View.VISIBLE);
            this.homeButton.setOnClickListener(view -> onHomeClicked(this, view));
            return;
        }
        // GONE hides the button without keeping its space.
        this.homeButton.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String effectName = arguments.getString("effect_app");
            if (effectName != null) {
                // valueOf throws IllegalArgumentException when the string names no EffectType
                // constant, so a misspelt name makes view creation fail.
                this.effectType = EffectType.valueOf(effectName);
                ((TextView) view.findViewById(R.id.tv_app_name)).setText(this.effectType.getTitle());
                TextView textView = view.findViewById(R.id.tv_app_desc);
                textView.setText(this.effectType.getDescription());
                // A TextView marquee scrolls only while the view is selected, which this call
                // provides.
                textView.setSelected(true);
            }
        }
        ((ImageView) view.findViewById(R.id.iv_back)).setOnClickListener(view2 -> onBackClicked(this, view2));
        // This must stay assigned here, because onStart reads it and throws if it is still null.
        this.homeButton = view.findViewById(R.id.iv_home);
        Intrinsics.checkNotNullExpressionValue(this.homeButton, "view.findViewById(R.id.iv_home)");
    }
}
