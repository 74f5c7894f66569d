package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_fragment_virus_found. */
class FragmentVirusFoundBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnUninstall: Button,
    @JvmField val btnGoToTheApp: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVirusFoundBinding {
            val root = inflater.inflate(R.layout.mn_ci_fragment_virus_found, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun bind(root: View): FragmentVirusFoundBinding = FragmentVirusFoundBinding(root as LinearLayout, root.findViewById(R.id.btnUninstall), root.findViewById(R.id.btnGoToTheApp))
    }
}
