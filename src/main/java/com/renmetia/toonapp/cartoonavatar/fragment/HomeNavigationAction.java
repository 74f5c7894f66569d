/*
 * Deferred home navigation that EffectDetailFragment hands to MainActivity.showInterstitial. When
 * invoked, it pops the fragment's back stack to the nav_home destination and returns Unit.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import androidx.navigation.fragment.FragmentKt;

import com.renmetia.toonapp.cartoonavatar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    final EffectDetailFragment fragment;

    HomeNavigationAction(EffectDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void navigateHome() {
        // With inclusive set to false, nav_home itself stays on the stack and becomes the shown
        // screen. If nav_home is not on the stack, nothing is popped.
        FragmentKt.findNavController(this.fragment).popBackStack(R.id.nav_home, false);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        navigateHome();
        return Unit.INSTANCE;
    }
}
