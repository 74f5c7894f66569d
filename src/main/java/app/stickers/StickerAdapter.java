package app.stickers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.binding.ListItemEmojiBinding;

import com.bumptech.glide.Glide;

import functions.Callback;

import org.greenrobot.emojimaker.stickerpack.Sticker;
import org.greenrobot.emojimaker.stickerpack.StickerPack;

import runtime.NullChecks;

public final class StickerAdapter extends RecyclerView.Adapter {

    private final StickerPack pack;
    private final Callback onItemClicked;

    public StickerAdapter(StickerPack pack, Callback onItemClicked) {
        NullChecks.checkParameter(pack, "pack");
        NullChecks.checkParameter(onItemClicked, "onItemClicked");
        this.pack = pack;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return 30;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        ListItemEmojiBinding binding = ListItemEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NullChecks.checkExpression(binding, "inflate(...)");
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindSticker((StickerViewHolder) viewHolder, position);
    }

    public void bindSticker(StickerViewHolder holder, int position) {
        NullChecks.checkParameter(holder, "holder");
        holder.getBinding().itemIndex.setText(String.valueOf(position + 1));
        try {
            Sticker sticker = pack.getStickers().get(position);
            if (TextUtils.isEmpty((CharSequence) sticker.imageFileName)) {
                holder.getBinding().itemImage.setVisibility(8);
                holder.getBinding().itemImagePlus.setVisibility(0);
            } else {
                holder.getBinding().itemImage.setVisibility(0);
                holder.getBinding().itemImagePlus.setVisibility(8);
                holder.getBinding().itemIndex.setVisibility(8);
                String path = holder.getBinding().getRoot().getContext().getFilesDir().getAbsolutePath() + "/" + pack.identifier + "/" + sticker.imageFileName;
                Glide.with(holder.getBinding().itemImage).load(path).into(holder.getBinding().itemImage);
            }
        } catch (Exception e) {
            holder.getBinding().itemImage.setVisibility(8);
            holder.getBinding().itemImagePlus.setVisibility(0);
        }
        holder.getBinding().rootLayout.setOnClickListener(view -> dispatchClick(this, position, view));
    }

    private static final void dispatchClick(StickerAdapter adapter, int position, View view) {
        NullChecks.checkParameter(adapter, "");
        adapter.onItemClicked.invoke(position);
    }

    public final class StickerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemEmojiBinding binding;

        public StickerViewHolder(ListItemEmojiBinding binding) {
            super(binding.getRoot());
            NullChecks.checkParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListItemEmojiBinding getBinding() {
            return binding;
        }
    }
}
