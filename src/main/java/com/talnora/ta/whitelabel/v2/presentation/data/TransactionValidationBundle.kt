/*
 * Packs the details for validating one transaction into a Parcelable: writeToParcel flattens the
 * properties one by one and CREATOR rebuilds them by reading the same sequence back, so a change
 * on one side must be made on the other too.
 */
package com.talnora.ta.whitelabel.v2.presentation.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Travels in a Bundle as a Parcelable; writeToParcel and CREATOR carry the constructor properties
 * in their declared order, so fields left out of the constructor are lost.
 */
data class TransactionValidationBundle(

    val transactionId: String,
    val profileName: String? = null,
    val contextId: String,
    val transactionContext: String,
    val transactionDate: String,
    val transactionTitle: String,
    val transactionType: String,
    val keyboardValues: String,
    val isBioAvailable: Boolean,
    val isSecurityOperation: Boolean = false,
    val isFromNotification: Boolean = false,
    val lastCurrentSeadId: String? = null,
    val iconForTemplateId: Int,
    val redirectUrl: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the properties is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // Nullable strings are written as they are, and readString gives back null for a written
        // null.
        parcel.writeString(profileName)
        parcel.writeString(contextId)
        parcel.writeString(transactionContext)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionTitle)
        parcel.writeString(transactionType)
        parcel.writeString(keyboardValues)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isBioAvailable) 1 else 0)
        parcel.writeInt(if (isSecurityOperation) 1 else 0)
        parcel.writeInt(if (isFromNotification) 1 else 0)
        parcel.writeString(lastCurrentSeadId)
        parcel.writeInt(iconForTemplateId)
        parcel.writeString(redirectUrl)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionValidationBundle> {
            // Reads in exactly the write order; the non-null String properties use !!, so a null
            // in any of those slots throws while rebuilding.
            override fun createFromParcel(parcel: Parcel) = TransactionValidationBundle(
                transactionId = parcel.readString()!!,
                profileName = parcel.readString(),
                contextId = parcel.readString()!!,
                transactionContext = parcel.readString()!!,
                transactionDate = parcel.readString()!!,
                transactionTitle = parcel.readString()!!,
                transactionType = parcel.readString()!!,
                keyboardValues = parcel.readString()!!,
                isBioAvailable = parcel.readInt() != 0,
                isSecurityOperation = parcel.readInt() != 0,
                isFromNotification = parcel.readInt() != 0,
                lastCurrentSeadId = parcel.readString(),
                iconForTemplateId = parcel.readInt(),
                redirectUrl = parcel.readString(),
            )

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<TransactionValidationBundle?> = arrayOfNulls(size)
        }
    }
}
