package com.velvenex.isquad.modules.fragment.matchrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvenex.isquad.databinding.FragmentOfficialMatchRecordBinding
import com.velvenex.isquad.entities.club.Match

/**
 * Shows the official record of the match passed under "selectedMatch" in a WebView. The view
 * model gives the document either as an address or as HTML.
 */
class OfficialMatchRecordFragment : Fragment() {

    private var _binding: FragmentOfficialMatchRecordBinding? = null
    private val binding get() = _binding!!

    val viewModel by lazy { ViewModelProvider(this)[OfficialMatchRecordViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOfficialMatchRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<Match>("selectedMatch")?.let { match ->
            val document = viewModel.official(match)
            if (document.startsWith("http")) binding.webView.loadUrl(document)
            else binding.webView.loadDataWithBaseURL(null, document, "text/html", "UTF-8", null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
