package com.velvenex.isquad.modules.fragment.matchrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velvenex.isquad.databinding.FragmentOfficialMatchRecordBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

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
        // The toolbar's arrow and the system Back return to the match record; the record's help
        // icon has nothing to show here.
        val activity = requireActivity() as MainActivity
        activity.hideHelpIcon()
        activity.binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }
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
