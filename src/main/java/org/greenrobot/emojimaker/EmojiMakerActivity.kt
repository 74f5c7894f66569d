/*
 * Hosts the emoji maker screens in a navigation host, ties the toolbar to its navigation
 * controller, and places ads around navigation. onCreate inflates the layout and sets up the
 * toolbar and back icon. It then calls initAds, which creates the interstitial and calls
 * setupNavigation to load a native ad into the bottom banner and toggle that banner on destination
 * changes. Fragments call showInterstitialAd to run an action from the interstitial's completion
 * callback.
 */
package org.greenrobot.emojimaker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ads.AdUtils
import app.ads.NativeAdConfig
import org.greenrobot.emojimaker.databinding.EmActivityEmojiMakerBinding
import com.renmetia.toonapp.cartoonavatar.R

class EmojiMakerActivity : AppCompatActivity() {
    var afterAdAction: () -> Unit = {}
    lateinit var binding: EmActivityEmojiMakerBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * The back icon goes through the back-pressed dispatcher, so it acts like system back,
     * including any registered callbacks.
     */
    private fun onBottomContainerClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun invokeAfterAd(afterAd: () -> Unit) {
        afterAd()
    }

    private fun initAds() {
        EmojiMakerModule.getInstance().interactionModule.createAd(this)
        setupNavigation()
    }

    private fun setupNavigation() {
        val config = NativeAdConfig.Builder(this)
            .setColorRes(R.color.native_button)
            .build()
        EmojiMakerModule.getInstance().nativeModule.loadNativeAd(this, binding.bottomBanner, config)

        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.em_nav_host_fragment) as NavHostFragment)
        val navController = navHostFragment.navController

        // Visibility of the native ad container alternates on each destination change
        var isNativeVisible = false
        // The flag is a captured local that keeps its value between calls. With the cooldown over,
        // changes give visible, hidden, visible and so on. While the cooldown is not over, every
        // change hides the banner, and the first change after it ends shows the banner.
        navController.addOnDestinationChangedListener { _, _, _ ->
             isNativeVisible = !isNativeVisible && AdUtils.isCooldownOver()
             binding.bottomBanner.visibility = if (isNativeVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The action runs only from the ad module's completion callback, so callers such as
     * EmojiHomeFragment navigate only after that callback fires.
     */
    fun showInterstitialAd(afterAd: () -> Unit) {
        EmojiMakerModule.getInstance().interactionModule.showAd(
            "emoji_maker_inters",
            this
        ) {
            invokeAfterAd(afterAd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityEmojiMakerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // NavigationUI setup
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.em_nav_host_fragment) as NavHostFragment)
        this.navHostFragment = navHostFragment
        val navController = navHostFragment.navController
        // The controller and host are also kept in fields. The fallback listener returns false, so
        // a navigate-up with nowhere left to go reports that it was not handled.
        this.navController = navController

        // Setup AppBarConfiguration
        val config = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Setup Toolbar with NavController
        NavigationUI.setupWithNavController(binding.toolbar, navController, config)

        binding.backIV.setOnClickListener { onBottomContainerClick(it) }

        // initAds runs last because setupNavigation uses binding.bottomBanner and the nav host,
        // which exist only after setContentView.
        initAds()
    }
}
