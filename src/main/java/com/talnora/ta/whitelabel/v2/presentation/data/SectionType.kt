/*
 * Lists the kinds of section header a history list can show.
 */
package com.talnora.ta.whitelabel.v2.presentation.data

enum class SectionType {
    TODAY,
    YESTERDAY,
    EARLIER_THIS_MONTH
}
