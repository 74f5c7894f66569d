package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_fragment_scanning. */
class FragmentScanningBinding private constructor(
    private val rootView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScanningBinding {
            val root = inflater.inflate(R.layout.mn_ci_fragment_scanning, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): FragmentScanningBinding = FragmentScanningBinding(root as LinearLayout)
    }
}
