/*
 * Runs the first step of an affiliation form: nationality, territorial and provincial federation,
 * document type and number, birth date, email and password. Each spinner selection or text change
 * updates a boolean flag on the fragment. It also writes the accepted value, or a cleared one,
 * into the shared AffiliationDataHelper object. Most handlers then end in checkIfDataIsFilled,
 * which sets AffiliationDataHelper.firstStepDataFilled and tells the validation listener whether
 * the whole step passes. Choosing a territorial federation rebuilds the provincial list, and
 * choosing a document type resets and reconfigures the number field. A birth date under 18 years
 * opens a dialog whose callbacks decide the birth-date flag.
 */
package com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.dialogfragments.DatePickerFragment
import com.velvenex.isquad.databinding.FragmentAffiliationsFirstStepBinding
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.helpers.interfaces.EdittextTextFinishedListener
import com.velvenex.isquad.helpers.interfaces.OnDatePickerClickedListener
import com.velvenex.isquad.helpers.interfaces.OnItemSelectedSpinnerListener
import com.velvenex.isquad.modules.fragment.affiliations.dialog.UnderAgeDialogFragment
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.DocumentType
import com.velvenex.isquadstyling.entities.initialdata.FederacionProvincial
import com.velvenex.isquadstyling.entities.initialdata.FederacionTerritorial
import java.util.Calendar
import java.util.Locale

/**
 * Position 0 of every spinner is read as no choice made, so the first entry of each list acts as
 * its prompt. When no listener is passed, the lazy property falls back to the parent fragment,
 * which must then implement AffiliationsValidationListener or the cast throws on first use.
 */
class AffiliationsFirstStepFragment(listener: AffiliationsValidationListener? = null) : Fragment(), OnDatePickerClickedListener {
    /** The affiliation screen that holds the steps when the system re-creates this one. */
    val listener by lazy { listener ?: parentFragment as AffiliationsValidationListener }
private var _binding: FragmentAffiliationsFirstStepBinding? = null
    private val binding get() = _binding!! // Only valid between onCreateView and onDestroyView.

