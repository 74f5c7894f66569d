package org.greenrobot.checkcharge

/** The check-charge module's settings that its service and the battery receiver read. */
object AppContainer {
    val serviceLocator = ServiceLocator

    object ServiceLocator {
        /** The charge level (percent) at which a charging battery is reported. */
        fun batteryThreshold(): Int = 80
    }
}
