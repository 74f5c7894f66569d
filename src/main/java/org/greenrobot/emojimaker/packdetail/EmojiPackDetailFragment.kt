/*
 * Shows one sticker pack as a grid, opens the editor for its tray icon or an empty slot, and hands
 * the pack to WhatsApp. The pack comes in as the serializable "emojiPack" argument in onCreate and
 * is drawn by updateStickerViews. When the editor sets "isUpdate" in the back-stack saved state,
 * the pack is swapped for a fresh copy from StickerPackHelper. Adding to WhatsApp first pads the
 * pack to three stickers with generated avatar images, then saves it, pushes it to the content
 * provider and sends the enable intent.
 */
package org.greenrobot.emojimaker.packdetail

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import org.greenrobot.emojimaker.databinding.EmFragmentEmojiPackDetailBinding
import app.resources.AvatarAssets
import com.renmetia.toonapp.cartoonavatar.R
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.emojimaker.stickerpack.Sticker
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider
import org.greenrobot.emojimaker.stickerpack.StickerPack
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper

class EmojiPackDetailFragment : Fragment() {

    private lateinit var binding: EmFragmentEmojiPackDetailBinding
    /**
     * Shared by every method here; replaced when the editor reports an update, and passed whole to
     * the editor on navigation.
     */
    var stickerPack: StickerPack? = null
    var busy = false


    private fun addMissingStickers() {
        if (stickerPack != null) {
            // Without a tray image nothing is generated, saved or sent.
            if (stickerPack!!.trayImageFile == null || stickerPack!!.trayImageFile!!.isEmpty()) {

                Toast.makeText(
                    requireContext(),
                    "Emoji pack icon doesnt exist",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (stickerPack!!.stickers.size < 3) {  // fill the pack up to 3 stickers
                    val list = arrayListOf<Uri>()
                    // Creates 3 minus the current count of images; with one sticker the range 1..2
                    // makes two.
                    for (i in 1..3 - stickerPack!!.stickers.size) {
                        var uri: Uri? = null
                        val bitmap =
                            AvatarAssets.createAvatarBitmap(requireContext())
                        bitmap.let {
                            // Images go to a "Stickers" folder in the cache directory, created on
                            // first use.
                            val cachePath = File(activity?.cacheDir, "Stickers")
                            if (!cachePath.exists()) {
                                cachePath.mkdir()
                            }
                            val mTimeStamp = System.currentTimeMillis()
                            val file = File(cachePath, "$mTimeStamp.png")
                            FileOutputStream(file).use { stream ->
                                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            }
                            uri = Uri.fromFile(file)
                        }
                        // The file URI is collected so StickerPackHelper.createStickers can turn
                        // all new images into stickers in one call.
                        list.add(uri!!)
                    }
                    val generated = StickerPackHelper.createStickers(
                        stickerPack?.identifier,
                        list,
                        requireContext()
                    )
                    // New stickers are appended before savePack, so the saved and provider copies
                    // include them.
                    stickerPack?.stickers?.addAll(generated!!)
                    // savePack sends the enable intent itself
                    savePack(stickerPack!!)
                } else {
                    // A pack that already has three or more stickers skips saving and goes
                    // straight to the intent.
                    sendEnableIntent()
                }
            }
        }
    }

    private fun sendEnableIntent() {

        val identifier = stickerPack!!.identifier.toString()
        val stickerPackName = stickerPack!!.name!!
        val intent = Intent()
        // The authority is the app's package name plus a fixed suffix, sent so WhatsApp can query
        // this app's provider for the pack.
        val contentprovider = "${context?.packageName}.emojimakercontentprovider"

        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra("sticker_pack_id", identifier)
        intent.putExtra("sticker_pack_authority", contentprovider)
        intent.putExtra("sticker_pack_name", stickerPackName)
        try {
            // The result for request code 101 goes to the activity, not this fragment; a missing
            // handler is caught and shown as a toast.
            activity?.startActivityForResult(intent, 101)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Whatsapp is not installed", Toast.LENGTH_LONG).show()
        }
    }

    private fun updateStickerViews(pack: StickerPack) {

        // No tray image hides the grid and the add button and shows the missing-icon prompt
        // instead.
        if (pack.trayImageFile == null || pack.trayImageFile!!.isEmpty()) {
            binding.addToWhatsapp.visibility = View.GONE
            binding.emojiListRV.visibility = View.GONE
            binding.noPackIconLL.visibility = View.VISIBLE

        } else {
            binding.noPackIconLL.visibility = View.GONE
            binding.emojiListRV.visibility = View.VISIBLE
            binding.addToWhatsapp.visibility = View.VISIBLE


            if (pack.stickers.isNotEmpty()) {
                val list = arrayListOf<Sticker>()
                val stickerCount = pack.stickers.size
                // Starts at index 1, so the first sticker of the pack is not listed.
                for (i in 1 until stickerCount) {
                    list.add(pack.stickers[i])
                }
                // Adds 32 minus size placeholders; with 3 stickers that is 2 real plus 29 blank,
                // 31 slots, and any size up to 32 gives 31.
                for (i in 0..31 - pack.stickers.size) {
                    list.add(Sticker("", arrayListOf(), true))
                }
                setStickerAdapter(list)

            } else {
                val list = arrayListOf<Sticker>()
                // An empty pack gets the same 31 blank slots.
                for (i in 1..31) {
                    list.add(Sticker("", emptyList(), true))
                }
                setStickerAdapter(list)
            }
        }
    }

    private fun onTrayIconClick(view: View) {
        navigateToEditor(true)
    }

    private fun onAddStickersClick(view: View) {
        addMissingStickers()
    }

    private fun navigateToEditor(isTrayIcon: Boolean) {
        val direction = R.id.newEmoji
        // The editor receives the whole pack plus whether the tray icon or a sticker is being
        // edited.
        findNavController().navigate(direction, Bundle().apply {
            putSerializable("emojiPack", stickerPack)
            putBoolean("isTrayIcon", isTrayIcon)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate so the pack exists before onViewCreated draws it.
            stickerPack = it.getSerializable("emojiPack") as StickerPack
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmFragmentEmojiPackDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(stickerPack  != null) {
            updateStickerViews(stickerPack!!)
        }

        binding.createButton.setOnClickListener(::onTrayIconClick)

        // The editor writes "isUpdate" into this entry's saved state; observing with
        // viewLifecycleOwner stops delivery once the view is gone.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isUpdate")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    try {
                        val reloaded =
                            StickerPackHelper.getStickerPacks()!!.first { s -> s.identifier == stickerPack?.identifier }
                        stickerPack = reloaded
                        updateStickerViews(reloaded)
                    } catch (e: Exception) {
                        Log.e("XXXX",e.message ?: "Exception during isUpdate")
                        e.printStackTrace()
                    }

                }
            }

        binding.addToWhatsapp.setOnClickListener(::onAddStickersClick)
    }

