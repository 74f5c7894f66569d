/*
 * fromType builds an effect page; an ad page still carries an effect type, with isAd set to true.
 */
package model

import effect.EffectType

/** A page of the effect carousel: an effect, or an ad page. */
data class EffectItem(val effectType: EffectType, val isAd: Boolean = false) {
    companion object {
        fun fromType(effectType: EffectType) = EffectItem(effectType)
    }
}
