/*
 * A closed set of logo layouts: explicit sizes or no logo. @Parcelize generates the Parcelable
 * code for both.
 */
package com.talnora.ta.whitelabel.v2.configuration.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class LogoSize {
    @Parcelize
    data class LogoConfiguration(
        val heightLogo: Int,
        val marginLogo: Int,
        val splashscreenHeightLogo: Int
    ) : LogoSize(), Parcelable

    /**
     * An object, so every use shares one instance.
     */
    @Parcelize
    object NoLogoSize : LogoSize(), Parcelable
}
