/*
 * Carries an AuthResult inside an IOException, so it can be thrown and caught as one.
 */
package com.talnora.digitalissuing.mob.ta.entities.responses

import results.AuthResult

import java.io.IOException

class TABaseResponses {
    class TAErrorException(val response: AuthResult) : IOException()
}
