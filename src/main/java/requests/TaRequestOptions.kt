package requests

/**
 * Options of a profile request to the TA SDK layer: what to include, whether to synchronise with
 * the server or fall back to local storage, and optionally the profile (seaId) it is about.
 */
data class TaRequestOptions(
    val isCompleteProfileInfo: Boolean = false,
    val includeDeviceInfo: Boolean = false,
    val shouldSyncProfile: Boolean = false,
    val useLocalStorageAsFallback: Boolean = false,
    val seaId: String? = null,
)
