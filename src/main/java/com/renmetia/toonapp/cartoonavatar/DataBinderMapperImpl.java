/*
 * Data binding mapper that maps no layouts of its own, because both its layout lookup and its tag
 * map are empty. Binding lookups for this app therefore resolve through the two mappers returned
 * by collectDependencies.
 */
package com.renmetia.toonapp.cartoonavatar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This is empty, so get returns 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    private static class KeyMapHolder {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new org.greenrobot.emojimaker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // With the lookup empty, internalId is always 0 here and the method returns null. The
        // throw is reached only for a mapped layout whose root view has no tag.
        if (internalId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null. Otherwise the first view is checked as in the
        // single-view method.
        if (views != null && views.length != 0) {
            int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (internalId <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding resource ids are named by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = KeyMapHolder.sKeys.get(tag);
        return layoutId != null ? layoutId : 0;
    }
}
