/*
 * Hosts a multi-page affiliation wizard in a ViewPager2 that cannot be swiped, so only the Next
 * and Previous buttons change page. Each page change sets which buttons are visible and enables
 * Next only when that step's flag in the shared AffiliationDataHelper object is set. The fragment
 * is also passed to the step adapter as its AffiliationsValidationListener, which exposes the same
 * button toggles. On the first page, Next sends the document and email to the view model for
 * checking, and the observer moves on only when the check succeeds. All saved wizard data is
 * cleared when the fragment is destroyed.
 */
package com.velvenex.isquad.modules.fragment.affiliations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentAffiliationsBinding
import com.velvenex.isquad.entities.validarDniEmailAfiliaciones.ValidationDocumentEmail
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.affiliations.recyclerview.AffiliationsStepAdapter
import com.velvenex.tooolsdialog.DialogHelper

import kotlin.random.Random

class AffiliationsFragment : Fragment(), AffiliationsValidationListener {
    private var _binding: FragmentAffiliationsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!
    private lateinit var affiliationsStepsAdapter: AffiliationsStepAdapter
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    private val viewModel: AffiliationsViewModel by lazy { ViewModelProvider(this)[AffiliationsViewModel::class.java] }
    /**
     * Remembers the last ID made by generateRandomIsquadID, so the error branch can tell whether a
     * refused document number came from the generator.
     */
    private var generatedIsquadId: String? = null

