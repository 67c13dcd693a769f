package app.service

import app.scheduling.ServiceHandle
import kotlinx.coroutines.Dispatchers

/**
 * Builds the handle the repositories run their SDK calls with: the IO dispatcher, as the SDK calls
 * block.
 */
object ServiceFactory {
    /**
     * Every handle gets Dispatchers.IO; module does not change the result.
     */
    @JvmStatic
    fun create(module: Any): ServiceHandle {
        // Only null-checked, like the graph's other modules.
        module.javaClass
        return ServiceHandle(Dispatchers.IO)
    }
}
