/*
 * Shows a grid of emoji pieces (AssetItem). A kind 1 piece is drawn as an overlay on top of the
 * current face background, and any other kind is shown as the background image itself.
 * selectedBgImage is state shared across rows and read during binding, so changing it only affects
 * rows bound afterwards. The caller must notify the adapter to refresh rows that are already
 * visible. A click hands the row's tagged item to onItemClick, and the selection marker follows
 * the item's selected flag, which the caller maintains.
 */
package org.greenrobot.emojimaker.newemoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmetia.toonapp.cartoonavatar.R
import items.AssetItem
import org.greenrobot.emojimaker.databinding.EmListItemEmojipieceBinding

class EmojiPieceAdapter(
    val itemList: List<AssetItem>,
    val onItemClick: (item: AssetItem) -> Unit
) : RecyclerView.Adapter<EmojiPieceAdapter.ItemHolder>() {
    /**
     * Only kind 1 rows use this, as the layer under their overlay. It starts as the default face
     * drawable.
     */
    var selectedBgImage: Int = R.drawable.em_asset_face_default

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Kind 1 pieces are drawn on top of the selected face background
        if (itemList[position].kind == 1) {
            // The overlay is made visible again here because a recycled holder may have hidden it
            // while showing a non-kind-1 piece.
            holder.binding.pieceImage.visibility = View.VISIBLE
            holder.binding.bgImage.setImageDrawable(
                ContextCompat.getDrawable(holder.binding.root.context, selectedBgImage)
            )
            holder.binding.pieceImage.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    itemList[position].resId
                )
            )
            // Each part gets its own top margin, which moves the overlay down on the face. For
            // example, "hand" sits 90 px below the top and "mouth" sits 80 px below it. A part not
            // listed here keeps whatever margins the view's current layout params already hold.
            when (itemList[position].part) {
                "eye_brow" -> {
                    val lp: ViewGroup.MarginLayoutParams = holder.binding.pieceImage.layoutParams
                            as ViewGroup.MarginLayoutParams
                    // setMargins takes pixels in left, top, right, bottom order, so only the top
                    // offset is set here, to 10 px.
                    lp.setMargins(0, 10, 0, 0)
                    // Assigning layoutParams back makes the view lay itself out again, so the new
                    // margin takes effect.
                    holder.binding.pieceImage.layoutParams = lp
                }
                "eye" -> {
                    val lp: ViewGroup.MarginLayoutParams = holder.binding.pieceImage.layoutParams
                            as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 20, 0, 0)
                    holder.binding.pieceImage.layoutParams = lp
                }
                "hat" -> {
                    val lp: ViewGroup.MarginLayoutParams = holder.binding.pieceImage.layoutParams
                            as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 0, 0, 0)
                    holder.binding.pieceImage.layoutParams = lp
                }
                "hand" -> {
                    val lp: ViewGroup.MarginLayoutParams = holder.binding.pieceImage.layoutParams
                            as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 90, 0, 0)
                    holder.binding.pieceImage.layoutParams = lp
                }
                "mouth" -> {
                    val lp: ViewGroup.MarginLayoutParams = holder.binding.pieceImage.layoutParams
                            as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 80, 0, 0)
                    holder.binding.pieceImage.layoutParams = lp
                }
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the overlay's space reserved in the layout while
            // hiding any drawable left from a previous kind 1 row.
            holder.binding.pieceImage.visibility = View.INVISIBLE
            holder.binding.bgImage.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    itemList[position].resId
                )
            )
        }

        // The marker is set in both directions so a recycled row does not keep the highlight of
        // the item it showed before.
        if (itemList[position].selected) {
            holder.binding.selectedBG.visibility = View.VISIBLE
        } else {
            holder.binding.selectedBG.visibility = View.INVISIBLE
        }

        holder.binding.bgRL.tag = itemList[position]
        // The listener reads the item from the tag at click time, so it always matches the most
        // recent bind.
        holder.binding.bgRL.setOnClickListener { v -> onItemClick(v.tag as AssetItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = EmListItemEmojipieceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: EmListItemEmojipieceBinding) : RecyclerView.ViewHolder(binding.root)
}
