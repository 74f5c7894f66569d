package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_fragment_cleaning. */
class FragmentCleaningBinding private constructor(
    private val rootView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCleaningBinding {
            val root = inflater.inflate(R.layout.mn_ci_fragment_cleaning, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): FragmentCleaningBinding = FragmentCleaningBinding(root as LinearLayout)
    }
}
