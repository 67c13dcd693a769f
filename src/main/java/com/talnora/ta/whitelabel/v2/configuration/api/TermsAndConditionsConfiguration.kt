/*
 * Represents how terms and conditions are supplied, as one of four sealed cases: none, a string
 * resource, a string resource for a web view, or a Uri. Each case also carries whether validation
 * of the terms is required. Each case writes its fields to a Parcel, and its CREATOR reads them
 * back in the same order.
 */
package com.talnora.ta.whitelabel.v2.configuration.api

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The sealed base has no CREATOR of its own, since each subclass supplies one, so the lint check
 * is suppressed.
 */
@SuppressLint("ParcelCreator")
sealed class TermsAndConditionsConfiguration(open val isTermsAndConditionsValidationRequired : Boolean): Parcelable {
    object NoTermsAndConditions: TermsAndConditionsConfiguration(false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int is written so the read in createFromParcel has something to
            // consume, which keeps writing and reading symmetric.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoTermsAndConditions> = object : Parcelable.Creator<NoTermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): NoTermsAndConditions {
                parcel.readInt()
                // Returns the singleton, so identity checks still hold after unparceling.
                return NoTermsAndConditions
            }

            override fun newArray(size: Int): Array<NoTermsAndConditions?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TermsAndConditionsStringRes(
        @StringRes val stringRes: Int,
        override val isTermsAndConditionsValidationRequired : Boolean = false
    ): TermsAndConditionsConfiguration(isTermsAndConditionsValidationRequired) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(stringRes)
            // The flag is stored as 1 or 0 after the resource id, and read back with != 0. Kotlin
            // evaluates the constructor arguments left to right, so the id is read before the
            // flag.
            parcel.writeInt(if (isTermsAndConditionsValidationRequired) 1 else 0)
        }

        /**
         * Naming the companion CREATOR yields the static CREATOR field Android requires.
         */
        companion object CREATOR : Parcelable.Creator<TermsAndConditionsStringRes> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsStringRes {
                return TermsAndConditionsStringRes(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TermsAndConditionsStringRes?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TermsAndConditionsWebview(
        @StringRes val urlStringRes: Int,
        override val isTermsAndConditionsValidationRequired : Boolean = false
    ): TermsAndConditionsConfiguration(isTermsAndConditionsValidationRequired) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(urlStringRes)
            parcel.writeInt(if (isTermsAndConditionsValidationRequired) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TermsAndConditionsWebview> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsWebview {
                return TermsAndConditionsWebview(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TermsAndConditionsWebview?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TermsAndConditionsIntent(
        val uri: Uri,
        override val isTermsAndConditionsValidationRequired: Boolean = false,
    ) : TermsAndConditionsConfiguration(isTermsAndConditionsValidationRequired) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Uri is written with its class name, so reading it needs a class loader that can
            // resolve Uri.
            parcel.writeParcelable(uri, flags)
            parcel.writeInt(if (isTermsAndConditionsValidationRequired) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TermsAndConditionsIntent> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsIntent {
                // The non-null assertion relies on the constructor having required a Uri when the
                // value was written.
                return TermsAndConditionsIntent(parcel.readParcelable<Uri>(TermsAndConditionsIntent::class.java.classLoader)!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TermsAndConditionsIntent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
