/*
 * Base dialog fragment for rating the app. It holds the chosen rating and a store-redirect
 * threshold, and keeps both across recreation through the instance-state bundle. Subclasses set
 * currentRate, check canRedirectToStore, then call goToMarket. goToMarket opens this app's store
 * listing, and when that activity returns the dialog closes and reports back through listener.
 */
package org.greenrobot.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.renmetia.toonapp.cartoonavatar.R

open class BaseRateDialogFragment : DialogFragment() {
    protected var currentRate: Int = DEFAULT_RATE
    var listener: RateListener? = null
    var minRateForStoreRedirect: Int = 4

    /**
     * The launcher is registered during field initialisation, so it exists before the fragment is
     * created, which the Activity Result API requires. On return it dismisses and calls
     * onResult(true, false, currentRate) whatever result code comes back.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismiss()
            listener?.onResult(true, false, currentRate)
        }

    protected fun goToMarket(context: Context) {
        val appPackageName = context.packageName
        // The listing shown is always the host app's own, taken from the context's package name.
        val marketUri = Uri.parse("market://details?id=$appPackageName")
        val intent = Intent(Intent.ACTION_VIEW, marketUri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }
        // resolveActivity returns null when no installed app handles the market scheme, and then
        // the same listing is opened as a web URL instead.
        val resolvedActivity = intent.resolveActivity(context.packageManager)
        if (resolvedActivity != null) {
            resultLauncher.launch(intent)
        } else {
            resultLauncher.launch(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bundle is non-null only on recreation, and its saved values then replace whatever
        // the caller set. The fallbacks 0 and 4 match the field initialisers.
        if (savedInstanceState != null) {
            currentRate = savedInstanceState.getInt(CURRENT_RATE_KEY, DEFAULT_RATE)
            minRateForStoreRedirect = savedInstanceState.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, 4)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_RATE_KEY, currentRate)
        outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect)
    }

    override fun getTheme(): Int {
        return R.style.Theme_RateDialog_Custom
    }
    /**
     * With the default threshold of 4, ratings 4 and 5 return true and 3 returns false. The
     * initial rate of 0 never qualifies.
     */
    protected fun canRedirectToStore(): Boolean = currentRate >= minRateForStoreRedirect

    companion object {
        const val DEFAULT_RATE: Int = 0
        const val CURRENT_RATE_KEY: String = "current_rate"
        const val MIN_RATE_FOR_STORE_REDIRECT_KEY: String = "min_rate_for_store_redirect"
    }
}
