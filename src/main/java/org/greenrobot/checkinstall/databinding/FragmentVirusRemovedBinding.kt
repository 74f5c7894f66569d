package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_fragment_virus_removed. */
class FragmentVirusRemovedBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnHome: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVirusRemovedBinding {
            val root = inflater.inflate(R.layout.mn_ci_fragment_virus_removed, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): FragmentVirusRemovedBinding = FragmentVirusRemovedBinding(root as LinearLayout, root.findViewById(R.id.btnHome))
    }
}
