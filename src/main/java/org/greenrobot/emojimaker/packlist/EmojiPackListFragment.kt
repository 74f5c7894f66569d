/*
 * Shows the user's sticker packs in a list, switching between an empty-state layout and the
 * RecyclerView, and lets the user create, open, export to the gallery or delete packs. All pack
 * data lives in the shared StickerPackHelper.container, which onViewCreated builds from storage
 * the first time. Every change goes through that container and then calls updatePackList, which
 * recomputes which views are visible and binds a new adapter. Creating a pack runs createButton's
 * chain: an interstitial ad, then a storage permission request, then a dialog whose Done handler
 * checks the input, builds the pack, saves it and inserts it through the content provider.
 */
package org.greenrobot.emojimaker.packlist

import android.os.Bundle
import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.GalleryUtils
import app.ads.PermissionHelper
import org.greenrobot.emojimaker.databinding.EmFragmentEmojiPackListBinding
import com.renmetia.toonapp.cartoonavatar.R
import com.google.gson.Gson
import java.io.File
import org.greenrobot.emojimaker.EmojiMakerActivity
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider
import org.greenrobot.emojimaker.stickerpack.StickerPack
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper
import org.greenrobot.emojimaker.stickerpack.StickerPackIds
import org.greenrobot.emojimaker.stickerpack.StickerPacksContainer

class EmojiPackListFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws, since it is lateinit.
     */
    private lateinit var binding: EmFragmentEmojiPackListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmFragmentEmojiPackListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The container is created only when null and is shared, so later visits reuse it with any
        // packs added or deleted since.
        if (StickerPackHelper.container == null) {
            StickerPackHelper.container =
                StickerPacksContainer("","",StickerPackHelper.loadStickerPacks(requireContext()))
        }
        val packs = StickerPackHelper.container.getStickerPacks()
        // isNullOrEmpty treats a null list like an empty one, so either case shows noPackLL and
        // hides the list and the newPack button.
        if (!packs.isNullOrEmpty()) {
            binding.noPackLL.setVisibility(View.GONE)
            binding.packListRV.setVisibility(View.VISIBLE)
            binding.newPack.setVisibility(View.VISIBLE)
            bindPackAdapter(packs)
        } else {
            binding.noPackLL.setVisibility(View.VISIBLE)
            binding.packListRV.setVisibility(View.GONE)
            binding.newPack.setVisibility(View.GONE)
        }

        // newPack forwards to createButton, so both buttons run the same ad, permission and dialog
        // chain.
        binding.newPack.setOnClickListener {
            binding.createButton.performClick()
        }
        binding.createButton.setOnClickListener {
            (activity as EmojiMakerActivity).showInterstitialAd {
                PermissionHelper.requestStoragePermission {
                    showNewPackDialog()
                }
            }
        }
    }

    private fun updatePackList() {
        // Unlike onViewCreated, this asserts the list is non-null, so a null list throws here
        // instead of showing the empty state.
        val packs = StickerPackHelper.container.getStickerPacks()!!
        if (packs.isEmpty()) {
            binding.noPackLL.setVisibility(View.VISIBLE)
            binding.packListRV.setVisibility(View.GONE)
            binding.newPack.setVisibility(View.GONE)
        } else {
            binding.noPackLL.setVisibility(View.GONE)
            binding.packListRV.setVisibility(View.VISIBLE)
            binding.newPack.setVisibility(View.VISIBLE)
        }
        // The adapter is rebound even when the list is empty, so deleting the last pack also
        // clears its row.
        bindPackAdapter(packs)
    }

    private fun bindPackAdapter(packs: MutableList<StickerPack>) {
        // The adapter receives a copy of the list, so the container's list is not shared with it;
        // updates reach the screen only by rebinding through updatePackList.
        val adapter = StickerPackAdapter(
            packs.toMutableList(),
            object : StickerPackAdapter.StickerPackListener {
                override fun onPackClick(stickerPack: StickerPack) {
                    (activity as EmojiMakerActivity).showInterstitialAd {
                        (activity as EmojiMakerActivity).binding.titleTV.text = stickerPack.name
                        (activity as EmojiMakerActivity).binding.titleTV.visibility = View.VISIBLE
                        val bundle = Bundle().apply {
                            putSerializable("emojiPack", stickerPack)
                        }
                        findNavController().navigate(R.id.emojiPackDetailsFragment, bundle)
                    }
                }

                override fun onPackEdit(stickerPack: StickerPack) {
                    (activity as EmojiMakerActivity).showInterstitialAd {
                        // Each sticker file path is filesDir/identifier/imageFileName, e.g. pack
                        // "abc" with sticker "1.webp" gives .../files/abc/1.webp, and each file is
                        // handed to GalleryUtils.saveFile under the module name.
                        for (sticker in stickerPack.stickers)
                        {
                            val filePath : String = requireContext().filesDir.absolutePath + "/" + stickerPack.identifier + "/" + sticker.imageFileName
                            val myFile = File(filePath)
                            GalleryUtils.INSTANCE.saveFile(requireActivity(),myFile,getString(R.string.em_module_name))
                        }
                        // The toast appears once, after the loop over all stickers.
                        Toast.makeText(requireContext(),getString(R.string.em_pack_saved),Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onPackDelete(stickerPack: StickerPack) {
                    // The scan compares identifiers and does not stop early, so with duplicate
                    // identifiers the last match wins. If nothing matches, index stays -1 and
                    // nothing is deleted or refreshed.
                    var index = -1
                    for (i in 0 until StickerPackHelper.container.getStickerPacks().size) {
                        if (StickerPackHelper.container.getStickerPacks()
                                .get(i).identifier == stickerPack.identifier
                        ) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        StickerPackHelper.deleteStickerPack(index, getActivity())
                        refreshPackList(this@EmojiPackListFragment)
                    }
                }
            }
        )
        binding.packListRV.adapter = adapter
    }

    private fun showNewPackDialog() {
        try {
            val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.em_dialog_new_pack)
                .show()

            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // findViewById can return null, and the safe calls then leave that button without a
            // listener.
            val cancelTV = dialog.findViewById<View>(R.id.cancelTV)
            cancelTV?.setOnClickListener { dismissDialog(dialog,it) }

            val doneTV = dialog.findViewById<View>(R.id.doneTV)
            doneTV?.setOnClickListener { onNewPackConfirmed(dialog, this,doneTV) }
        } catch (exp: Exception) {
        }
    }

    companion object {

        private fun dismissDialog(dialog: AlertDialog, v: View) {
            dialog.dismiss()
        }

        private fun onNewPackConfirmed(dialog: AlertDialog, fragment: EmojiPackListFragment, v: View) {
            val packNameET = dialog.findViewById<EditText>(R.id.packNameET)
            val name = packNameET?.text.toString()
            val packOwnerET = dialog.findViewById<EditText>(R.id.packOwnerET)
            val owner = packOwnerET?.text.toString()

            // Empty fields are checked first, then each value must be 3 to 30 characters
            // inclusive: a name of "ab" fails and "abc" passes. The dialog stays open after either
            // toast, so the user can correct the input.
            if (name.isEmpty() || owner.isEmpty()) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.em_fill_all_fields),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (name.length < 3 || name.length > 30 || owner.length < 3 || owner.length > 30) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.em_pack_name_lenght_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The dialog is dismissed before the pack is built, so if a later step throws, the
                // dialog is already closed and the stack trace is only printed.
                dialog.dismiss()
                try {
                    // A new identifier is generated for each pack; the remaining string fields are
                    // empty and the final flag is false.
                    val stickerPack = StickerPack(
                        StickerPackIds.generateIdentifier(),
                        name,
                        owner,
                        "",
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                    // Stickers are built from an empty list, so the new pack starts with whatever
                    // createStickers returns for no input.
                    stickerPack.stickers = StickerPackHelper.createStickers(stickerPack.identifier,
                        emptyList(), fragment.requireContext())
                    // The pack is added to the container and saved before it is sent to the
                    // provider as JSON under the key "stickerPack".
                    StickerPackHelper.container.addStickerPack(stickerPack)
                    StickerPackHelper.saveStickerPacks(StickerPackHelper.container, fragment.getActivity())
                    val values = ContentValues()
                    values.put(
                        "stickerPack",
                        Gson().toJson(stickerPack)
                    )
                    fragment.activity?.contentResolver?.insert(
                        StickerContentProvider.CONTENT_URI, values
                    )
                    // The list is refreshed only after the save and the insert, so the new pack
                    // appears once both have run.
                    fragment.updatePackList()
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }

        /**
         * Gives the delete listener's anonymous object a way to refresh the fragment passed in.
         */
        private fun refreshPackList(fragment: EmojiPackListFragment) {
            fragment.updatePackList()
        }
    }
}
