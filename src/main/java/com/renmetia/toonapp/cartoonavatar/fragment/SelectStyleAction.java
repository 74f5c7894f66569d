/*
 * Deferred style choice that StyleSelectFragment hands to MainActivity.showInterstitial. When
 * invoked, it records the tapped style id on the fragment and enables the apply button.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectStyleAction extends Lambda<Unit> implements Function0<Unit> {
    final StyleSelectFragment fragment;
    final String styleId;

    SelectStyleAction(StyleSelectFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
        this.styleId = str;
    }

    public final void applySelection() {
        this.fragment.setSelectedStyleId(this.styleId);
        // bindingOf throws if the fragment's view was destroyed before the action runs, because
        // the binding is then null.
        StyleSelectFragment.bindingOf(this.fragment).tvApply.setEnabled(true);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        applySelection();
        return Unit.INSTANCE;
    }
}
