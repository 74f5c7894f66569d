/*
 * inflate builds the optimization layout, optionally adds it to parent, and bind keeps the
 * LinearLayout root and its Lottie animation view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_cc_fragment_optimization. */
class OptimizationFragmentBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val animationView: LottieAnimationView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OptimizationFragmentBinding {
            // Passing parent gives the root LayoutParams of the parent's type even though it is
            // not attached here.
            val root = inflater.inflate(R.layout.mn_cc_fragment_optimization, parent, false)
            // A null parent is skipped by the safe call, so attachToParent has no effect without
            // one.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a LinearLayout throws ClassCastException.
         */
        private fun bind(root: View): OptimizationFragmentBinding = OptimizationFragmentBinding(root as LinearLayout, root.findViewById(R.id.animationView))
    }
}
