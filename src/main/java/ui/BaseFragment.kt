package ui

import com.renmetia.toonapp.cartoonavatar.MainActivity
import com.renmetia.toonapp.cartoonavatar.fragment.EffectDetailFragment

/** Base of the result screens: the effect toolbar with its home button. */
open class BaseFragment : EffectDetailFragment() {

    /** Runs a save after the interstitial, like the other actions of the effect screens. */
    fun runWithSave(action: () -> Unit) {
        (activity as? MainActivity)?.showInterstitial(action)
    }
}
