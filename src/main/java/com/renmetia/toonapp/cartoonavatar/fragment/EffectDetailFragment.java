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

/**
 * Base screen for one effect. It reads the effect name from the argument "effect_app" and shows
 * that effect's title and description.
 */
public class EffectDetailFragment extends Fragment {
    private EffectType effectType;
    private ImageView homeButton;

    private static final void onHomeClicked(EffectDetailFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The cast holds because onStart sets this listener only when the instance is a
        // BaseDialogFragment.
        FragmentActivity activity = ((BaseFragment) this$0).getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            // Going home runs as the action given to MainActivity.showInterstitial. Under any
            // other host activity the tap does nothing.
            mainActivity.showInterstitial(new HomeNavigationAction(this$0));
        }
    }

    private static final void onBackClicked(EffectDetailFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentKt.findNavController(this$0).navigateUp();
    }

    protected final EffectType getEffectType() {
        return this.effectType;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // homeButton is assigned in onViewCreated, which runs before onStart. The uninitialized
        // branches therefore throw only if no view was created.
        ImageView imageView2 = null;
        // Only BaseDialogFragment screens show the home button.
        if (this instanceof BaseFragment) {
            ImageView imageView = this.homeButton;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeButton");
                imageView = null;
            }
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            ImageView imageView3 = this.homeButton;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeButton");
            } else {
                imageView2 = imageView3;
            }
            imageView2.setOnClickListener(view -> onHomeClicked(this, view));
            return;
        }
        ImageView imageView4 = this.homeButton;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeButton");
        } else {
            imageView2 = imageView4;
        }
        // 8 is View.GONE, which hides the button without keeping its space.
        imageView2.setVisibility(8);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String effectName = arguments.getString("effect_app");
            if (effectName != null) {
                // valueOf throws IllegalArgumentException for a name that matches no EffectType
                // constant. Without the argument, effectType stays null and both texts keep their
                // layout values.
                EffectType effectType2 = EffectType.valueOf(effectName);
                this.effectType = effectType2;
                ((TextView) view.findViewById(R.id.tv_app_name)).setText(effectType2.getTitle());
                TextView textView = (TextView) view.findViewById(R.id.tv_app_desc);
                EffectType effectType3 = this.effectType;
                Intrinsics.checkNotNull(effectType3);
                textView.setText(effectType3.getDescription());
                textView.setSelected(true);
            }
        }
        ((ImageView) view.findViewById(R.id.iv_back)).setOnClickListener(view2 -> onBackClicked(this, view2));
        View findViewById = view.findViewById(R.id.iv_home);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_home)");
        // Must be assigned before onStart reads it.
        this.homeButton = (ImageView) findViewById;
    }
}
