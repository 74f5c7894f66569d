/*
 * inflate builds the optimize-apps layout, optionally adds it to parent, and bind keeps the root
 * with the back icon, tab strip, pager and done button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_cc_fragment_optimize_apps. */
class OptimizeAppsFragmentBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val btnDone: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OptimizeAppsFragmentBinding {
            // Passing parent gives the root LayoutParams of the parent's type, while attaching
            // stays a separate step.
            val root = inflater.inflate(R.layout.mn_cc_fragment_optimize_apps, parent, false)
            // A null parent is skipped by the safe call, and the view is returned unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Looks up all four views in one pass and casts the root to LinearLayout, which throws
         * ClassCastException for any other root type.
         */
        private fun bind(root: View): OptimizeAppsFragmentBinding = OptimizeAppsFragmentBinding(root as LinearLayout, root.findViewById(R.id.ivBack), root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager), root.findViewById(R.id.btnDone))
    }
}
