/*
 * Hosts the navigation graph and side drawer, routes drawer entries to effect screens through a
 * rate-dialog-then-interstitial gate, and manages the interstitial, bottom native and rewarded ad
 * slots. In onCreate, binding and navController have to be set before bindMenuClicks and initAds,
 * because both use them and setupBottomNativeAd adds a destination listener to navController. Two
 * destination listeners run on each navigation: one locks the drawer away from home, the other
 * toggles the bottom native container. Style thumbnails coming from the view model are preloaded
 * into Glide as they arrive.
 */
package com.renmetia.toonapp.cartoonavatar

import ads.admost.RewardedLoader
import app.ads.AdUtils
import app.ads.FirebaseRemoteHelper
import app.ads.InterstitialLoader
import app.ads.NavAnimations
import app.ads.NativeAdConfig
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.ActivityMainBinding
import ui.dialog.ExitDialogFragment
import effect.EffectType
import launcher.ScreenLauncher
import org.greenrobot.emojimaker.EmojiMakerModule
import org.greenrobot.rate.RateHelper
import startup.StartupTasks
import app.cartoon.viewmodel.StyleViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Set only by loadRewardedAd; showRewardedAd reads it directly, so loadRewardedAd must have
     * run before any rewarded show.
     */
    private lateinit var rewardedAd: InterstitialLoader.ShowHandle
    var menuIndex = 0

    private val viewModel: StyleViewModel by viewModels()

    /**
     * Returns the key name itself, not the flag value, and RewardedLoader uses it as its enable
     * key: when the "rewarded_save_share_enabled" flag is true that key is used, otherwise the
     * illusion diffusion key is used.
     */
    private fun getRewardedSaveShareKey(): String {
        return if (FirebaseRemoteHelper.getBoolean(this, "rewarded_save_share_enabled")) {
            "rewarded_save_share_enabled"
        } else {
            "rewarded_illusion_diffusion_enabled"
        }
    }

    /**
     * Shared gate for menu actions: it logs the event first, and cb runs only from the rate
     * helper's callback, after the interstitial step in showInterstitial.
     */
    private fun showRateDialogThen(eventName: String, cb: () -> Unit) {

        Firebase.analytics.logEvent(eventName, null)

        RateHelper.forActivity(this) { _, _, _ -> showInterstitial(cb) }.countAndShow("rate_home_and_save", 6, 4)
    }

    private fun initAds() {
        MainAdSlots.instance.loadInterstitial(this)
        setupBottomNativeAd()
    }

    private fun setupBottomNativeAd() {

        val nativeAdConfig = NativeAdConfig.Builder(this)
            .setColorRes(R.color.menu_pager_cartoonify_native_btn_bg)
            .build()

        MainAdSlots.instance.showNativeAd(
            this, "admost_native_enabled", binding.mainContent.bottomContainer, nativeAdConfig
        )

        var isNativeVisible = false
        // The new value depends on the previous one, so visibility alternates even when the other
        // conditions hold. For example, home→A gives true (shown), A→B gives false (hidden), and
        // B→C gives true again. Reaching nav_home always hides the container.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            isNativeVisible = !isNativeVisible && AdUtils.isCooldownOver() && destination.id != R.id.nav_home
            binding.mainContent.bottomContainer.visibility = if (isNativeVisible) View.VISIBLE else View.GONE
        }
    }

    fun loadRewardedAd() {

        // Guards against creating a second loader when this is called more than once on the same
        // activity instance.
        if (!::rewardedAd.isInitialized) {
            rewardedAd = RewardedLoader(getRewardedSaveShareKey(), "rewarded_admost_id")
                .withCallback { amount -> onRewardAmount(amount) }.attach(this)
        }
    }

    private fun onRewardAmount(amount: Double) {
        MyApplication.companion.onRevenue(amount)
    }

    private fun bindMenuClicks() {

        with(binding.drawerMenu) {

            ivDrawerClose.setOnClickListener { setDrawerOpen(false) }

            tvIllusionDiffusion.setOnClickListener {
                openMenuApp(EffectType.ILLUSION_DIFFUSION)
            }
            tvCartoonify.setOnClickListener { openMenuApp(EffectType.CARTOONIFY) }
            tvPainting.setOnClickListener { openMenuApp(EffectType.PAINTING) }
            tvDrawing.setOnClickListener { openMenuApp(EffectType.DRAWING) }
            tvSketching.setOnClickListener { openMenuApp(EffectType.SKETCHING) }
            tvCaricaturizer.setOnClickListener { openMenuApp(EffectType.CARICATURIZER) }
            tvEmojiMaker.setOnClickListener { openEmojiMaker() }
            tvSettings.setOnClickListener { navController.navigate(R.id.action_nav_home_to_nav_settings) }
        }
    }

    private fun openExitScreen() {
        ScreenLauncher.open(this, ExitDialogFragment::class.java)
    }

    fun setDrawerOpen(open: Boolean) {

        if (open) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    fun showInterstitial(cb: () -> Unit) {
        MainAdSlots.instance.showInterstitial("main_inters", this, "inters_main_admost_enabled") {
            cb()
        }
    }

    fun showRewardedAd(enableRCKey: String, cb: () -> Unit) {
        // Both the loaded state and the remote flag for the given key must be true; in any other
        // case the user only sees the toast and cb never runs.
        if (rewardedAd.isLoaded && FirebaseRemoteHelper.getBoolean(this, enableRCKey)) {
            rewardedAd.showIfEnabled("rewarded_inters", this, enableRCKey) { cb() }
        } else {
            Toast.makeText(this, R.string.rewarded_not_available, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The enum name is used both as the analytics event name and as the "effect_app" argument that
     * the toonifier destination receives.
     */
    fun openMenuApp(menuApp: EffectType) =
        showRateDialogThen(menuApp.name) {

            navController.navigate(R.id.nav_toonifier,
                bundleOf("effect_app" to menuApp.name), NavAnimations.instance.navOptions)
        }

    fun openEmojiMaker() = showRateDialogThen("emoji_maker") {
        EmojiMakerModule.Companion.startEmojiMaker(this)
    }

    override fun onBackPressed() {

        // Back press is handled in priority order: an open drawer is closed first, then the start
        // destination opens the exit screen instead of leaving, and only other destinations fall
        // through to the default behaviour.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (navController.currentDestination?.let { it.id == navController.graph.startDestinationId } == true) {
            openExitScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Only successful results are used, and a null list is treated as empty. Failures are
        // ignored here, and this observer needs no binding, so it can be registered before
        // inflation.
        viewModel.stylesData.observe(this) {result ->
            if (result.isSuccess) {
                result.getOrDefault(emptyList()).forEach {style ->
                    Glide.with(this)
                        .load(style.thumbnail)
                        .preload()
                }
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // The drawer can be swiped open only on nav_home, and it is locked closed on every other
        // destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.nav_home) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

        // Runs only on a fresh start, so recreation with saved state, such as after a rotation,
        // does not count again.
        if (savedInstanceState == null) Firebase.analytics.logEvent("home_start_count", null)

        bindMenuClicks()

        initAds()

        StartupTasks.onActivityCreated(this)
    }
}
