/*
 * Binds a list of CategoryItem entries into RecyclerView rows, each showing an icon and a name. An
 * item's selected flag picks both the text color and which of its two drawables is shown. Each row
 * keeps its item as the tag of its click view, and a click passes that tagged item to onItemClick.
 * The adapter never changes any selected flag itself, so the caller must update the flags and
 * notify the adapter to redraw the rows.
 */
package org.greenrobot.emojimaker.newemoji

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmetia.toonapp.cartoonavatar.R
import items.CategoryItem
import org.greenrobot.emojimaker.databinding.EmListItemEmojicategoryBinding

class EmojiCategoryAdapter(
    val itemList: List<CategoryItem>,
    val onItemClick: (item: CategoryItem) -> Unit
) : RecyclerView.Adapter<EmojiCategoryAdapter.ItemHolder>() {
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.categoryImage.setImageDrawable(
            ContextCompat.getDrawable(
                holder.binding.root.context,
                itemList[position].unselectedImage
            )
        )

        // Both branches set the color and the image because ViewHolders are recycled. Setting them
        // only for the selected case would leave a reused row showing the highlight of the item it
        // held before.
        if (itemList[position].selected) {
            holder.binding.categoryName.setTextColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.em_category_selected)
            )
            holder.binding.categoryImage.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    itemList[position].selectedImage
                )
            )
        } else {
            holder.binding.categoryName.setTextColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.em_category_unselected)
            )
            holder.binding.categoryImage.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    itemList[position].unselectedImage
                )
            )
        }

        // The name is set on every bind, so a recycled row never keeps the text of its previous
        // item.
        holder.binding.categoryName.text = itemList[position].name

        // The tag is reassigned on every bind, so a click on a recycled row reports the item the
        // row shows now, not the item it was first created for.
        holder.binding.bgRL.tag = itemList[position]
        holder.binding.bgRL.setOnClickListener { v -> onItemClick(v.tag as CategoryItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding =
            EmListItemEmojicategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    /**
     * Holds the generated binding so the bind code can reach child views without looking them up
     * again.
     */
    class ItemHolder(val binding: EmListItemEmojicategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
