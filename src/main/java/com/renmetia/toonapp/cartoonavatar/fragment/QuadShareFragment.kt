/*
 * Shows four cartoon results as selectable thumbnails beside a large preview card, and lets the
 * user save or share what that card shows. onCreateView reads image files through StorageHelper,
 * sizes the preview cards to one image's proportions, fills the thumbnails, and wires each slot to
 * swap the preview. It then clicks slot one, so a preview is shown before any user input. Save and
 * share both capture the preview card as a bitmap on the main thread, then write it on the IO
 * dispatcher inside the view's lifecycle scope.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.R
import app.binding.QuadShareBinding
import app.ads.AdUtils
import app.ads.GalleryUtils
import app.ads.PermissionHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.rate.RateHelper
import ui.BaseFragment
import ui.dialog.ShareSheetDialog
import util.ScreenCapture
import util.StorageHelper

class QuadShareFragment : BaseFragment() {

    private var _binding: QuadShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds slots one to four in order, so selectThumbnail can clear every slot before marking
     * one.
     */
    private lateinit var selectionList: List<FrameLayout>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuadShareBinding.inflate(inflater, container, false)
        selectionList = listOf(
            binding.layoutThumb1,
            binding.layoutThumb2,
            binding.layoutThumb3,
            binding.layoutThumb4
        )
        val list = StorageHelper.getThumbnails(requireContext())
        val originalFile = list?.firstOrNull { it.name.contains("1.") }
        val multiThumbnails = StorageHelper.getOriginalFile(requireContext())
        val thumbnails = list?.filter { it.name.contains("2.") }
        // Takes the last three files whose names contain "2.". With only two matches, the indexes
        // are -1, 0 and 1, so thumbnailFile1 is null and the two files fill slots three and four.
        val thumbnailFile1 = thumbnails?.getOrNull(thumbnails.size - 3)
        val thumbnailFile2 = thumbnails?.getOrNull(thumbnails.size - 2)
        val thumbnailFile3 = thumbnails?.getOrNull(thumbnails.size - 1)
        // The preview proportions come from the image shown in slot one, not from the thumbnail
        // list.
        setThumbnailAspectRatio(multiThumbnails)
        loadThumbnail(multiThumbnails, binding.ivThumb1)
        loadThumbnail(thumbnailFile1, binding.ivThumb2)
        loadThumbnail(thumbnailFile2, binding.ivThumb3)
        loadThumbnail(thumbnailFile3, binding.ivThumb4)

        // Slot one hides the small original inset, while slots two to four show it alongside their
        // result.
        binding.layoutThumb1.setOnClickListener {
            selectThumbnail(it as FrameLayout)
            binding.cvOriginalThumb.isVisible = false
            loadThumbnail(multiThumbnails, binding.ivResult)
        }
        binding.layoutThumb2.setOnClickListener {
            selectThumbnail(it as FrameLayout)
            binding.cvOriginalThumb.isVisible = true
            loadThumbnail(thumbnailFile1, binding.ivResult)
            loadThumbnail(originalFile, binding.ivOriginalThumb)
        }
        binding.layoutThumb3.setOnClickListener {
            selectThumbnail(it as FrameLayout)
            binding.cvOriginalThumb.isVisible = true
            loadThumbnail(thumbnailFile2, binding.ivResult)
            loadThumbnail(originalFile, binding.ivOriginalThumb)
        }
        binding.layoutThumb4.setOnClickListener {
            selectThumbnail(it as FrameLayout)
            binding.cvOriginalThumb.isVisible = true
            loadThumbnail(thumbnailFile3, binding.ivResult)
            loadThumbnail(originalFile, binding.ivOriginalThumb)
        }
        binding.tvSave.setOnClickListener {
            RateHelper.forFragment(this) { _, _, _ ->
                runWithSave {
                    PermissionHelper.requestStoragePermission {
                        context?.let {
                            val bitmap = ScreenCapture.capture(binding.cvResult)
                            saveToGallery(it, bitmap)
                        }
                    }
                }
            }
                .countAndShow("rate_home_and_save", 6, 4)
        }
        binding.ivShare.setOnClickListener {
            // Returns early when the fragment is detached, because both the file lookup and the
            // dialog need a context.
            val ctx = context ?: return@setOnClickListener
            // The bitmap is taken before launching, so the coroutine never reads the view
            // hierarchy.
            val bitmap = ScreenCapture.capture(binding.cvResult)
            val shareFile = StorageHelper.getShareFile(ctx)
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // IO: image compression + file write
                    withContext(Dispatchers.IO) {
                        // Rewrites the same share file on every tap, as JPEG at quality 90.
                        shareFile.outputStream()
                            .use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    }
                    // The fragment may be gone by the time the IO work returns, so this check runs
                    // before using childFragmentManager.
                    if (AdUtils.isFragmentUnusable(this@QuadShareFragment)) return@launch
                    ShareSheetDialog().apply {
                        // The dialog receives only the file path and must read the image back from
                        // disk.
                        arguments = bundleOf("share_file_path" to shareFile.absolutePath)
                    }.show(childFragmentManager, "share_dialog")
                } catch (e: Exception) {
                    Log.e("CARTOONIFY_TAG", "", e)
                }
            }
        }
        // Runs slot one's listener, which marks it selected, hides the inset and loads the
        // preview.
        binding.layoutThumb1.callOnClick()
        return binding.root
    }

    private fun saveToGallery(context: Context, bitmap: Bitmap) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    GalleryUtils.saveBitmapDefault(GalleryUtils.INSTANCE, context, bitmap, null, 4, null)
                }
                // Shown on the main thread, and only when saving did not throw.
                Toast.makeText(context, R.string.msg_image_saved_to_gallery, Toast.LENGTH_LONG)
                    .show()
            } catch (e: Exception) {
                Log.e("CARTOONIFY_TAG", "", e)
            }
        }
    }

    private fun selectThumbnail(view: FrameLayout) {
        selectionList.forEach {
            it.isSelected = false
        }
        view.isSelected = true
    }

    private fun setThumbnailAspectRatio(file: File) {
        // Reads only the image header, so outWidth and outHeight are filled without decoding
        // pixels; a 1080×1350 image gives "1080:1350".
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        val ratio = "${options.outWidth}:${options.outHeight}"
        binding.cvResult.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = ratio }
        // Both cards get the same ratio, so the original inset matches the result's shape.
        binding.cvOriginalThumb.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = ratio }
    }

    private fun loadThumbnail(file: File?, view: ImageView) {
        // Skipping both caches makes each load read the file again, so an image rewritten at the
        // same path shows its current content.
        Glide.with(this)
            .load(file)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
