/*
 * Returns the hosting activity's ViewModelStore on demand. A view model looked up through it is
 * kept in the activity's store, so fragments of that activity asking for the same class get the
 * same instance.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // The store is read at invoke time; calling this before attach or after detach throws from
        // requireActivity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
