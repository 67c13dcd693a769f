package requests

/**
 * Profile update request to the TA SDK layer: the kind of update, the profile (seaId) it applies
 * to, the new value and the market, each optional.
 */
open class MarketRequest(
    val type: Int = 0,
    val seaId: String? = null,
    val value: String? = null,
    val market: String? = null,
) {

    /**
     * Update that renames the device.
     */
    class TAChangeDeviceNameBuilder(val deviceName: String) : MarketRequest(value = deviceName) {
        /**
         * Only toString is overridden. Two renames to the same name are still equal through the
         * base equals.
         */
        override fun toString(): String = "TAChangeDeviceNameBuilder(deviceName=$deviceName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a rename never equals a plain MarketRequest that has the same four
        // fields.
        if (other == null || other.javaClass != javaClass) return false
        other as MarketRequest
        return type == other.type && seaId == other.seaId && value == other.value && market == other.market
    }

    override fun hashCode(): Int {
        var result = type
        // A null field adds 0. With type 0 and every field null, the hash is 0.
        result = 31 * result + (seaId?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MarketRequest(type=$type, seaId=$seaId, value=$value, market=$market)"
}
