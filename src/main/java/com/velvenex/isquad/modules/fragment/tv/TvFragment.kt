/*
 * Shows a fixed media gallery page in a WebView with JavaScript turned on, and hides the
 * activity's help icon while the page is open. After each page load, a style rule is injected that
 * hides the widget's ad blocks. A key listener on the root view handles the back key by navigating
 * to the home destination. The binding is set in onCreateView and cleared when the view is
 * destroyed.
 */
package com.velvenex.isquad.modules.fragment.tv

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentWebViewBinding
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

class TvFragment: Fragment() {
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        initListeners()
    }

    private fun initListeners() {
        onBackButtonPressed()
    }

    private fun onBackButtonPressed() {
        // The root view must be focusable and hold focus, or its key listener receives no key
        // events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // This navigates to the home destination instead of stepping back through the
                // WebView's page history.
                findNavController().navigate(R.id.homeFragment)
                // Returning true consumes the back key; every other key returns false and passes
                // on to normal handling.
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Needs the host activity to be MainActivity; the cast throws otherwise.
     */
    private fun setUpView() {
        (requireActivity() as MainActivity).hideHelpIcon()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        // onPageFinished runs after each page load, so the style is added again whenever the
        // WebView moves to another page.
        binding.webView.webViewClient = object : WebViewClient() {
            // Injects a style rule that hides the video widget's ad blocks once the page has loaded
            override fun onPageFinished(view: WebView, url: String) {
                view.loadUrl("javascript:(function(){var style = document.createElement('style'); style.innerHTML = '.yottie-widget-feed-ads, .yottie-popup-video-content-ads {display: none !important;}'; document.head.appendChild(style)})()")
            }
        }

        binding.webView.loadUrl("https://media-gallery.example/tv-app/")
    }
}
