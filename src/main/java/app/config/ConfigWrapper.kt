package app.config

import android.content.SharedPreferences
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import session.SessionStore

/**
 * The configuration and stored flags handed to a view model: either the configuration parameters,
 * or (kind 7) the feature preferences file.
 */
class ConfigWrapper private constructor(
    val kind: Int,
    val configurationParameters: ConfigurationParameters?,
    preferences: SharedPreferences?,
) : SessionStore(preferences) {

    /**
     * Kind 0 carries only the configuration, and the preferences are null.
     */
    constructor(configurationParameters: ConfigurationParameters) : this(0, configurationParameters, null)

    /**
     * Carries only the preferences, and configurationParameters is null.
     */
    constructor(kind: Int, preferences: SharedPreferences) : this(kind, null, preferences)
}
