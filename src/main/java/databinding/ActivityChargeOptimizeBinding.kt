/*
 * inflate builds the layout with no parent, and bind keeps its LinearLayout root and
 * bannerContainer.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_cc_activity_charge_optimize. */
class ActivityChargeOptimizeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val bannerContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChargeOptimizeBinding = bind(inflater.inflate(R.layout.mn_cc_activity_charge_optimize, null, false))

        /**
         * A root that is not a LinearLayout throws ClassCastException.
         */
        private fun bind(root: View): ActivityChargeOptimizeBinding = ActivityChargeOptimizeBinding(root as LinearLayout, root.findViewById(R.id.bannerContainer))
    }
}
