package com.velvenex.isquad.modules.fragment.affiliations.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentCorrectAffiliationDialogBinding

/**
 * Confirms that the affiliation was uploaded. The affiliation screen ignores Back, so the only way
 * on is this dialog's button, which leaves for home.
 */
class CorrectAffiliationDialogFragment : DialogFragment() {

    private var _binding: FragmentCorrectAffiliationDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCorrectAffiliationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Same transparent inset as the under-age dialog.
        dialog?.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 10, 5, 10, 5))
        binding.correctAffiliationButton.setOnClickListener {
            dismiss()
            findNavController().navigate(R.id.homeFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
