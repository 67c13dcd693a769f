/*
 * Carries a login, an activation code and a client application name together.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode

data class QrCodeEntity(
        val login: String,
        val activationCode: String,
        val clientApplicationName: String,
)
