package org.greenrobot.checkinstall

import com.renmetia.toonapp.cartoonavatar.R

/** The check-install module's settings that its service reads. */
object CheckInstall {
    fun getInstance() = this

    /** The profile of the service notification: its small icon. */
    fun getProfile(): Int = R.drawable.mn_ci_ic_notification
}
