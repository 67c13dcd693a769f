package login

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

/**
 * Builds the generic login error shown when a login step ends without a usable result.
 */
class LoginErrorFactory {
    /**
     * Builds a new instance on every call, with no arguments.
     */
    fun create(): WLTAException = WLTAException()
}
