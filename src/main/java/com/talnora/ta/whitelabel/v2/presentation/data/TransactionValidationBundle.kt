package com.talnora.ta.whitelabel.v2.presentation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so only those fields
 * travel in a Bundle; fields left out of the constructor are lost.
 */
@Parcelize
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
) : Parcelable
