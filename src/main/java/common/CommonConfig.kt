/*
 * Exposes a nullable skip action through a companion-held instance; getInstance returns null while
 * no instance has been stored.
 */
package common

import android.app.Activity
import androidx.core.util.Consumer

/** App-wide settings of the onboarding screens: the debug skip button's action, when the app sets one. */
class CommonConfig(private val skipAction: Consumer<Activity>?) {

    fun getSkipAction(): Consumer<Activity>? = skipAction

    companion object {
        private var instance: CommonConfig? = null

        fun getInstance(): CommonConfig? = instance
    }
}
