/*
 * Declares the data-binding base for a sticker pack list row: typed fields for its views plus the
 * pack and listener variables that a concrete subclass renders and reacts to. Callers obtain an
 * instance through inflate, which hands the pack row layout to ViewDataBinding.inflateInternal,
 * and the subclass supplies the two setters.
 */
package app.emoji.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.emojimaker.packlist.StickerPackAdapter;
import org.greenrobot.emojimaker.stickerpack.StickerPack;

import com.renmetia.toonapp.cartoonavatar.R;

public abstract class ListItemEmojiPackBinding extends ViewDataBinding {
  /**
   * Kept here so a subclass can read the current pack both when rendering and when forwarding a
   * click.
   */
  protected StickerPack mPack;

  protected StickerPackAdapter.StickerPackListener mListener;

  public final ImageView menuButton;

  public final ImageView deleteButton;

  public final ImageView iconImage;

  public final TextView publisherText;

  public final TextView nameText;

  protected ListItemEmojiPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuButton, ImageView deleteButton, ImageView iconImage, TextView publisherText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.deleteButton = deleteButton;
    this.iconImage = iconImage;
    this.publisherText = publisherText;
    this.nameText = nameText;
  }

  public abstract void setPack(StickerPack pack);

  public abstract void setListener(StickerPackAdapter.StickerPackListener listener);

  public static ListItemEmojiPackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListItemEmojiPackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // component may be null; inflateInternal inflates the layout and returns its binding,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.em_list_item_emoji_pack, root, attachToRoot, component);
  }
}
