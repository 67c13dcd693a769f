/*
 * Overrides h to read kind g from b cast to c_2: kind Z5.h.c yields a one-item list of
 * q6.a(components, false), kind k_2.c the same call with true, and any other kind an empty list.
 */
package Z5

import Q6.o_2
import j2.q6

class f_2(
    storageManager: o_2,
    descriptor: b6.f_2
) : K6.h(storageManager, descriptor) {

    override fun h(): List<Any> {
        val components = b as c_2
        val kind = components.g
        return when (kind) {
            Z5.h.c -> {
                val reflectSupertypes = q6.a(components, false)
                listOf(reflectSupertypes)
            }

            k_2.c -> {
                val reflectSupertypes =
                    q6.a(components, true)
                listOf(reflectSupertypes)
            }

            else -> {
                emptyList()
            }
        }
    }
}
