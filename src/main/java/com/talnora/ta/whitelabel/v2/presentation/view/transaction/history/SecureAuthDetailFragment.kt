/*
 * Shows the detail of a past operation using only its navigation arguments. The title goes to the
 * host activity's title bar, with a default string when the title is blank. The Base64 HTML
 * context is shown in a WebView. The stored date is reparsed and shown as the locale's medium date
 * followed by its time.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.history

import android.os.Bundle
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.presentation.base.BackNavigableFragment
import com.talnora.ta.whitelabel.v2.R
import databinding.SecureAuthDetailBinding
import app.history.ui.SecureAuthDetailFragmentArgs
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class SecureAuthDetailFragment : BackNavigableFragment() {

    private val detailViewModel: SecureAuthDetailFragmentArgs by navArgs()

    private val binding: SecureAuthDetailBinding
        get() = viewBinding!! as SecureAuthDetailBinding

    /**
     * Reads the stored date to minute precision; parse(String) stops after the minutes, so any
     * trailing seconds in the text are ignored.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())

    /**
     * Lazy because requireContext works only once the fragment is attached; both formats follow
     * the device's locale and 12 or 24 hour setting.
     */
    private val datePartFormat by lazy { DateFormat.getMediumDateFormat(requireContext()) as SimpleDateFormat }

    private val timePartFormat by lazy { DateFormat.getTimeFormat(requireContext()) as SimpleDateFormat }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val detailBinding = SecureAuthDetailBinding.inflate(inflater, container, false)
        viewBinding = detailBinding
        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = detailViewModel.transactionTitle
        if (title.isNullOrBlank()) title = getString(R.string.transaction_details_title)
        getBaseActivity()?.setTitleText(title)
        // Same decoding as the full-screen view: Base64 to UTF-8 HTML, loaded with no base URL.
        binding.transactionContext.loadDataWithBaseURL(null, Base64.decode(detailViewModel.transactionContext, Base64.DEFAULT).toString(StandardCharsets.UTF_8), "text/html; charset=utf-8", "UTF-8", null)
        // A parse failure is logged and the raw date string is shown instead; a null parse result
        // leaves the title empty.
        binding.title.text = try {
            val date = dateFormat.parse(detailViewModel.transactionDate)
            // Date and time are joined with a single space between them.
            if (date != null) datePartFormat.format(date) + " " + timePartFormat.format(date) else null
        } catch (exception: Exception) {
            Timber.e(exception)
            detailViewModel.transactionDate
        }
    }
}
