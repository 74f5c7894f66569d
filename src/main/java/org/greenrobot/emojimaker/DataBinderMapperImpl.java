/*
 * Maps the one layout this module binds, the emoji pack list row, to its generated binding class
 * for the data binding framework. A static SparseIntArray turns the layout resource id into a
 * small local constant. getDataBinder checks the root view's tag against that layout before it
 * builds ListItemEmojiPackBindingImpl. getLayoutId does the reverse lookup, from tag string to
 * resource id. collectDependencies adds the base adapters mapper, so the framework gets that
 * mapper's bindings as well.
 */
package org.greenrobot.emojimaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.renmetia.toonapp.cartoonavatar.R;

import app.emoji.binding.ListItemEmojiPackBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for absent keys and getDataBinder
   * treats only positive values as a known layout.
   */
  private static final int LAYOUT_EMLISTITEMEMOJIPACK = 1;

  private static final SparseIntArray layoutIds;

  static {
    final SparseIntArray localSparseIntArray = new SparseIntArray(1);
    layoutIds = localSparseIntArray;
    localSparseIntArray.put(R.layout.em_list_item_emoji_pack, LAYOUT_EMLISTITEMEMOJIPACK);
  }

  @Override
  public List collectDependencies() {
    final ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Any layout id not registered above gives 0, so the method skips the tag check and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_EMLISTITEMEMOJIPACK: {
          // The row's root view must carry exactly this tag string. A view inflated from another
          // layout, or from a different variant, has another tag and lands on the exception below.
          if ("layout/em_list_item_emoji_pack_0".equals(tag)) {
            return new ListItemEmojiPackBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for em_list_item_emoji_pack is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or an unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in a nested class, so it is only built the first time getLayoutId reads it.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/em_list_item_emoji_pack_0", Integer.valueOf(R.layout.em_list_item_emoji_pack));
    }
  }
}
