package com.ta.android.protocol.response.object;

/**
 * The Class AuthenticationFactorFingerprintChallenge.
 */
public class AuthenticationFactorFingerprintChallenge extends
		AuthenticationFactorChallenge {

}