    /**
     * LOADING shows the blocking loading dialog, and both SUCCESS and ERROR close it before acting
     * on the result.
     */
    private val dniEmailObserver = Observer<Resource<ValidationDocumentEmail>> {
        when (it.status) {
            Resource.Status.LOADING -> DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, true)
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                AffiliationDataHelper.documentNumberCorrect = true
                AffiliationDataHelper.emailCorrect = true
                // This is the only way page 0 advances, because Next on that page only starts
                // validation.
                binding.affiliationsStepsViewpager.apply { currentItem += 1 }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                AffiliationDataHelper.documentNumberCorrect = false
                AffiliationDataHelper.emailCorrect = false
                // A "noid" user whose generated ID is refused gets a fresh one and the check is
                // sent again. That ID replaces documentNumber and the ID field. Any other refusal
                // only shows the error message.
                if (AffiliationDataHelper.documentType?.id == "noid" && AffiliationDataHelper.documentNumber == generatedIsquadId && it.exception?.message() == getString(R.string.document_already_affiliated))
                    viewModel.validateDocumentEmail(
                        generateRandomIsquadID(),
                        AffiliationDataHelper.email
                    )
                else
                    Toast.makeText(binding.root.context,
                        it.exception?.message(),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered as the callback's lifecycle owner, so the callback stops
        // intercepting once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed and ignored on this screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAffiliationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing happens here and not in onDestroyView, so entered data survives when only the view
     * is torn down and is dropped only when the fragment itself goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Delete data saved in affiliations process
        resetAffiliationSavedValues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup necessary view elements
        setUpView()

        // Setup livedata observer
        setUpObservers()

        // Setting up the viewpager for showing the steps views
        setUpViewPager()

        // Setup of all listeners
        initListeners()
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so no results are delivered after onDestroyView, when
        // binding would throw.
        viewModel.validateEmailDniLiveData.observe(viewLifecycleOwner, dniEmailObserver)
    }

    /**
     * Initialization of buttons and selected elements
     */
    private fun setUpView() {
        (requireActivity() as MainActivity).showToolbar()
        (requireActivity() as MainActivity).hideHelpIcon()
    }

    private fun setUpViewPager() {
        affiliationsStepsAdapter = AffiliationsStepAdapter(this, this)
        // Keeps pages up to five positions away from the current one attached, so step views and
        // their typed input are not rebuilt while moving back and forth.
        binding.affiliationsStepsViewpager.offscreenPageLimit = 5
        binding.affiliationsStepsViewpager.adapter = affiliationsStepsAdapter
        // With swiping off, every page change passes through the button handlers, which include
        // the validation gate on page 0.
        binding.affiliationsStepsViewpager.isUserInputEnabled = false
    }

    private fun initListeners() {
        binding.affiliationsStepsViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Pages 0 to 2 first disable Next and then enable it again if the step was already
            // filled. Returning to page 1 after completing it, for example, leaves Next enabled.
            // Page 3 hides Next, and only page 0 hides Previous.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        hidePreviousStep()
                        showNextStep()
                        incorrectValidation()
                        if (AffiliationDataHelper.firstStepDataFilled) correctValidation()
                    }
                    1 -> {
                        showNextStep()
                        showPreviousStep()
                        incorrectValidation()
                        if (AffiliationDataHelper.secondStepDataFilled) correctValidation()
                    }
                    2 -> {
                        showNextStep()
                        showPreviousStep()
                        incorrectValidation()
                        if (AffiliationDataHelper.thirdStepDataFilled) correctValidation()
                    }

                    3 -> {
                        hideNextStep()
                        showPreviousStep()
                    }
                }
            }
        })

        binding.nextStepButton.setOnClickListener {
            if (binding.affiliationsStepsViewpager.currentItem == 0) {
                // A "noid" user with a blank number gets a generated ID, which is written into the
                // helper and the ID field before the check is sent. A user who already has a
                // number is checked with it as entered.
                if (AffiliationDataHelper.documentType?.id == "noid" && AffiliationDataHelper.documentNumber.isBlank())
                    viewModel.validateDocumentEmail(generateRandomIsquadID(),
                        AffiliationDataHelper.email)
                else
                    viewModel.validateDocumentEmail(AffiliationDataHelper.documentNumber,
                        AffiliationDataHelper.email)
            } else binding.affiliationsStepsViewpager.apply { currentItem += 1 }
        }

        binding.previousStepButton.setOnClickListener {
            // Previous is hidden on page 0, so this normally runs from later pages only.
            binding.affiliationsStepsViewpager.apply { currentItem -= 1 }
        }
    }

    /**
     * Method that resets all saved values from the first step to the third of the
     * affiliation process.
     */
    private fun resetAffiliationSavedValues() {
        // AffiliationDataHelper outlives this fragment, so any value left here would prefill the
        // next affiliation. Each step flag goes back to false, objects and URIs to null and text
        // to an empty string, including the under-age parent fields.
        with(AffiliationDataHelper) {
            firstStepDataFilled = false
            documentNumberCorrect = false
            emailCorrect = false
            nationality = null
            territorialFederation = null
            provincialFederation = null
            documentType = null
            documentNumber = ""
            birthDate = ""
            email = ""
            password = ""

            parentUnderAgeAffiliationDataFilled = false
            parentName = ""
            parentSurname = ""
            parentIdDocumentType = null
            parentIdDocumentNumber = ""
            parentSex = null
            parentBirthCountry = null
            parentAuthUri = null
            parentIdDocumentUri = null

            secondStepDataFilled = false
            userPhotoUri = null
            userName = ""
            userSurname = ""
            userPhone = ""
            userSex = null
            userBirthCountry = null
            userResidenceCountry = null
            userResidenceDirection = ""
            userProvince = null
            userLocalidad = null
            userPostalCode = ""

            thirdStepDataFilled = false
            firstDocumentImageUri = null
            secondDocumentImageUri = null
            endDocumentDate = ""
        }
    }

    /**
     * Enables Next. It is called by the page callback and can also be called through the listener
     * interface handed to the step adapter.
     */
    override fun correctValidation() {
        binding.nextStepButton.isEnabled = true
    }

    override fun incorrectValidation() {
        binding.nextStepButton.isEnabled = false
    }

    override fun hidePreviousStep() {
        binding.previousStepButton.visibility = View.GONE
    }

    override fun showPreviousStep() {
        binding.previousStepButton.visibility = View.VISIBLE
    }

    /**
     * Hidden only on the last page (position 3), where there is no further step.
     */
    override fun hideNextStep() {
        binding.nextStepButton.visibility = View.GONE
    }

    override fun showNextStep() {
        binding.nextStepButton.visibility = View.VISIBLE
    }

    private fun generateRandomIsquadID(): String {
        // Random.nextInt excludes its upper bound, so the suffix runs from 100000 to 998999 plus
        // the last values up to 999998, always six digits, for example "ISQUAD123456".
        val isquadId = "ISQUAD${Random.nextInt(100000, 999999)}"
        // The ID is written to the helper, to generatedIsquadId and to the ID field on the step
        // page. This keeps the request, the observer's retry check and the visible input in
        // agreement.
        AffiliationDataHelper.documentNumber = isquadId
        generatedIsquadId = isquadId
        binding.root.findViewById<EditText>(R.id.id_number_edittext).setText(isquadId)
        return isquadId
    }
}
