/*
 * Starts a view intent for the help URL held in string resources. When no app can open it, the
 * exception is swallowed and the call does nothing.
 */
package support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renmetia.toonapp.cartoonavatar.R

/** Opens the app's help page in a browser. */
object HelpLauncher {
    fun launch(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.help_url))))
        } catch (e: ActivityNotFoundException) {
            // no browser: nothing to open
        }
    }
}
