/*
 * Lets the user pick a style and apply it to the activity-shared StyleViewModel. onCreateView
 * restores any saved choice and observes the view model's style list; each successful result fills
 * the RecyclerView with a new StyleAdapter. Tapping a style goes through
 * MainActivity.showInterstitial with a SelectStyleAction, which stores the id and enables apply.
 * Apply writes the id as the view model's prompt and navigates back. The choice survives
 * recreation under "selected_style_id".
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.R;

import java.util.List;

import com.renmetia.toonapp.cartoonavatar.adapter.StyleAdapter;

import app.binding.StyleSelectBinding;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.cartoon.viewmodel.StyleViewModel;
import app.cartoon.viewmodel.StyleViewModelKt;

public final class StyleSelectFragment extends Fragment {
    private StyleSelectBinding binding;
    /**
     * Null means nothing is chosen yet. Apply then starts disabled, and a click on it anyway shows
     * a toast instead of applying.
     */
    private String selectedStyleId;
    /**
     * Built in the constructor from the three activity getters. The view model is resolved from
     * the activity's store on the first getValue, not at construction.
     */
    private final Lazy viewModelDelegate;

    public interface OnStyleSelectedListener {
        void onStyleSelected(String styleId);
    }

    public StyleSelectFragment() {
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StyleViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(null, this), new ActivityViewModelFactoryGetter(this));
    }

    /**
     * Static accessor that lets SelectStyleAction reach the private binding; it throws once the
     * view is destroyed.
     */
    public static final StyleSelectBinding bindingOf(StyleSelectFragment fragment) {
        return fragment.getBinding();
    }

    private final StyleSelectBinding getBinding() {
        StyleSelectBinding styleSelectBinding = this.binding;
        Intrinsics.checkNotNull(styleSelectBinding);
        return styleSelectBinding;
    }

    private final StyleViewModel getViewModel() {
        // The first call creates or fetches the view model, which requires the fragment to be
        // attached to an activity.
        return (StyleViewModel) this.viewModelDelegate.getValue();
    }

    private static final void onBackClicked(StyleSelectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentKt.findNavController(fragment).navigateUp();
    }

    private static final void onApplyClicked(StyleSelectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment.selectedStyleId == null) {
            Toast.makeText(fragment.requireContext(), R.string.select_style_to_apply, Toast.LENGTH_SHORT).show();
            return;
        }
        // The style id becomes the view model's prompt, and only then does navigateUp leave this
        // screen.
        fragment.getViewModel().setPrompt(fragment.selectedStyleId);
        FragmentKt.findNavController(fragment).navigateUp();
    }

    public final String getSelectedStyleId() {
        return this.selectedStyleId;
    }

    public final void setSelectedStyleId(String styleId) {
        this.selectedStyleId = styleId;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = StyleSelectBinding.inflate(inflater, container, false);
        // On first creation savedInstanceState is null, so nothing is selected and apply starts
        // disabled. After recreation with an id such as "x" saved, apply starts enabled.
        this.selectedStyleId = savedInstanceState != null ? savedInstanceState.getString("selected_style_id") : null;
        getBinding().tvApply.setEnabled(this.selectedStyleId != null);
        // Observed with the view lifecycle owner, so the observer is dropped when the view and its
        // binding go away. The cast is needed because the adapter passes a plain Object.
        getViewModel().getStylesData().observe(getViewLifecycleOwner(), new ConsumerObserverAdapter(result -> onStylesLoaded(this, (Result) result)));
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().tvApply.setOnClickListener(view -> onApplyClicked(this, view));
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private static final Unit onStylesLoaded(StyleSelectFragment fragment, Result result) {
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // A null error means success. A null value then becomes an empty list, which gives an
        // empty adapter instead of a crash.
        if (StyleViewModelKt.resultError(result) == null) {
            Object value = StyleViewModelKt.resultValue(result);
            if (value == null) {
                value = CollectionsKt.emptyList();
            }
            // A new adapter is built on every successful emission, replacing the previous one; it
            // receives the current selection, and each tap calls onStyleClicked.
            StyleAdapter styleAdapter = new StyleAdapter(fragment.selectedStyleId, (List) value, styleId -> onStyleClicked(fragment, styleId));
            fragment.getBinding().rvStyles.setAdapter(styleAdapter);
            // Declares that the list's size does not depend on its contents, so item changes do
            // not trigger a relayout of the RecyclerView.
            fragment.getBinding().rvStyles.setHasFixedSize(true);
        } else {
            // On error the RecyclerView keeps whatever adapter it already had, and the user sees a
            // long toast.
            Log.e("CARTOONIFY_TAG", "Error fetching style list", StyleViewModelKt.resultError(result));
            Toast.makeText(fragment.requireContext(), R.string.msg_error_fetching_styles, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    private static final void onStyleClicked(StyleSelectFragment fragment, String styleId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(styleId, "styleId");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            // Outside MainActivity the tap is ignored, and the selection stays unchanged.
            mainActivity.showInterstitial(new SelectStyleAction(fragment, styleId));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a later bindingOf call fails instead of touching a destroyed view.
        this.binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // A null id is stored as well; getString then returns null on restore, which leaves apply
        // disabled.
        outState.putString("selected_style_id", this.selectedStyleId);
        super.onSaveInstanceState(outState);
    }
}
