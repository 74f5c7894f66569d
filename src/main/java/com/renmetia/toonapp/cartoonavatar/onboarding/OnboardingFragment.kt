/*
 * Shows one onboarding card with a title, a description, an optional image and an arrow, all given
 * as resource ids through arguments. newInstance packs them into a Bundle that onCreate reads back
 * into fields. onViewCreated binds the view, fills in the text and image, and hides the animated
 * views. Each onResume replays a staggered entrance: the title bounces in, and its end starts the
 * description; the image fades in; the arrow follows only when a drawable was given. onPause hides
 * the views again, so the next resume starts from an invisible state.
 */
package com.renmetia.toonapp.cartoonavatar.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetia.toonapp.cartoonavatar.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ads.AdUtils
import app.binding.ItemCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    companion object {
        /**
         * A drawable of 0 means no image, and the fragment then drops the image background and
         * skips the arrow.
         */
        fun newInstance(title: Int, text: Int, drawable: Int = 0 , isArrowReverse : Boolean = false) =
            OnboardingFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "text" to text,
                    "drawable" to drawable,
                    "is_arrow_reverse" to isArrowReverse,
                )
            }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: ItemCardBinding? = null
    private var title: Int = 0
    private var text: Int = 0
    private var drawableRes: Int = 0
    private var arrowReversed: Boolean = false

    private fun animateTextIn(duration: Long) {
        // The title animation may end after the fragment is no longer usable
        if (AdUtils.isFragmentUnusable(this)) return
        // Running on the view lifecycle scope ties this work to the current view rather than to
        // the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            YoYo.with(Techniques.BounceInDown)
                .onStart {
                    binding.tvDesc.isVisible = true
                }.duration(duration)
                .playOn(binding.tvDesc)

        }
    }

    private fun animateContentIn(duration: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each 100 ms delay staggers the next animation, so the title starts first and the
            // image starts 100 ms later.
            delay(100L)
            YoYo.with(Techniques.BounceInDown)
                .onStart {
                    binding.tvTitle.isVisible = true
                }.onEnd { animateTextIn(duration) }
                .duration(duration)
                .playOn(binding.tvTitle)
            delay(100L)
            YoYo.with(Techniques.FadeInUp)
                .onStart {
                    binding.ivImage.isVisible = true
                }.duration(duration)
                .playOn(binding.ivImage)

            // With no drawable, the arrow stays hidden and the coroutine ends before waiting out
            // the arrow's delay.
            if (drawableRes == 0) return@launch
            delay(duration)
            YoYo.with(Techniques.FadeInUp)
                .onStart {
                    binding.ivArrow.isVisible = true
                    // A scaleX of -1 mirrors the arrow horizontally when the card asks for a
                    // reversed arrow.
                    binding.ivArrow.scaleX = if (arrowReversed) -1f else 1f
                }.duration(duration)
                .playOn(binding.ivArrow)
        }
    }

    private val binding get() = _binding!!
     private fun hideViews() {
        // isInvisible keeps each view's layout space, so the card does not shift when the views
        // reappear.
        binding.tvTitle.isInvisible = true
        binding.tvDesc.isInvisible = true
        binding.ivImage.isInvisible = true
        binding.ivArrow.isInvisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            title = getInt("title")
            text = getInt("text")
            drawableRes = getInt("drawable")
            arrowReversed = getBoolean("is_arrow_reverse")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy, and any later binding
        // access throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        hideViews()
    }

    override fun onResume() {
        super.onResume()
        // The platform's medium animation time sets every animation's duration and also the
        // arrow's start delay.
        val target = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animateContentIn(target)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ItemCardBinding.bind(view)
        binding.tvTitle.setText(title)
        binding.tvDesc.setText(text)
        // Unlike the animated views, the background is removed from layout entirely when there is
        // no image.
        if (drawableRes == 0) binding.bgImage.isGone = true
        else {
            binding.bgImage.isVisible = true
            binding.ivImage.setImageResource(drawableRes)
        }
        // Starting hidden lets the onStart callbacks in animateContentIn reveal each view just as
        // its animation begins.
        hideViews()
    }
}
