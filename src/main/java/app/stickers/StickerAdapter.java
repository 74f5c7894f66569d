/*
 * Shows a fixed grid of 30 sticker slots for one StickerPack in a RecyclerView. onCreateViewHolder
 * inflates an emoji list item into a StickerViewHolder, and onBindViewHolder hands each holder to
 * bindSticker. bindSticker numbers the slot, shows either the sticker image from the app's files
 * directory or a plus placeholder, and wires the click. The click callback receives only the slot
 * position, so the caller decides what an empty or filled slot means.
 */
package app.stickers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.binding.ListItemEmojiBinding;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

import org.greenrobot.emojimaker.stickerpack.Sticker;
import org.greenrobot.emojimaker.stickerpack.StickerPack;

import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter {

    private final StickerPack pack;
    private final Function1 onItemClicked;

    public StickerAdapter(StickerPack pack, Function1 onItemClicked) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.pack = pack;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        // The count does not depend on the pack. For positions past the pack's sticker list, get
        // throws in bindSticker, and the catch there shows them as empty plus slots.
        return 30;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself.
        ListItemEmojiBinding binding = ListItemEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindSticker((StickerViewHolder) viewHolder, position);
    }

    public void bindSticker(StickerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Slots are numbered from 1, so position 0 shows "1" and position 29 shows "30".
        holder.getBinding().itemIndex.setText(String.valueOf(position + 1));
        // Only a slot with an image hides the index.
        holder.getBinding().itemIndex.setVisibility(View.VISIBLE);
        // Both branches set the image and plus visibility because holders are reused, so a
        // recycled holder would otherwise keep the previous slot's state.
        try {
            Sticker sticker = pack.getStickers().get(position);
            // A sticker with a null or empty file name counts as an unfilled slot.
            if (TextUtils.isEmpty(sticker.imageFileName)) {
                holder.getBinding().itemImage.setVisibility(View.GONE);
                holder.getBinding().itemImagePlus.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().itemImage.setVisibility(View.VISIBLE);
                holder.getBinding().itemImagePlus.setVisibility(View.GONE);
                holder.getBinding().itemIndex.setVisibility(View.GONE);
                // The path is built as filesDir, pack identifier and file name. For example,
                // identifier 3 and file a.webp give <filesDir>/3/a.webp.
                String path = holder.getBinding().getRoot().getContext().getFilesDir().getAbsolutePath() + "/" + pack.identifier + "/" + sticker.imageFileName;
                Glide.with(holder.getBinding().itemImage).load(path).into(holder.getBinding().itemImage);
            }
        } catch (Exception e) {
            // Any failure, including a position past the end of the sticker list, falls back to
            // the plus placeholder. The index stays visible because it was set before the try.
            holder.getBinding().itemImage.setVisibility(View.GONE);
            holder.getBinding().itemImagePlus.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position bound here, and the next bind of this holder replaces
        // the listener.
        holder.getBinding().rootLayout.setOnClickListener(view -> dispatchClick(this, position, view));
    }

    /**
     * Passes the slot position, boxed to Integer, to the callback. The clicked view is not used.
     */
    private static final void dispatchClick(StickerAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        adapter.onItemClicked.invoke(position);
    }

    /**
     * Keeps the inflated binding so bindSticker can reach the item's views.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemEmojiBinding binding;

        public StickerViewHolder(ListItemEmojiBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListItemEmojiBinding getBinding() {
            return binding;
        }
    }
}
