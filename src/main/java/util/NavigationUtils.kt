/*
 * Guards navigation actions with a check of the current destination.
 */
package util

import androidx.navigation.NavController

/** Navigation of the check modules' screens. */
object NavigationUtils {

    /**
     * Runs the action only while [currentDestinationId] is the current destination, so a second
     * tap or a late callback after the screen has moved on does not navigate twice (or crash).
     */
    fun safeNavigate(navController: NavController, currentDestinationId: Int, navigationActionId: Int) {
        // A null current destination never matches, so nothing navigates before the graph has a
        // destination.
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(navigationActionId)
        }
    }
}
