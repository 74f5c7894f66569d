package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_fragment_no_virus. */
class FragmentNoVirusBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnGoToTheApp: Button,
    @JvmField val btnHome: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNoVirusBinding {
            val root = inflater.inflate(R.layout.mn_ci_fragment_no_virus, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): FragmentNoVirusBinding = FragmentNoVirusBinding(root as LinearLayout, root.findViewById(R.id.btnGoToTheApp), root.findViewById(R.id.btnHome))
    }
}
