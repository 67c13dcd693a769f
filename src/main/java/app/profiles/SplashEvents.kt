package app.profiles

/**
 * The splash screen is reading the profiles.
 */
object Loading : SplashEvent()

/**
 * No profile is enrolled and activated on this device: the user starts the onboarding.
 */
object NoActiveProfile : SplashEvent()

/**
 * A newer version of the app is out and the user has not been told yet.
 */
object ShowNewVersionDialog : SplashEvent()
