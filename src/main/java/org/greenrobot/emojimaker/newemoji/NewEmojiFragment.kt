/*
 * Builds an emoji by layering drawable stickers over a face image, then saves the rendered result
 * to the sticker pack passed in the fragment arguments. onCreate reads the pack and the tray-icon
 * flag, and onViewCreated wires the buttons and the sticker view. loadCategories resets the
 * canvas, selectCategory switches which asset list is shown, and the showPieces click handler
 * either swaps the face or adds a sticker. Saving renders the canvas to a cached PNG and then
 * either stores it as the pack's tray image or appends it as a new sticker. updateStickerPack then
 * persists the pack and pushes it to the content provider.
 */
package org.greenrobot.emojimaker.newemoji

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController


import com.google.gson.Gson

import org.greenrobot.emojimaker.databinding.EmFragmentNewEmojiBinding

import java.io.File
import java.io.FileOutputStream

import kotlin.random.Random

import items.CategoryItem
import items.AssetItem

import org.greenrobot.emojimaker.EmojiMakerActivity
import org.greenrobot.emojimaker.sticker.StickerView
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider
import org.greenrobot.emojimaker.stickerpack.StickerPack
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper
import org.greenrobot.emojimaker.stickerpack.StickerPackIds

import app.resources.AvatarAssets
import com.renmetia.toonapp.cartoonavatar.R

import stickers.BaseSticker
import stickers.DrawableSticker

import app.ads.GalleryUtils
import app.ads.ShareUtils

class NewEmojiFragment : Fragment() {

    lateinit var binding: EmFragmentNewEmojiBinding
    /**
     * isTrayIcon and emojiPack stay false and null unless onCreate finds arguments.
     */
    private var isTrayIcon = false
    private var emojiPack: StickerPack? = null
    /**
     * Mirrors whether save and clear are enabled; only enableButtons and disableButtons write it.
     */
    private var buttonsEnabled = false

    private val categories = AvatarAssets.getFaceParts()
    /**
     * Reset to the first face by loadCategories, changed when a kind-0 piece is picked, and handed
     * to each new piece adapter as selectedBgImage.
     */
    var selectedFaceRes = R.drawable.em_asset_face_default

    private val faces = AvatarAssets.getFaceAssets()
    private val eyes = AvatarAssets.getEyeAssets()
    private val eyebrows = AvatarAssets.getEyebrowAssets()
    private val hats = AvatarAssets.getHatAssets()
    private val hands = AvatarAssets.getHandAssets()
    private val mouths = AvatarAssets.getMouthAssets()

    /**
     * categoryAdapter is assigned in loadCategories and pieceAdapter in showPieces. selectCategory
     * calls pieceAdapter first, so it needs showPieces to have run at least once.
     */
    lateinit var categoryAdapter: EmojiCategoryAdapter
    lateinit var pieceAdapter: EmojiPieceAdapter

