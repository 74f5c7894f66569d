/*
 * Home screen of the emoji maker, with two buttons that each show an interstitial ad first. One
 * then asks for storage permission and opens a dialog to create a new sticker pack; the other
 * opens the pack list. Creating a pack checks the name and owner and builds an empty pack with a
 * generated identifier. It adds the pack to the shared StickerPackHelper container, saves the
 * container, inserts the pack as JSON into the sticker content provider, and opens the pack
 * details screen. The shared container is reloaded from storage in onViewCreated, before the
 * buttons get their listeners.
 */
package org.greenrobot.emojimaker

import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.PermissionHelper
import org.greenrobot.emojimaker.databinding.EmFragmentEmojiMakerHomeBinding
import com.renmetia.toonapp.cartoonavatar.R
import com.google.gson.Gson
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider
import org.greenrobot.emojimaker.stickerpack.StickerPack
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper
import org.greenrobot.emojimaker.stickerpack.StickerPackIds
import org.greenrobot.emojimaker.stickerpack.StickerPacksContainer

class EmojiHomeFragment : Fragment() {

    private lateinit var binding: EmFragmentEmojiMakerHomeBinding

    /**
     * The cast requires the hosting activity to be EmojiMakerActivity. The dialog opens only when
     * the ad callback has run and requestStoragePermission invokes the lambda passed to it.
     */
    private fun onCreatePackClicked(view: View) {
        (activity as EmojiMakerActivity).showInterstitialAd {
            PermissionHelper.requestStoragePermission { 
                 showNewPackDialog()
            }
        }
    }

    private fun onPackListClicked(view: View) {
        (activity as EmojiMakerActivity).showInterstitialAd {
            findNavController().navigate(R.id.packListFragment)
        }
    }

    /**
     * The buttons are looked up only after show(), because the views supplied through setView
     * exist once the dialog is shown. The transparent window background lets the layout's own
     * background show through. If building the dialog throws, no dialog appears and no message is
     * shown.
     */
    private fun showNewPackDialog() {
        try {
            val dialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.em_dialog_new_pack)
                .show()
            val window = dialog.window
            if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent)

            dialog.findViewById<View>(R.id.cancelTV)?.setOnClickListener { dismissDialog(dialog, it) }
            dialog.findViewById<View>(R.id.doneTV)?.setOnClickListener { onDoneClicked(dialog, it) }
        } catch (e: Exception) { }
    }
    
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
    
    /**
     * The checks run in order: empty fields first, then length. A two-character name with an empty
     * owner therefore shows the fill-all-fields message, not the length error. Each value must be
     * 3 to 30 characters, so "ab" fails and "abc" passes. The dialog closes only when both checks
     * pass.
     */
    private fun onDoneClicked(dialog: AlertDialog, view: View) {
             val packNameET = dialog.findViewById<EditText>(R.id.packNameET)
            var packName = packNameET?.text.toString()

            val packOwnerET = dialog.findViewById<EditText>(R.id.packOwnerET)
            val packOwner = packOwnerET?.text.toString()

            if (packName.isEmpty() || packOwner.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.em_fill_all_fields), Toast.LENGTH_SHORT).show()
            } else if (packName.length < 3 || packName.length > 30 || packOwner.length < 3 || packOwner.length > 30) {
                Toast.makeText(requireContext(), getString(R.string.em_pack_name_lenght_error), Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                try {
                     // The pack starts with stickers created from an empty list. The container is
                     // saved before the provider insert. Any exception jumps to the catch, which
                     // skips the remaining steps, including navigation.
                     val identifier = StickerPackIds.generateIdentifier()
                    val stickerPack = StickerPack(identifier, packName, packOwner, "", "", "", "", "", false)
                    
                    val stickers = StickerPackHelper.createStickers(stickerPack.identifier, emptyList(), requireContext())
                    stickerPack.setStickers(stickers)
                    
                    StickerPackHelper.container.addStickerPack(stickerPack)
                    StickerPackHelper.saveStickerPacks(StickerPackHelper.container, activity)

                    // Insert into the sticker content provider
                    val values = ContentValues()
                    values.put("stickerPack", Gson().toJson(stickerPack))

                    activity?.contentResolver?.insert(StickerContentProvider.CONTENT_URI, values)

                    // Navigate to details
                    val args = Bundle().apply {
                        // The pack is passed as a Serializable under the key "emojiPack", and the
                        // receiving screen has to read that same key.
                        putSerializable("emojiPack", stickerPack)
                    }
                    findNavController().navigate(R.id.emojiPackDetailsFragment, args)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because onViewCreated wires the buttons through it.
        binding = EmFragmentEmojiMakerHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Ensure helper is initialized
         StickerPackHelper.container = StickerPacksContainer("", "", StickerPackHelper.loadStickerPacks(requireContext()))

        // StickerPackHelper.container is replaced just above with packs loaded from storage each
        // time this view is created. onDoneClicked adds to and saves that same object.
        binding.newEmojiButton.setOnClickListener { onCreatePackClicked(it) }
        binding.myEmojisButton.setOnClickListener { onPackListClicked(it) }
    }
}
