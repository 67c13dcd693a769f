package app.request

import source.DataSource

/**
 * The app's source of SDK data: the graph hands the one instance to the services and to the
 * holders in fingerprint/. The SDK's high-level client, or the class that adapts it, implements it.
 */
interface RequestSource : DataSource
