package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher a repository runs its SDK calls on.
 */
class ServiceHandle(val dispatcher: CoroutineDispatcher)
