/*
 * Shows a fixed grid of 30 slots for one StickerPack. Each slot shows either a sticker image
 * loaded from the app's files directory or an "add" placeholder with its slot number. A click
 * reports only the adapter position to onItemClicked, and the caller decides what that slot holds.
 * Images are read from filesDir/<identifier>/<imageFileName>, so sticker files must be stored
 * under that path.
 */
package org.greenrobot.emojimaker.packdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.greenrobot.emojimaker.databinding.EmListItemEmojiBinding
import org.greenrobot.emojimaker.stickerpack.Sticker
import org.greenrobot.emojimaker.stickerpack.StickerPack

class EmojiPackDetailAdapter(
    val pack: StickerPack,
    val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<EmojiPackDetailAdapter.PackDetailItemHolder>() {
    override fun onBindViewHolder(holder: PackDetailItemHolder, position: Int) {
        // Slot numbers are 1-based, so position 0 shows "1". Only a slot with an image hides it.
        holder.binding.itemIndex.text = (position + 1).toString()
        // This is reset on every bind because a recycled holder may have had the number hidden by
        // an earlier image slot.
        holder.binding.itemIndex.visibility = View.VISIBLE

        try {
            // Example: in a pack with 5 stickers, positions 0–4 reach this line normally, while
            // positions 5–29 throw here and get the numbered placeholder, shown as "6" to "30".
            val sticker: Sticker = pack.stickers[position]
            // A null file name and an empty file name both count as an unfilled slot.
            if (sticker.imageFileName == null || sticker.imageFileName?.isEmpty() == true) {
                holder.binding.itemImage.visibility = View.GONE
                holder.binding.itemImagePlus.visibility = View.VISIBLE
            } else {
                holder.binding.itemImage.visibility = View.VISIBLE
                holder.binding.itemImagePlus.visibility = View.GONE
                holder.binding.itemIndex.visibility = View.GONE

                // Example: for identifier "p1" and file "a.webp", this gives <filesDir>/p1/a.webp.
                val path =
                    holder.binding.root.context.filesDir.absolutePath + "/" + pack.identifier + "/" + sticker.imageFileName
                // Glide loads the file in the background and sets it into the view when it is
                // ready.
                Glide.with(holder.binding.itemImage).load(path).into(holder.binding.itemImage)
            }
        } catch (ex: Exception) {
            // Slots past the end of the pack show the "add" placeholder
            holder.binding.itemImage.visibility = View.GONE
            holder.binding.itemImagePlus.visibility = View.VISIBLE
        }

        // Passes the position at bind time; positions at or past stickers.size stand for empty
        // slots.
        holder.binding.mainCL.setOnClickListener { onItemClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackDetailItemHolder {
        val binding =
            EmListItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackDetailItemHolder(binding)
    }

    /**
     * The grid always has 30 slots whatever the pack's size, so stickers beyond the 30th are never
     * shown.
     */
    override fun getItemCount(): Int = 30

    inner class PackDetailItemHolder(val binding: EmListItemEmojiBinding) :
        RecyclerView.ViewHolder(binding.root)
}
