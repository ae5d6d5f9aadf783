package app.kds.state

/**
 * How the user left a confirmation: [Confirmed] or [Dismissed].
 */
sealed class NavigationResult {
    object Dismissed : NavigationResult()
    object Confirmed : NavigationResult()
}
