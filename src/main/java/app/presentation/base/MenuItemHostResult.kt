package app.presentation.base

/**
 * The screen a profile check selected.
 */
data class MenuItemView(val screenId: String)

/**
 * The result of a profile check: the screen to show.
 */
data class MenuItemHostResult(val menuItemView: MenuItemView)
