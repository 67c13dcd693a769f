/*
 * Shows the terms and conditions chosen by the navigation argument. The text can appear in a text
 * view inside a scroll view, in an in-app WebView, or in an external viewer opened by intent, or
 * nothing is shown. Each branch sets the views' visibility, and afterwards the WebView gets a
 * default client.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transversal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import onboarding.ScreenFragment
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import databinding.WebViewFragmentBinding
import webview.WebViewFragmentArgs

class WebViewFragment : ScreenFragment() {

    private val args: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // _binding comes from ScreenFragment, and the binding getter casts it. It must be set here
        // before onViewCreated reads binding.
        _binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (val configuration = args.configuration) {
            is TermsAndConditionsConfiguration.TermsAndConditionsStringRes -> {
                binding.webView.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
                binding.scrollView.visibility = View.VISIBLE
                binding.textView.setText(configuration.stringRes)
            }

            is TermsAndConditionsConfiguration.TermsAndConditionsWebview -> {
                binding.webView.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE

                // JavaScript, file access, content access and plugins are switched off before
                // loadUrl, so the page loads with these settings. The URL is read from a string
                // resource.
                binding.webView.run {
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    settings.javaScriptEnabled = false
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    settings.pluginState = WebSettings.PluginState.OFF
                    loadUrl(resources.getString(configuration.urlStringRes))
                }
            }

            is TermsAndConditionsConfiguration.TermsAndConditionsIntent -> {
                binding.webView.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                // The uri opens in whichever activity handles ACTION_VIEW, and the back press then
                // leaves this screen. startActivity throws ActivityNotFoundException if no
                // activity handles it.
                startActivity(Intent(Intent.ACTION_VIEW, configuration.uri))
                activity?.onBackPressed()
            }

            // Only webView and scrollView are hidden. textView keeps the visibility it has from
            // the layout.
            TermsAndConditionsConfiguration.NoTermsAndConditions -> {
                binding.webView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
            }
        }

        // This is set after every branch. A default WebViewClient keeps later link navigation
        // inside the WebView instead of handing it to a browser.
        binding.webView.webViewClient = WebViewClient()
    }

    /**
     * Throws if read before onCreateView assigns _binding or after it is cleared.
     */
    val binding: WebViewFragmentBinding
        get() = _binding!! as WebViewFragmentBinding
}
