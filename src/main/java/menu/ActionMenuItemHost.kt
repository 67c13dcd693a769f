package menu

/**
 * A message a view model publishes to the screens: the screen it is for and the profile status it
 * expects (checkProfile compares it with the profile's current status).
 */
open class ActionMenuItemHost(val screenId: String?, val status: Any? = null)
