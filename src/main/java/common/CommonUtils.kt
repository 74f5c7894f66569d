/*
 * A thin Kotlin facade over AdUtils for the onboarding screens. Each method delegates unchanged,
 * and prepareIntent returns the intent it marked so calls can be chained.
 */
package common

import android.content.Context
import android.content.Intent
import app.ads.AdUtils

object CommonUtils {

    /** Marks an intent that an onboarding or splash screen starts as coming from the launcher flow. */
    fun prepareIntent(context: Context, intent: Intent): Intent {
        AdUtils.markLauncherIntent(intent)
        return intent
    }

    fun isDebug(context: Context): Boolean = AdUtils.isDebugMode(context)

    fun dpToPx(context: Context, dp: Int): Int = AdUtils.dpToPx(context, dp)
}
