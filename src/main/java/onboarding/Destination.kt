package onboarding

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation to an action or destination id of the graph, with the arguments it carries.
 */
data class Destination(
    override val actionId: Int,
    override val arguments: Bundle = Bundle(),
) : NavDirections
