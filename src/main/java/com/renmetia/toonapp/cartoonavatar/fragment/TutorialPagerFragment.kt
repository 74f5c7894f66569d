/*
 * Shows one tutorial page made of a colored upper band, a background image and a tutorial image.
 * newInstance stores the three resource ids in the fragment arguments. onCreate copies them into
 * fields, and onViewCreated applies them to the inflated views. For this to work, the arguments
 * must be set before the fragment is created.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.renmetia.toonapp.cartoonavatar.databinding.FragmentTutorialPagerBinding

class TutorialPagerFragment : Fragment() {

    private var _binding: FragmentTutorialPagerBinding? = null
    private val binding get() = _binding!!
    /**
     * These resource ids stay 0 until onCreate reads them from the arguments.
     */
    private var upperViewColor = 0
    private var bgDrawable = 0
    private var tutImage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            upperViewColor = it.getInt(UPPER_VIEW_COLOR)
            bgDrawable = it.getInt(BG_DRAWABLE)
            tutImage = it.getInt(TUT_IMAGE)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTutorialPagerBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // upperViewColor is a color resource id, so it is resolved to a color value with no theme
        // before use, while the two drawable ids go straight to setImageResource.
        binding.bgUpperView.setBackgroundColor(ResourcesCompat.getColor(resources, upperViewColor, null))
        binding.tutBg.setImageResource(bgDrawable)
        binding.tutImage.setImageResource(tutImage)
    }

    companion object {
        private const val UPPER_VIEW_COLOR = "upper_view_color"
        private const val BG_DRAWABLE = "bg_drawable"
        private const val TUT_IMAGE = "tut_image"

        @JvmStatic
        fun newInstance(@ColorRes colorId: Int, @DrawableRes bgDrawableId: Int, @DrawableRes tutDrawableId: Int): TutorialPagerFragment {
            val fragment = TutorialPagerFragment()
            // Keeping the ids in the arguments rather than in constructor parameters lets them
            // survive when the system recreates the fragment.
            fragment.arguments = bundleOf(
                UPPER_VIEW_COLOR to colorId,
                BG_DRAWABLE to bgDrawableId,
                TUT_IMAGE to tutDrawableId
            )
            return fragment
        }
    }
}
