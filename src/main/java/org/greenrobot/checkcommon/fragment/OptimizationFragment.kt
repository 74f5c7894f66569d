/*
 * Plays an animation and, when it ends, moves on to the optimize-apps screen; the animation's end
 * is the only trigger for leaving. The view binding follows the same create and destroy lifetime
 * as the other fragments.
 */
package org.greenrobot.checkcommon.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.OptimizationFragmentBinding
import com.renmetia.toonapp.cartoonavatar.R
import util.NavigationUtils

class OptimizationFragment : Fragment() {

    private var _binding: OptimizationFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OptimizationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is added before playAnimation, so the end event cannot fire before anyone
        // is listening.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Navigation runs only from the end callback; the start, cancel and repeat callbacks
            // do nothing.
            override fun onAnimationEnd(animation: Animator) {
                // this@OptimizationFragment is needed because a plain this here refers to the
                // listener object; optimizationFragment is passed as the source destination.
                NavigationUtils.safeNavigate(this@OptimizationFragment.findNavController(),
                    R.id.optimizationFragment, R.id.action_optimizationFragment_to_optimizeAppsFragment)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.animationView.playAnimation()
    }
}