    private fun setStickerAdapter(list: MutableList<Sticker>) {
        val stickerAdapter =
            EmojiPackDetailAdapter(stickerPack!!, {
                busy = false
                // A tapped position at or past the sticker count, or a sticker with no image file
                // name, opens the editor for a new sticker; filled slots do nothing.
                if (it >= stickerPack?.stickers?.size!!) {
                    navigateToEditor(false)
                }
                else if (stickerPack?.stickers?.get(it)?.let { sticker -> sticker.imageFileName.isEmpty() } == true)
                {
                    navigateToEditor(false)
                }
            })

        binding.emojiListRV.adapter = stickerAdapter


    }

    private fun savePack(stickerPack: StickerPack) {
        // Redraws first so the new stickers show even if the pack is not found below.
        updateStickerViews(stickerPack)

        val list: MutableList<StickerPack> = StickerPackHelper.getStickerPacks()
        var position = -1
        // Matches by identifier; if several match, the last index wins.
        for (index in list.indices) {
            if (list[index].identifier == stickerPack.identifier) {
                position = index
            }
        }
        if (position == -1) {
            // An unknown pack is neither persisted, sent to the provider nor offered to WhatsApp.
            return
        } else {
            StickerPackHelper.getStickerPacks()[position] = stickerPack
            StickerPackHelper.saveStickerPacks(StickerPackHelper.container, activity)
        }
        val values = ContentValues()
        val gson = Gson()
        // The whole pack travels as JSON under the "stickerPack" key of the insert.
        values.put("stickerPack", gson.toJson(stickerPack))
        activity?.contentResolver?.insert(StickerContentProvider.CONTENT_URI, values)

        sendEnableIntent()


    }


}