    /**
     * Only shown after a sticker was added. Each of the four buttons dismisses the dialog, sets
     * "isUpdate" on the previous back stack entry and navigates up. Save also writes to the
     * gallery, and share also writes a PNG to the cache root and shares it. Nothing is shown when
     * the fragment has no context.
     */
    private fun showNewEmojiDialog(emoji: Bitmap) {
        val context = context
        if (context != null) {
            val dialog = AlertDialog.Builder(context)
                .setView(R.layout.em_dialog_new_emoji)
                .show()

            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Views are looked up after show(), once the dialog has inflated its layout. A missing
            // id simply leaves that button without a handler.
            dialog.findViewById<ImageView>(R.id.emojiIV)?.setImageBitmap(emoji)

            dialog.findViewById<View>(R.id.saveIV)?.setOnClickListener {
                dialog.dismiss()

                GalleryUtils.INSTANCE.saveBitmap(
                    requireActivity(),
                    emoji,
                    getString(R.string.em_module_name)
                )

                Toast.makeText(context, getString(R.string.em_emoji_saved), Toast.LENGTH_SHORT).show()

                // The previous screen can read this flag from its saved state to learn that the
                // pack changed. If there is no previous entry, the chain stops at null and only
                // navigateUp runs.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("isUpdate", true)
                findNavController().navigateUp()
            }

            dialog.findViewById<View>(R.id.shareIV)?.setOnClickListener {
                dialog.dismiss()

                // The name comes from the current time in milliseconds, so two shares in the same
                // millisecond would write the same file.
                val path = File(requireActivity().cacheDir, System.currentTimeMillis().toString() + ".png")
                FileOutputStream(path).use { emoji.compress(Bitmap.CompressFormat.PNG, 100, it) }

                ShareUtils.shareFile(requireContext(), path)

                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("isUpdate", true)
                findNavController().navigateUp()
            }

            dialog.findViewById<View>(R.id.deleteIV)?.setOnClickListener {
                dialog.dismiss()
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("isUpdate", true)
                findNavController().navigateUp()
            }

            dialog.findViewById<View>(R.id.closeIV)?.setOnClickListener {
                dialog.dismiss()
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("isUpdate", true)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Finds the pack's position by identifier; if several packs match, the last match wins because
     * forEachIndexed keeps overwriting index. If nothing matches, the method returns without
     * saving or publishing. Example: packs [A, B, C] and an emojiPack with B's identifier give
     * index 1, so B is replaced.
     */
    private fun updateStickerPack(emojiPack: StickerPack) {
        var index = -1
        if (StickerPackHelper.getStickerPacks().any { it.identifier == emojiPack.identifier }) {
            StickerPackHelper.getStickerPacks()
                .forEachIndexed { i, stickerPack ->
                    if (stickerPack.identifier == emojiPack.identifier) {
                        index = i
                    }
                }
        } else {
            return
        }

        if (index == -1)
            return

        // This writes into the list returned by getStickerPacks, then saves
        // StickerPackHelper.container with the activity, which may be null here.
        StickerPackHelper.getStickerPacks()[index] = emojiPack
        StickerPackHelper.saveStickerPacks(StickerPackHelper.container, activity)

        // Publish the updated pack through the content provider
        val contentValues = ContentValues()
        // The whole pack, including its sticker list, is serialized to JSON under the
        // "stickerPack" key.
        contentValues.put("stickerPack", Gson().toJson(emojiPack))

        activity?.contentResolver?.insert(StickerContentProvider.CONTENT_URI, contentValues)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When arguments are present, they must hold a StickerPack under "emojiPack"; a
            // missing value makes this cast throw.
            emojiPack = it.getSerializable("emojiPack") as StickerPack
            isTrayIcon = it.getBoolean("isTrayIcon")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and every later handler in this fragment reads it, so nothing may
        // touch it before this point.
        binding = EmFragmentNewEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an EmojiMakerActivity. Its afterAdAction is set so that, when the
        // activity runs it, the canvas is filled with random default pieces.
        super.onViewCreated(view, savedInstanceState)

        (activity as EmojiMakerActivity).afterAdAction = {
            setupDefaultPieces()
        }

        // Tapping the canvas outside a sticker deselects the current sticker.
        binding.bitmapArea.setOnClickListener {
            binding.emojiSV.clearSelection()
        }

        binding.clear.setOnClickListener {
            loadCategories()
        }

        // Only the ends of a drag or a zoom trigger refreshStickers; the other callbacks do
        // nothing.
        binding.emojiSV.setStickerListener(object: StickerView.StickerListener {
            override fun onStickerClicked(sticker: BaseSticker) {

            }

            override fun onStickerDeleted(sticker: BaseSticker) {

            }

            override fun onStickerAdded(sticker: BaseSticker) {

            }

            override fun onStickerFlipped(sticker: BaseSticker) {

            }

            override fun onStickerDragFinished(sticker: BaseSticker) {
                binding.emojiSV.refreshStickers()
            }

            override fun onStickerDoubleTapped(sticker: BaseSticker) {

            }

            override fun onStickerZoomFinished(sticker: BaseSticker) {
                binding.emojiSV.refreshStickers()
            }

            override fun onStickerTouchedDown(sticker: BaseSticker) {

            }
        })

        // The initial load leaves save and clear disabled. Only adding a sticker piece, or
        // setupDefaultPieces, enables them; choosing a face alone does not.
        loadCategories()
        
        binding.save.setOnClickListener {
            val dirFile = File(activity?.cacheDir, "Emojis")
            
            if (! dirFile.exists()) {
                dirFile.mkdir()
            }

            val fileName = System.currentTimeMillis().toString() + ".png"
            val file = File(dirFile, fileName)

            // Selection is cleared before rendering, so the image is drawn with no sticker
            // selected.
            binding.emojiSV.clearSelection()
            
            // Renders bitmapArea, the face plus all stickers, into an ARGB_8888 bitmap. For PNG
            // the quality argument is ignored because the format is lossless.
            val bitmap = binding.bitmapArea.drawToBitmap(Bitmap.Config.ARGB_8888)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            if (isTrayIcon) {
                // Tray images live under the app's files directory, in a folder named after the
                // pack identifier.
                val trayDirPath = activity?.filesDir?.absolutePath + "/" + emojiPack?.identifier
                val trayDirFile = File(trayDirPath)

                if (! trayDirFile.exists()) {
                    trayDirFile.mkdir()
                }

                binding.emojiSV.setLocked(true)
                
                // The cached PNG is copied to a generated file name, and the pack records only
                // that name, not the full path.
                val trayImageFileName = StickerPackIds.generateId() + ".png"
                val trayImageFile = File(trayDirFile, trayImageFileName)
                
                StickerPackHelper.saveImage(
                    Uri.fromFile(file),
                    trayImageFile.absolutePath,
                    requireContext()
                )

                emojiPack?.trayImageFile = trayImageFileName

                // Throws if no pack was passed in the arguments.
                updateStickerPack(emojiPack!!)
                
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("isUpdate", true)
                findNavController().navigateUp()
            } else {
                try {
                    // Converts the single cached PNG into stickers for this pack; the result is
                    // appended to the pack's own list before it is published.
                    val stickers = StickerPackHelper.createStickers(
                        emojiPack?.identifier,
                        listOf(Uri.fromFile(file)),
                        requireContext()
                    )

                    // If sticker creation throws, the error is printed and a toast says so; no
                    // dialog is shown. The PNG stays in the cache folder.
                    emojiPack?.stickers?.addAll(stickers!!)
                    updateStickerPack(emojiPack!!)
                    
                    showNewEmojiDialog(bitmap)
                } catch (exception: Exception) {
                    // If sticker creation fails, the error is printed and a toast is shown; no
                    // dialog appears, and the PNG stays in the cache folder.
                    exception.printStackTrace()
                    Toast.makeText(requireContext(), R.string.msg_unknown_error, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Another screen can set "isReMake" on this entry's saved state; a true value resets the
        // canvas. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("isReMake")
            ?.observe(viewLifecycleOwner) { result ->
                if (result)
                    loadCategories()
            }
    }

    /**
     * Resets the canvas, then picks one random asset per part. nextInt's upper bound is exclusive,
     * so a list of 5 yields an index from 0 to 4, and an empty list throws. Layer numbers match
     * showPieces, except that eyebrow gets 2 here while showPieces gives it 1.
     */
    private fun setupDefaultPieces() {
        loadCategories()

        val defaultFace = faces[Random.nextInt(0, faces.size)]
        val defaultEye = eyes[Random.nextInt(0, eyes.size)]
        val defaultEyebrow = eyebrows[Random.nextInt(0, eyebrows.size)]
        val defaultMouth = mouths[Random.nextInt(0, mouths.size)]
        val defaultHat = hats[Random.nextInt(0, hats.size)]
        val defaultHand = hands[Random.nextInt(0, hands.size)]

        binding.bgImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), defaultFace.resId)
        )

        val eye = DrawableSticker(ContextCompat.getDrawable(requireContext(), defaultEye.resId))
        val eyebrow = DrawableSticker(ContextCompat.getDrawable(requireContext(), defaultEyebrow.resId))
        val mouth = DrawableSticker(ContextCompat.getDrawable(requireContext(), defaultMouth.resId))
        val hat = DrawableSticker(ContextCompat.getDrawable(requireContext(), defaultHat.resId))
        val hand = DrawableSticker(ContextCompat.getDrawable(requireContext(), defaultHand.resId))

        binding.emojiSV.addSticker(eye, 1)
        binding.emojiSV.addSticker(eyebrow, 2)
        binding.emojiSV.addSticker(hat, 2)
        binding.emojiSV.addSticker(mouth, 16)
        binding.emojiSV.addSticker(hand, 16)

        enableButtons()
    }

    /**
     * Any exception, including one from requireContext when detached, is printed and swallowed.
     * This leaves the screen partly reset. The category selection flags are not cleared here.
     */
    private fun loadCategories() {
        try {
            disableButtons()
            binding.emojiSV.removeAllStickers()

            categoryAdapter = EmojiCategoryAdapter(categories) { category ->
                selectCategory(category)
            }
            binding.emojicategoriesRV.setAdapter(categoryAdapter)

            selectedFaceRes = faces.first().resId
            showPieces(faces)

            binding.bgImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.em_asset_face_default)
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Marks only the category with the same name as selected. A name outside the six cases below
     * leaves the shown pieces unchanged.
     */
    private fun selectCategory(category: CategoryItem) {
        pieceAdapter.notifyDataSetChanged()

        categories.indices.forEach { i ->
            categories[i].selected = categories[i].name == category.name
        }
        categoryAdapter.notifyDataSetChanged()

        when(category.name) {
            "Eye" -> {
                showPieces(eyes)
            }
            "Hat" -> {
                showPieces(hats)
            }
            "Face" -> {
                showPieces(faces)
            }
            "Hand" -> {
                showPieces(hands)
            }
            "Mouth" -> {
                showPieces(mouths)
            }
            "Eyebrow" -> {
                showPieces(eyebrows)
            }
        }
    }

    private fun showPieces(pieces: List<AssetItem>) {
        // The old adapter is detached before the new one, with the fresh selectedBgImage, is
        // attached.
        binding.emojiPiecesRV.setAdapter(null)

        pieceAdapter = EmojiPieceAdapter(pieces) { piece ->
            // Type 0 replaces the base face, every other piece is layered on as a sticker
            if (piece.kind == 0) {
                binding.bgImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), piece.resId)
                )

                selectedFaceRes = piece.resId
            } else {
                val drawable = DrawableSticker(ContextCompat.getDrawable(requireContext(), piece.resId))

                // Layer numbers by part: mouth and hand use 16, hat uses 2, and any other part,
                // such as eye or eyebrow, uses 1.
                val position = if (piece.part == "mouth" || piece.part == "hand") {
                    16
                } else {
                    if (piece.part == "hat") {
                        2
                    } else {
                        1
                    }
                }

                binding.emojiSV.addSticker(drawable, position)

                enableButtons()
            }

            // Selection is matched by resId, so every piece sharing the clicked resource is
            // marked.
            pieces.indices.forEach { i ->
                pieces[i].selected = pieces[i].resId == piece.resId
            }

            pieceAdapter.notifyDataSetChanged()
        }

        pieceAdapter.selectedBgImage = selectedFaceRes
        binding.emojiPiecesRV.setAdapter(pieceAdapter)
    }

    /**
     * Swaps the buttons to their active backgrounds and enables them. disableButtons below mirrors
     * this with the passive drawables. Failures such as a detached fragment are printed and
     * ignored.
     */
    fun enableButtons() {
        try {
            binding.save.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.em_btn_blue_active)
            )
            binding.clear.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.em_btn_red_active)
            )
            binding.save.setEnabled(true)
            binding.clear.setEnabled(true)
            buttonsEnabled = true
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun disableButtons() {
        try {
            binding.save.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.em_btn_blue_passive)
            )
            binding.clear.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.em_btn_red_passive)
            )
            binding.save.setEnabled(false)
            binding.clear.setEnabled(false)
            buttonsEnabled = false
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
