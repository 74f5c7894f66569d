/*
 * Stores one push token in the push_token preferences. Each register overwrites the last value,
 * and token returns null until the first register.
 */
package push

import android.content.Context

/** Keeps the push token that effect runs name as the receiver of their result message. */
object TokenRegistrar {
    private const val KEY_TOKEN = "token"

    fun register(context: Context, token: String) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply()
    }

    fun token(context: Context): String? = prefs(context).getString(KEY_TOKEN, null)

    private fun prefs(context: Context) = context.getSharedPreferences("push_token", Context.MODE_PRIVATE)
}
