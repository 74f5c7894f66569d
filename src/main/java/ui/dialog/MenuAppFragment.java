/*
 * Single page that shows one EffectType's image and reports taps on it. Companion.newInstance
 * stores the type's enum name in the arguments under "menu_app" and puts the callback straight
 * into the field. onCreate turns the name back into menuApp, and onCreateView loads the image with
 * Glide and wires the click. The binding lives from onCreateView to onDestroyView.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.Objects;

import app.binding.FragmentMenuPagerBinding;

import kotlin.jvm.functions.Function1;
import effect.EffectType;

public final class MenuAppFragment extends Fragment {
    private EffectType menuApp;
    private Function1<EffectType, ?> callback;
    public static final Companion Companion = new Companion();

    private FragmentMenuPagerBinding binding;

    private FragmentMenuPagerBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String enumName = bundle.getString("menu_app");
            if (enumName != null) {
                // valueOf throws IllegalArgumentException if the stored name matches no EffectType
                // constant.
                menuApp = EffectType.valueOf(enumName);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMenuPagerBinding.inflate(inflater, container, false);
        EffectType it = menuApp;
        // With no argument, menuApp stays null, and the view is returned with no image loaded and
        // no click listener.
        if (it != null) {
            Glide.with(this)
                    .load(it.getImage())
                    .into(getBinding().image);
            getBinding().image.setOnClickListener(v -> onItemClicked(it));
        }
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onItemClicked(EffectType menuApp) {
        Function1<EffectType, ?> cb = callback;
        if (cb != null) {
            cb.invoke(menuApp);
        }
    }
    public static final class Companion { private Companion() {}

        public final MenuAppFragment newInstance(EffectType menuApp, Function1<EffectType, ?> cb) {
            MenuAppFragment fragment = new MenuAppFragment();
            Bundle bundle = new Bundle();
            bundle.putString("menu_app", menuApp.name());
            fragment.setArguments(bundle);
            // The callback is kept only in the field, not in the Bundle. An instance the framework
            // recreates from its arguments therefore has a null callback, and onItemClicked then
            // does nothing.
            fragment.callback = cb;
            return fragment;
        }

    }
}
