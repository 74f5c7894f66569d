/*
 * Implemented by the host activity, so pages reach it without knowing its class.
 */
package common

/** Calls an onboarding page makes on its activity. */
interface OnboardingCallbacks {
    fun onSkipped()
}
