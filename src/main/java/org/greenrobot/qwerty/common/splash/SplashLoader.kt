/*
 * Calls FirebaseRemoteHelper.getKeysByPrefix with the empty prefix and drops the result, so the
 * call matters only for the remote-config read it triggers.
 */
package org.greenrobot.qwerty.common.splash

import android.content.Context
import app.ads.FirebaseRemoteHelper

/**
 * The splash's set-up work off the main thread: it reads the remote-config values once, so that
 * the first reads of the screens after the splash find them loaded.
 */
class SplashLoader private constructor(private val context: Context) {

    fun load() {
        FirebaseRemoteHelper.getKeysByPrefix(context, "")
    }

    companion object {
        /**
         * Keeps only the application context, so a loader never holds an activity. Each call
         * builds a new loader.
         */
        fun getInstance(context: Context) = SplashLoader(context.applicationContext)
    }
}
