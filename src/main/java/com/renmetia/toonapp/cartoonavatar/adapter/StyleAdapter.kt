/*
 * Shows the style thumbnails through Glide and tracks the chosen one only by its styleId string. A
 * click on a different style stores the new id, passes it to the listener, and refreshes the new
 * row and the previously selected row so both repaint their isSelected state.
 */
package com.renmetia.toonapp.cartoonavatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.databinding.ItemStyleBinding
import com.renmetia.toonapp.cartoonavatar.fragment.StyleSelectFragment
import com.renmetia.toonapp.cartoonavatar.model.Style

class StyleAdapter(
    private var selectedStyleId: String?,
    private val styleList: List<Style>,
    private val listener: StyleSelectFragment.OnStyleSelectedListener
) : RecyclerView.Adapter<StyleAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemStyleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(style: Style) {
            Glide.with(binding.root)
                .load(style.thumbnail)
                .into(binding.ivStyle)
            binding.root.isSelected = style.styleId == selectedStyleId
        }
    }

    override fun getItemCount(): Int = styleList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStyleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)

        binding.root.setOnClickListener {
            // The position is read when the click happens rather than when the holder is created,
            // because RecyclerView reuses holders for other rows.
            val style = styleList[holder.bindingAdapterPosition]
            if (style.styleId == selectedStyleId) {
                return@setOnClickListener
            }

            // The previous row has to be found before selectedStyleId changes. It is -1 if no
            // style was selected or the id is not in styleList; for example, a first pick from a
            // null id refreshes one row only.
            val selectedStylePosition = styleList.indexOfFirst { it.styleId == selectedStyleId }
            selectedStyleId = style.styleId

            listener.onStyleSelected(style.styleId)
            // Both rows are redrawn so the old one drops its selected look and the new one gains
            // it.
            notifyItemChanged(holder.bindingAdapterPosition)
            if (selectedStylePosition >= 0) {
                notifyItemChanged(selectedStylePosition)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(styleList[position])
    }
}
