/*
 * Shows the theme images through Glide and keeps one theme marked as selected, compared by
 * photoUrl. A tap on a different theme updates selectedTheme, tells the listener, and redraws only
 * the newly chosen row and the one that was selected before.
 */
package com.renmetia.toonapp.cartoonavatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.databinding.ItemIllusionThemeBinding
import com.renmetia.toonapp.cartoonavatar.fragment.IllusionThemeFragment
import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme

class IllusionThemeAdapter(
    private var selectedTheme: IllusionTheme?,
    private val themeList: List<IllusionTheme>,
    private val listener: IllusionThemeFragment.OnThemeSelectedListener
) : RecyclerView.Adapter<IllusionThemeAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemIllusionThemeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(theme: IllusionTheme) {
            Glide.with(binding.root)
                .load(theme.photoUrl)
                .into(binding.ivStyle)
            // The selected look comes from the root view's isSelected state, so any theme whose
            // photoUrl matches the selected one is drawn as chosen.
            binding.root.isSelected = theme.photoUrl == selectedTheme?.photoUrl
        }
    }

    override fun getItemCount(): Int = themeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIllusionThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)

        binding.root.setOnClickListener {
            // Tapping the theme that is already selected returns early, so the listener is not
            // called again and no rows are redrawn.
            if (selectedTheme == themeList[holder.bindingAdapterPosition]) {
                return@setOnClickListener
            }

            // The old position has to be found before selectedTheme is overwritten. It is -1 when
            // nothing was selected or its photoUrl is missing from the list, and then only the
            // tapped row is refreshed.
            val selectedThemePosition = themeList.indexOfFirst { it.photoUrl == selectedTheme?.photoUrl }
            selectedTheme = themeList[holder.bindingAdapterPosition]

            listener.onThemeSelected(selectedTheme!!)
            notifyItemChanged(holder.bindingAdapterPosition)
            if (selectedThemePosition >= 0) {
                notifyItemChanged(selectedThemePosition)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(themeList[position])
    }
}
