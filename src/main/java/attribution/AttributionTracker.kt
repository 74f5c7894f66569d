/*
 * Wraps Adjust: init starts the SDK from the Application with a token read from resources, and
 * trackAdRevenue reports each ad impression.
 */
package attribution

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

/**
 * The app's attribution through the Adjust SDK. Without an app token (the build ships none) the SDK
 * does not start and the calls below are dropped by it.
 */
object AttributionTracker {

    fun init(app: Application, @StringRes appTokenRes: Int, environment: String?) {
        // A null environment falls back to production.
        Adjust.initSdk(AdjustConfig(app, app.getString(appTokenRes), environment ?: AdjustConfig.ENVIRONMENT_PRODUCTION))
    }

    /** Reports the revenue of one impression of [cpm] and the event of each CPM tier it reaches. */
    fun trackAdRevenue(context: Context, cpm: Double, cpmTiers: List<Pair<Int, Int>>) {
        // CPM is revenue per thousand impressions, so one impression is worth cpm / 1000; a CPM of
        // 2.5 reports 0.0025 USD.
        Adjust.trackAdRevenue(AdjustAdRevenue("admost_sdk").apply { setRevenue(cpm / 1000, "USD") })
        // Every tier whose threshold is at or below the CPM fires. With tiers at 1 and 3, a CPM of
        // 5 sends both events and a CPM of 2 sends only the first.
        cpmTiers.filter { cpm >= it.first }.forEach { Adjust.trackEvent(AdjustEvent(context.getString(it.second))) }
    }
}
