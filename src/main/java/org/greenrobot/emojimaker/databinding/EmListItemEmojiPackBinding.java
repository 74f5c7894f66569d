/*
 * Declares the data-binding contract for a sticker pack row: five view references plus two
 * bindable variables, the click listener and the pack. Their setters are left to the concrete
 * subclass, which records the value and schedules a rebind. The static inflate and bind methods do
 * no view lookup themselves. Instead they forward to the data binding library, which builds the
 * concrete binding registered for the em_list_item_emoji_pack layout. The getters only return the
 * last value set and never trigger binding.
 */
package org.greenrobot.emojimaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmetia.toonapp.cartoonavatar.R;
import org.greenrobot.emojimaker.packlist.StickerPackAdapter;
import org.greenrobot.emojimaker.stickerpack.StickerPack;

public abstract class EmListItemEmojiPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView downloadIV;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView ownerNameTV;

  @NonNull
  public final TextView packNameTV;

  /**
   * Read when a row view is clicked, not during binding. While it is null, clicks do nothing.
   */
  @Bindable
  protected StickerPackAdapter.StickerPackListener mItemListener;

  /**
   * Source of the name and publisher texts. It may be null, in which case both texts are bound as
   * null.
   */
  @Bindable
  protected StickerPack mStickerPack;

  protected EmListItemEmojiPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIV, ImageView downloadIV, ImageView itemImage, TextView ownerNameTV,
      TextView packNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.downloadIV = downloadIV;
    this.itemImage = itemImage;
    this.ownerNameTV = ownerNameTV;
    this.packNameTV = packNameTV;
  }

  /**
   * Implementations store the listener and request a rebind. The value itself is used only at
   * click time.
   */
  public abstract void setItemListener(@Nullable StickerPackAdapter.StickerPackListener itemListener);

  @Nullable
  public StickerPackAdapter.StickerPackListener getItemListener() {
    return mItemListener;
  }

  public abstract void setStickerPack(@Nullable StickerPack stickerPack);

  @Nullable
  public StickerPack getStickerPack() {
    return mStickerPack;
  }

  @NonNull
  public static EmListItemEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmListItemEmojiPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from em_list_item_emoji_pack for the library
   * to produce this binding type.
   */
  public static EmListItemEmojiPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmListItemEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding registered for it,
    // passing root and attachToRoot through unchanged.
    return ViewDataBinding.<EmListItemEmojiPackBinding>inflateInternal(inflater, R.layout.em_list_item_emoji_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmListItemEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmListItemEmojiPackBinding>inflateInternal(inflater, R.layout.em_list_item_emoji_pack, null, false, component);
  }

  @Deprecated
  public static EmListItemEmojiPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because ViewDataBinding.bind picks the binding class from this layout
    // id.
    return (EmListItemEmojiPackBinding)bind(component, view, R.layout.em_list_item_emoji_pack);
  }
}
