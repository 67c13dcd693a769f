package session

import android.content.SharedPreferences

/**
 * The app's stored session flags. preferences is the feature preferences file when the store was
 * built over one, else null.
 */
open class SessionStore(val preferences: Any?) {

    /**
     * With no profile left there is no earlier version to tell about: the new-version notice is
     * marked as seen.
     */
    fun onNoProfiles() {
        (preferences as? SharedPreferences)?.edit()?.putBoolean(VERSION_FLAG_KEY, true)?.apply()
    }

    companion object {
        /**
         * A stored true marks the new-version notice as seen. When preferences is not
         * SharedPreferences, onNoProfiles writes nothing.
         */
        const val VERSION_FLAG_KEY = "VERSION_FLAG_KEY"
    }
}
