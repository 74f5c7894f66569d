package org.greenrobot.checkbattery

import com.renmetia.toonapp.cartoonavatar.R

/** The check-battery module's settings that its service reads. */
object CheckBatteryApp {
    fun dependencies() = Dependencies

    object Dependencies {
        fun notificationIcon(): Int = R.drawable.mn_cb_ic_notification
    }
}
