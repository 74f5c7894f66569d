/*
 * Shows the most recently generated image, lets the user save it to the gallery behind a rate
 * prompt or share it through a share sheet, and suggests another effect to try. onViewCreated
 * loads the last file from ImageFileHelper into the photo view and keeps it in imageFile, which
 * the save and share handlers read later. If no file exists, the share handler returns early and
 * the save callback stops before asking for permission. Saving passes through RateHelper,
 * runWithSave and the storage permission request before writing on the IO dispatcher.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renmetia.toonapp.cartoonavatar.MainActivity
import com.renmetia.toonapp.cartoonavatar.R
import app.binding.FragmentMonoShareBinding
import model.EffectItem
import effect.EffectType
import util.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.rate.RateHelper
import storage.ImageFileHelper
import ui.BaseFragment
import ui.dialog.ShareSheetDialog
import app.ads.GalleryUtils
import app.ads.PermissionHelper
import java.io.File

class MonoShareFragment : BaseFragment() {
    private var binding: FragmentMonoShareBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since binding is null outside
     * that window.
     */
    private val requireBinding get() = binding!!
    private var imageFile: File? = null //your generated file path

    private fun showRateDialog() {
        RateHelper
            .forFragment(this) { _, _, _ ->
                runWithSave {
                    // Context and file are read when RateHelper calls back, not when the button is
                    // tapped, so a detached fragment simply skips the save.
                    val context = context ?: return@runWithSave
                    val file = imageFile ?: return@runWithSave
                    PermissionHelper.requestStoragePermission {
                        saveToGallery(context, file)
                    }
                }
            }
            .countAndShow("rate_home_and_save", 6, 4)
    }


    private fun setupMenu() {
        val items = EffectType.entries.map { EffectItem.fromType(it) }
        val mainActivity = activity as MainActivity
        val currentIndex = mainActivity.menuIndex
        // Removes the current effect, then indexes by the rotating counter, so at least
        // currentIndex + 1 other effects must exist or this throws.
        val menuItem = items.filter { it.effectType != effectType }[currentIndex]
        requireBinding.run {
            menuName.text = menuItem.effectType.title
            menuDescription.text = menuItem.effectType.description
            menuImageIv.setImageResource(menuItem.effectType.iconRes)
            tryNowButton.setSafeOnClickListener {
                val navHost = requireActivity()
                    .supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
                // Pops back to nav_home and keeps it, so the chosen effect opens on top of home
                // instead of on top of this screen.
                navHost.navController.popBackStack(R.id.nav_home, false)
                (activity as MainActivity).openMenuApp(menuItem.effectType)
            }
        }
        // rotate to the next suggested effect for the following visit
        (activity as MainActivity).menuIndex = (currentIndex + 1) % 5
    }

    private fun showShareDialog() {
        val file = imageFile ?: return
        ShareSheetDialog().apply {
            arguments = bundleOf("share_file_path" to file.absolutePath)
        }.show(childFragmentManager, "share_dialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMonoShareBinding.inflate(inflater, container, false)
        requireBinding.tvSave.setOnClickListener {
            showRateDialog()
        }
        requireBinding.ivShare.setOnClickListener {
            showShareDialog()
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        ImageFileHelper
            .lastFile(context)
            ?.also {
                this.imageFile = it
                // Both caches are skipped so a file rewritten at the same path is loaded fresh.
                Glide.with(this)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(requireBinding.ivPhoto)
            }

        // Runs on every view creation, so each visit advances the suggestion.
        setupMenu()
    }
    private fun saveToGallery(context: Context, file: File) {
        // viewLifecycleOwner throws when there is no view, so this guards a callback arriving
        // after the view is destroyed.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    GalleryUtils.saveFileDefault(GalleryUtils.INSTANCE, context, file, null, 4, null)
                }
                // Runs back on the main thread after the IO block; failures are only logged, with
                // no message to the user.
                Toast.makeText(context, R.string.msg_image_saved_to_gallery, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Log.e("CARTOONIFY_TAG", "", e)
            }
        }
    }
}
