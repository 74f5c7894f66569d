/*
 * inflate builds the home layout, optionally adds it to parent, and bind keeps the LinearLayout
 * root and its start button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_cc_fragment_home. */
class HomeFragmentBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnStart: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeFragmentBinding {
            // Inflating against parent without attaching gives the root LayoutParams of the
            // parent's type.
            val root = inflater.inflate(R.layout.mn_cc_fragment_home, parent, false)
            // With attachToParent true and a null parent, the safe call skips adding, and the
            // unattached view is still returned.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): HomeFragmentBinding = HomeFragmentBinding(root as LinearLayout, root.findViewById(R.id.btnStart))
    }
}
