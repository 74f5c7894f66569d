/*
 * Shows a list of sticker packs in a RecyclerView, with one data-bound row per pack.
 * onCreateViewHolder inflates the row binding and wraps it in a StickerPackViewHolder.
 * onBindViewHolder hands off to bindStickerPack, which puts the pack and the shared listener on
 * the binding and loads the tray icon with Glide. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package org.greenrobot.emojimaker.packlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.emojimaker.stickerpack.StickerPack;

import app.resources.DrawableIds;

import app.emoji.binding.ListItemEmojiPackBinding;

public final class StickerPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * This is the caller's list, not a copy. getItemCount and binding read it live.
   */
  private final List<StickerPack> items;
  private final StickerPackListener listener;

  public StickerPackAdapter(List<StickerPack> list, StickerPackListener listener) {
    super();
    Intrinsics.checkNotNullParameter(list, "itemList");
    Intrinsics.checkNotNullParameter(listener, "itemListener");
    this.items = list;
    this.listener = listener;
  }

  public void bindStickerPack(StickerPackViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    StickerPack pack = this.items.get(position);
    holder.getBinding().setPack(pack);
    holder.getBinding().setListener(this.listener);
    // A null file name and an empty file name both take the fallback branch.
    if(pack.trayImageFile != null && pack.trayImageFile.length() != 0) {
      // The icon is read from the pack's folder under the app's files directory. For example,
      // identifier "p1" and tray file "tray.png" give filesDir + "/p1/tray.png".
      String path = holder.getBinding().getRoot().getContext().getFilesDir().getAbsolutePath() + "/" + pack.identifier + "/" + pack.trayImageFile;
      Glide.with(holder.getBinding().iconImage).load(path).into(holder.getBinding().iconImage);
    } else {
      // The previous pack's pending load is cleared and the fallback drawable set explicitly, so
      // that a recycled row cannot keep or later get the previous pack's icon.
      Glide.with(holder.getBinding().iconImage).clear(holder.getBinding().iconImage);
      holder.getBinding().iconImage.setImageDrawable(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), DrawableIds.em_ic_noemoji));
    }

  }

  @Override
  public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row to its parent itself.
    ListItemEmojiPackBinding binding = ListItemEmojiPackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new StickerPackViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates StickerPackViewHolder. The
    // adapter has a single view type.
    this.bindStickerPack((StickerPackViewHolder) holder, position);
  }

  /**
   * The adapter never calls these methods itself. It only hands the listener to each row's
   * binding, and the bound layout triggers them with that row's pack.
   */
  public interface StickerPackListener {
    void onPackClick(StickerPack stickerPack);

    void onPackDelete(StickerPack stickerPack);

    void onPackEdit(StickerPack stickerPack);
  }

  public static final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    private final ListItemEmojiPackBinding binding;

    public StickerPackViewHolder(ListItemEmojiPackBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final ListItemEmojiPackBinding getBinding() {
      return this.binding;
    }
  }
}
