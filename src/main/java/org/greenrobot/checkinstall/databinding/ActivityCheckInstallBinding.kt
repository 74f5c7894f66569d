package org.greenrobot.checkinstall.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.renmetia.toonapp.cartoonavatar.R

/** View binding of layout mn_ci_activity_check_install. */
class ActivityCheckInstallBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val appIcon: ImageView,
    @JvmField val appInstalledText: TextView,
    @JvmField val lottieView: LottieAnimationView,
    @JvmField val bottomSectionLayout: LinearLayout,
    @JvmField val bannerContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCheckInstallBinding = bind(inflater.inflate(R.layout.mn_ci_activity_check_install, null, false))

        private fun bind(root: View): ActivityCheckInstallBinding = ActivityCheckInstallBinding(root as LinearLayout, root.findViewById(R.id.appIcon), root.findViewById(R.id.appInstalledText), root.findViewById(R.id.lottieView), root.findViewById(R.id.bottomSectionLayout), root.findViewById(R.id.bannerContainer))
    }
}
