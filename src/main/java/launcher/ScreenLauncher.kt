/*
 * Creates the dialog by reflection, so each screen class needs an accessible no-argument
 * constructor, or newInstance throws.
 */
package launcher

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Opens a dialog screen over the activity, under the screen class's simple name as its tag. */
object ScreenLauncher {
    fun open(activity: FragmentActivity, screen: Class<out DialogFragment>) {
        screen.getDeclaredConstructor().newInstance().show(activity.supportFragmentManager, screen.simpleName)
    }
}
