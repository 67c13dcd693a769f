/*
 * A mutable settings contract read and written through one shared instance. WLTAApplication fills
 * in several of these fields at startup and toggles wasInBackground from its lifecycle callbacks.
 */
package com.talnora.ta.whitelabel.v2.configuration.api

import configuration.LoginFormat

interface ConfigurationParameters {
    var loginFormat: LoginFormat
    var logoRatio: LogoSize
    var isOtpOnly: Boolean
    /**
     * WLTAApplication sets this to 6 at startup.
     */
    var pinLength: Int
    /**
     * Nullable; WLTAApplication sets it to transactionId at startup.
     */
    var deeplinkParam: String?
    var isMultiMarket: Boolean
    var isMultiProfile: Boolean
    var isDisplayProfileName: Boolean
    var isQrCodeOnly: Boolean
    var isDeviceNameConfigurable: Boolean
    var isDebugLoggingActivated: Boolean
    var isProcessingTA: Boolean
    var isIdentifierAlphanumerical: Boolean
    var idMinLength: Int
    var isBiometryActivated: Boolean
    var otpLength: Int
    var showNewVersionDialog: Boolean
    var termsAndConditionsConfiguration: TermsAndConditionsConfiguration?
    var wasInBackground: Boolean
    /**
     * The help page the app bar's help button opens; null when there is none.
     */
    var helpHubUrl: String?
}