    /**
     * Each flag stands for one condition of the step and starts false. checkIfDataIsFilled
     * requires all of them, plus parentDataAlreadyFilled, to be true.
     */
    var emailFilled = false
    var nationalityFilled = false
    var territorialFederationFilled = false
    var provincialFederationFilled = false
    var documentTypeFilled = false
    var documentNumberFilled = false
    var passwordFilled = false
    var repeatPasswordFilled = false
    var passwordsMatch = false
    /**
     * True once an adult birth date is picked or the under-age dialog reports its data complete.
     * It is reset on every click of the birth-date field.
     */
    private var parentDataAlreadyFilled = false
    /**
     * Check letters for validateDni, indexed by the document number modulo 23. It is filled from a
     * string resource in onViewCreated.
     */
    var dniChars: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with enabled set to false, so back presses reach the other
        // handlers as usual while it stays disabled. It is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            // Do nothing
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAffiliationsFirstStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        initListeners()
        dniChars = binding.root.context.getString(R.string.dni_chars)
    }

    private fun setUpView() {
        setUpSpinnersAdapters()
    }

    private fun setUpSpinnersAdapters() {
        setUpNationalitiesSpinner()
        setUpTerritorialesSpinner()
        // An empty id gives the prompt-only list until a territorial federation is chosen.
        setUpProvincialesSpinner("")
        setUpDocumentTypeSpinner()
    }

    private fun setUpNationalitiesSpinner() = with(binding) {
        val nationalitiesAdapter = ArrayAdapter(
            root.context,
            R.layout.spinner_affiliations_item,
            AffiliationDataHelper.initialData.countries
        )
        nationalitiesAdapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        nationalitySpinner.adapter = nationalitiesAdapter
    }

    private fun setUpTerritorialesSpinner() = with(binding) {
        // With more than one entry, the real list is used and its first entry serves as the
        // prompt. Otherwise the spinner shows a single text entry at position 0, which the
        // selection listener reads as no federation chosen.
        if (AffiliationDataHelper.initialData.federacionesTerritoriales.size > 1) {
            val territorialesAdapter = ArrayAdapter(
                root.context,
                R.layout.spinner_affiliations_item,
                AffiliationDataHelper.initialData.federacionesTerritoriales
            )
            territorialesAdapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            territorialFederationSpinner.adapter = territorialesAdapter
        } else {
            val territorialesAdapter = ArrayAdapter(
                root.context,
                R.layout.spinner_affiliations_item,
                arrayListOf(getString(R.string.no_federacion_territorial))
            )
            territorialesAdapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            territorialFederationSpinner.adapter = territorialesAdapter
        }
    }

    private fun setUpProvincialesSpinner(idTerritorial: String) = with(binding) {
        val provincialesAdapter: ArrayAdapter<*>
        // The rebuilt list starts at its prompt, so a province must be picked again.
        provincialFederationFilled = false
        // With a blank id, the list holds only the prompt text, so no province can be picked.
        if (idTerritorial.isBlank()) {
            provincialesAdapter = ArrayAdapter(
                root.context,
                R.layout.spinner_affiliations_item,
                arrayListOf(
                    getString(
                        R.string.select_federacion_provincial
                    )
                )
            )
        } else {
            // Keeps only the provinces whose idTerritorial matches the chosen territory.
            val filteredProvincialesAdapter =
                AffiliationDataHelper.initialData.federacionesProvinciales.filter {
                    it.idTerritorial == idTerritorial
                }.toMutableList()
            // A placeholder is inserted at index 0 so that real entries start at position 1. For a
            // territory with two provinces, the adapter holds three items, and position 2 returns
            // the second province.
            filteredProvincialesAdapter.add(
                0, FederacionProvincial(
                    "", getString(
                        R.string.select_federacion_provincial
                    ), "", "", "", "", "", ""
                )
            )
            provincialesAdapter =
                ArrayAdapter(root.context, R.layout.spinner_affiliations_item, filteredProvincialesAdapter)
        }
        provincialesAdapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        provincialFederationSpinner.adapter = provincialesAdapter
    }

    private fun setUpDocumentTypeSpinner() = with(binding) {
        val documentTypeAdapter = ArrayAdapter(
            root.context,
            R.layout.spinner_affiliations_item,
            AffiliationDataHelper.initialData.documentTypes
        )
        documentTypeAdapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        idDocumentTypeSpinner.adapter = documentTypeAdapter
    }

    private fun initListeners() = with(binding) {
        nationalitySpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 clears the stored nationality. Any other position is cast to Country,
                // so every later entry of the countries list must be a Country.
                if (nationalitySpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    AffiliationDataHelper.nationality = null
                    nationalityFilled = false
                } else {
                    AffiliationDataHelper.nationality =
                        nationalitySpinner.getItemAtPosition(position) as Country
                    nationalityFilled = true
                }
                checkIfDataIsFilled()
            }
        }

        territorialFederationSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing the prompt also resets the province list to its prompt-only form.
                if (territorialFederationSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    setUpProvincialesSpinner("")
                    AffiliationDataHelper.territorialFederation = null
                    territorialFederationFilled = false
                } else {
                    val territorialFederationSelected =
                        territorialFederationSpinner.getItemAtPosition(position) as FederacionTerritorial
                    AffiliationDataHelper.territorialFederation = territorialFederationSelected
                    territorialFederationFilled = true
                    // Rebuilding the list also clears provincialFederationFilled, so a province
                    // picked under another territory no longer counts.
                    setUpProvincialesSpinner(territorialFederationSelected.idTerritorial)
                }
                checkIfDataIsFilled()
            }
        }

        provincialFederationSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (provincialFederationSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    federationLogoImage.visibility = View.GONE
                    AffiliationDataHelper.provincialFederation = null
                    provincialFederationFilled = false
                } else {
                    val provincialFederationSelected =
                        provincialFederationSpinner.getItemAtPosition(position) as FederacionProvincial
                    AffiliationDataHelper.provincialFederation = provincialFederationSelected
                    // Glide loads the logo from urlImagen into the image view and shows ic_club if
                    // the load fails.
                    Glide.with(root.context).load(provincialFederationSelected.urlImagen).error(R.drawable.ic_club)
                        .into(federationLogoImage)
                    federationLogoImage.visibility = View.VISIBLE
                    provincialFederationFilled = true
                }
                checkIfDataIsFilled()
            }
        }

        idDocumentTypeSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 disables the number field. Any other position enables it and stores
                // the DocumentType.
                if (idDocumentTypeSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    idNumberEdittext.isEnabled = false
                    AffiliationDataHelper.documentType = null
                    documentTypeFilled = false
                } else {
                    idNumberEdittext.isEnabled = true
                    AffiliationDataHelper.documentType = idDocumentTypeSpinner.getItemAtPosition(position) as DocumentType
                    documentTypeFilled = true
                }
                // The number must be entered again for the new type. Clearing a field that is
                // already empty fires no text listener, so the flag is cleared here.
                documentNumberFilled = false
                checkIfDataIsFilled()
                AffiliationDataHelper.documentNumber = ""
                // Clearing a non-empty field runs the number's text listener at once, with the new
                // type already selected. The when block below runs after it and sets the field's
                // final filter, hint and colouring.
                idNumberEdittext.text.clear()
                // The branches follow the order of the document-type list. Type 1 is checked by
                // validateDni, type 2 accepts any non-blank text, and type 3 needs no number.
                when (idDocumentTypeSpinner.selectedItemPosition) {
                    0 -> {
                        idNumberEdittext.filters = emptyArray()
                        idNumberEdittext.isEnabled = false
                        idNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                    }
                    1 -> {
                        idNumberEdittext.isEnabled = true
                        // Nine characters hold 8 digits plus the check letter that validateDni
                        // reads at index 8.
                        idNumberEdittext.filters = arrayOf(InputFilter.LengthFilter(9))
                        idNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                        // Marks the empty field red and clears the stored number until a valid one
                        // is typed.
                        incorrectDocumentValidation()
                    }
                    2 -> {
                        idNumberEdittext.isEnabled = true
                        idNumberEdittext.filters = emptyArray()
                        idNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                        incorrectDocumentValidation()
                    }
                    3 -> {
                        idNumberEdittext.filters = emptyArray()
                        idNumberEdittext.isEnabled = false
                        idNumberEdittext.hint = getString(R.string.no_id_affiliation)
                        // No number is needed, so the flag is set here directly, while
                        // documentNumber stays empty from the earlier reset.
                        correctDocumentValidation()
                        documentNumberFilled = true
                        checkIfDataIsFilled()
                    }
                }
            }
        }
        idNumberEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            // Runs on every change of the number field, using the type selected at that moment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val documentNumber = idNumberEdittext.text.toString()
                when (idDocumentTypeSpinner.selectedItemPosition) {
                    0 -> {
                        listener.incorrectValidation()
                        AffiliationDataHelper.documentNumber = ""
                    }
                    1 -> {
                        // The uppercased copy is validated, but the text is stored as typed.
                        if (validateDni(documentNumber.uppercase(Locale.getDefault()))) {
                            correctDocumentValidation()
                            AffiliationDataHelper.documentNumber = idNumberEdittext.text.toString()
                            documentNumberFilled = true
                        } else {
                            incorrectDocumentValidation()
                            documentNumberFilled = false
                        }
                        checkIfDataIsFilled()
                    }
                    2 -> {
                        // Any non-blank text is accepted, with no format check.
                        if (idNumberEdittext.text.isNullOrBlank()) {
                            incorrectDocumentValidation()
                            documentNumberFilled = false
                        } else {
                            correctDocumentValidation()
                            AffiliationDataHelper.documentNumber = idNumberEdittext.text.toString()
                            documentNumberFilled = true
                        }
                        checkIfDataIsFilled()
                    }
                }
            }
        })

        // Clearing the flag before the picker opens means each new date is judged afresh, so an
        // under-age date always reopens the parent-data dialog.
        birthDatePicker.setOnClickListener {
            parentDataAlreadyFilled = false
            showDatePickerDialog()
        }


        emailEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The email only has to be non-blank here; no format check is made.
                if (emailEdittext.text.toString().isNotBlank()) {
                    emailFilled = true
                    AffiliationDataHelper.email = emailEdittext.text.toString()
                } else {
                    emailFilled = false
                    AffiliationDataHelper.email = ""
                }
                checkIfDataIsFilled()
            }
        })

        passwordEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // A blank field clears the stored password and marks the password as not
                    // filled.
                    passwordEdittext.text.toString().isBlank() -> {
                        passwordFilled = false
                        AffiliationDataHelper.password = ""
                        listener.incorrectValidation()
                    }
                    // A password of 3 characters, such as "abc", shows the length hint and is not
                    // accepted. One of 4, such as "abcd", moves on to the comparison with the
                    // repeat field.
                    passwordEdittext.text.length <=3 -> {
                        passwordCharacters.visibility = View.VISIBLE
                        passwordFilled = false
                        AffiliationDataHelper.password = ""
                        listener.incorrectValidation()
                    }
                    else -> {
                        passwordCharacters.visibility = View.GONE
                        // With "abcd" in both fields, the passwords match and the password is
                        // stored. With "abcd" and "abce", nothing is stored.
                        passwordsMatch = passwordEdittext.text.toString() == repeatPasswordEdittext.text.toString()
                        if (passwordsMatch) {
                            passwordsMatching()
                            AffiliationDataHelper.password = passwordEdittext.text.toString()
                        } else {
                            passwordsNotMatching()
                            AffiliationDataHelper.password = ""
                        }
                    }
                }
                checkIfDataIsFilled()
            }
        })

        repeatPasswordEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // A blank repeat field clears only repeatPasswordFilled; the stored password
                    // is left as it was.
                    repeatPasswordEdittext.text.toString().isBlank() -> {
                        repeatPasswordFilled = false
                        listener.incorrectValidation()
                    }
                    else -> {
                        // A password of 3 characters or fewer never counts as matching.
                        passwordsMatch = passwordEdittext.text.length > 3 &&
                            passwordEdittext.text.toString() == repeatPasswordEdittext.text.toString()
                        // Both password listeners share passwordsMatching and
                        // passwordsNotMatching, so whichever field changes last sets both password
                        // flags.
                        if (passwordsMatch) {
                            passwordsMatching()
                            AffiliationDataHelper.password = passwordEdittext.text.toString()
                        } else {
                            passwordsNotMatching()
                            AffiliationDataHelper.password = ""
                        }
                    }
                }
                checkIfDataIsFilled()
            }
        })
    }

    /**
     * All ten conditions must hold. If any handler has just cleared one, the listener receives
     * incorrectValidation and the shared step flag becomes false.
     */
    private fun checkIfDataIsFilled() {
        if (
            nationalityFilled &&
            territorialFederationFilled &&
            provincialFederationFilled &&
            documentTypeFilled &&
            documentNumberFilled &&
            parentDataAlreadyFilled &&
            emailFilled &&
            passwordFilled &&
            repeatPasswordFilled &&
            passwordsMatch
        ) {
            AffiliationDataHelper.firstStepDataFilled = true
            listener.correctValidation()
        } else {
            AffiliationDataHelper.firstStepDataFilled = false
            listener.incorrectValidation()
        }
    }



    /**
     * Signals a correct result even if other fields are unfinished. The text listener and the
     * type-3 branch call checkIfDataIsFilled right after, which settles the final state.
     */
    private fun correctDocumentValidation() = with(binding) {
        idNumberEdittext.setTextColor(ContextCompat.getColor(root.context, R.color.successColor))
        idNumberEdittext.background =
            ContextCompat.getDrawable(root.context, R.drawable.id_document_succes_background)
        listener.correctValidation()
    }

    /**
     * Clears the stored number, so text that fails validation is not kept in
     * AffiliationDataHelper.
     */
    private fun incorrectDocumentValidation() = with(binding) {
        idNumberEdittext.setTextColor(ContextCompat.getColor(root.context, R.color.errorColor))
        idNumberEdittext.background =
            ContextCompat.getDrawable(root.context, R.drawable.id_document_error_background)
        AffiliationDataHelper.documentNumber = ""
        listener.incorrectValidation()
    }


    /**
     * Expects uppercase input from the caller and returns false instead of throwing. For
     * "12345678Z", 12345678 % 23 is 14, so index 14 of dniChars must equal 'Z'.
     */
    private fun validateDni(dni: String): Boolean {
        var dniLetter: Char
        var dniNumber: String
        return try {
            var trimmedDni = dni
            // A leading letter other than X, Y or Z stays in place, so toInt below fails and the
            // result is false.
            if (dni[0].isLetter()) {
                dniLetter = dni[0]
                // Only the leading NIE letter is mapped to its digit
                when (dniLetter) {
                    'X' -> trimmedDni = dni.replaceFirst("X", "0")
                    'Y' -> trimmedDni = dni.replaceFirst("Y", "1")
                    'Z' -> trimmedDni = dni.replaceFirst("Z", "2")
                }
            }
            // The number is the first 8 characters once spaces are removed. Eight digits, at most
            // 99,999,999, fit in an Int.
            dniNumber = trimmedDni.trim().replace(" ", "").substring(0, 8)
            // The check letter is read from index 8 of the mapped string.
            dniLetter = Character.toUpperCase(trimmedDni[8])
            val numericDniNumber = dniNumber.toInt()
            // For "X1234567L", the mapped number is 01234567, and 1234567 % 23 is 19, so index 19
            // of dniChars must equal 'L'.
            val dniListPositionLetter = (numericDniNumber % 23)
            dniChars[dniListPositionLetter] == dniLetter
        } catch (e: Exception) {
            false
        }
    }

    private fun showUnderAgeDialog() {
        // The dialog gets this fragment as its callback target and is shown on the child fragment
        // manager.
        UnderAgeDialogFragment(this)
            .show(childFragmentManager, "UnderAgeDialogFragment")
    }

    override fun onUnderAgeDataCompleted() {
        super.onUnderAgeDataCompleted()
        // Stores the date currently shown in the field and marks the birth-date condition as met.
        AffiliationDataHelper.birthDate =
            binding.birthDatePicker.text.toString().trim()
        AffiliationDataHelper.parentUnderAgeAffiliationDataFilled = true
        parentDataAlreadyFilled = true
        checkIfDataIsFilled()
    }

    override fun onUnderAgeDataNotCompleted() {
        super.onUnderAgeDataNotCompleted()
        // performClick runs the field's click listener, which clears the flag and reopens the date
        // picker, so a date must be picked again.
        binding.birthDatePicker.performClick()
        parentDataAlreadyFilled = false
    }

    override fun onDatePickerCancelClicked() {
        super.onDatePickerCancelClicked()
        parentDataAlreadyFilled = false
        // Cancelling clears the shown date and the birth-date flag.
        binding.birthDatePicker.text.clear()
        listener.incorrectValidation()
    }

    private fun correctEmailValidation() = with(binding){
        emailFilled = true
        AffiliationDataHelper.email = emailEdittext.text.toString()

    }

    private fun incorrectEmailValidation() = with(binding){
        Toast.makeText(root.context, getString(R.string.email_already_affiliated), Toast.LENGTH_SHORT).show()
    }

    private fun passwordsMatching() = with(binding) {
        // Both flags are set together, so the password counts as filled only while the two fields
        // agree.
        passwordFilled = true
        repeatPasswordFilled = true
        repeatPasswordEdittext.setTextColor(ContextCompat.getColor(root.context, R.color.successColor))
        repeatPasswordEdittext.background =
            ContextCompat.getDrawable(root.context, R.drawable.id_document_succes_background)
    }

    private fun passwordsNotMatching() = with(binding) {
        // Both flags are cleared together and the repeat field is styled red.
        passwordFilled = false
        repeatPasswordFilled = false
        repeatPasswordEdittext.setTextColor(ContextCompat.getColor(root.context, R.color.errorColor))
        repeatPasswordEdittext.background =
            ContextCompat.getDrawable(root.context, R.drawable.id_document_error_background)
    }


    //region DATE PICKER
    private fun showDatePickerDialog() {
        // The month is shifted by one before formatting. Day 5, month 2 and year 2010 write
        // "5/3/2010", with no zero padding.
        val newFragment = DatePickerFragment.newInstance(this) { _, year, month, day ->
            val date = "$day/${month + 1}/$year"
            binding.birthDatePicker.setText(date)
            // Age counts whole calendar years only. A birth year of 2007 gives 18 in 2025,
            // whatever the month and day, and takes the adult branch.
            val ageDifference = Calendar.getInstance().get(Calendar.YEAR) - year
            // The click listener has already cleared the flag, so any date under 18 opens the
            // dialog. The flag then becomes true only through onUnderAgeDataCompleted.
            if (ageDifference < 18 && !parentDataAlreadyFilled) {
                showUnderAgeDialog()
            } else {
                AffiliationDataHelper.birthDate =
                    binding.birthDatePicker.text.toString().trim()
                parentDataAlreadyFilled = true
            }
            checkIfDataIsFilled()
        }
        // The picker is shown on the activity's fragment manager. If the fragment is not attached,
        // activity is null and nothing is shown.
        activity?.supportFragmentManager?.let { newFragment.show(it, "datePicker") }
    }
//endregion
}
