/*
 * Collects the second step of an affiliation form: a photo, several text fields and several
 * spinner choices, each checked as the user edits it. Every text watcher, spinner listener and the
 * image-picker callback writes the accepted value, or an empty string or null, into the shared
 * AffiliationDataHelper object. It also sets one boolean flag, then calls checkIfAllDataIsFilled,
 * which reports to the listener whether all eleven flags are true. Spinner contents come from
 * AffiliationDataHelper.initialData, except the location list. That list is requested through the
 * view model once a province is chosen and arrives through an observer.
 */
package com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentAffiliationsSecondStepBinding
import com.velvenex.isquad.entities.localidades.Localidad
import com.velvenex.isquad.entities.localidades.Localidades
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.helpers.interfaces.EdittextTextFinishedListener
import com.velvenex.isquad.helpers.interfaces.OnItemSelectedSpinnerListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.fragment.affiliations.AffiliationsViewModel
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.Province
import com.velvenex.isquadstyling.entities.initialdata.Sex

/**
 * The constructor listener is optional. When it is absent, the lazy property below falls back to
 * the parent fragment, which must then implement AffiliationsValidationListener or the first read
 * of listener throws.
 */
class AffiliationsSecondStepFragment(
    listener: AffiliationsValidationListener? = null
) : Fragment() {
    /** The affiliation screen that holds the steps when the system re-creates this one. */
    val listener by lazy { listener ?: parentFragment as AffiliationsValidationListener }

    /**
     * Non-null only between onCreateView and onDestroyView, the window in which the view hierarchy
     * exists.
     */
    private var _binding: FragmentAffiliationsSecondStepBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has set the backing field to null.
     */
    private val binding: FragmentAffiliationsSecondStepBinding
        get() = _binding!!

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to the parent. It
     * is created on first access, which normally happens when the observer is registered in
     * onViewCreated.
     */
    internal val viewModel: AffiliationsViewModel by lazy {
        ViewModelProvider(this).get(AffiliationsViewModel::class.java)
    }

    /**
     * The eleven flags start false, and each is set true only by its own field's check.
     * checkIfAllDataIsFilled requires all of them together.
     */
    var photoFilled = false
    var nameFilled = false
    var surnameFilled = false
    var phoneNumberFilled = false
    var sexFilled = false
    var birthCountryFilled = false
    var residenceCountryFilled = false
    var directionFilled = false
    var provinceFilled = false
    var locationFilled = false
    var postalCodeFilled = false

    /**
     * Passing this fragment as the lifecycle owner ties the back-press callback to it. The
     * callback is only active while the fragment is started and is removed when the fragment is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled callback with an empty body: back presses are swallowed while this step is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentAffiliationsSecondStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any read of binding throws, so nothing that touches views may run once the
        // view is gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are installed before the listeners are attached, and the localidades observer
        // is registered last.
        setUpView()
        initListeners()
        seyUpViewModels()
    }

    private fun seyUpViewModels() {
        // Observing with viewLifecycleOwner detaches the observer in onDestroyView, matching the
        // lifetime of the binding it writes to.
        viewModel.federationsLiveData.observe(viewLifecycleOwner, localidadesObserver)
    }

    private fun setUpView() {
        initSpinners()
    }

    private fun initSpinners() {
        binding.apply {
            setUpSexSpinner()
            setUpBirthCountrySpinner()
            setUpProvincesSpinner()
        }
    }

    private fun setUpSexSpinner() {
        // The gender listener treats position 0 as "nothing chosen", so whatever entry is first in
        // this list can never be accepted as the user's choice.
        val sexs = AffiliationDataHelper.initialData.sex
        val adapter: ArrayAdapter<Sex> =
            ArrayAdapter<Sex>(binding.root.context, R.layout.spinner_affiliations_item,
                sexs)
        adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)

        binding.userSexSpinner.adapter = adapter
    }

    private fun setUpBirthCountrySpinner() {
        val countries = AffiliationDataHelper.initialData.countries
        val adapter: ArrayAdapter<Country> =
            ArrayAdapter<Country>(binding.root.context, R.layout.spinner_affiliations_item,
                countries)
        adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)

        // One adapter instance backs both country spinners. Both show the same list, and each
        // listener rejects its own position 0.
        binding.birthCountrySpinner.adapter = adapter
        binding.residenceCountrySpinner.adapter = adapter
    }

    private fun setUpProvincesSpinner() {
        val provincias = AffiliationDataHelper.initialData.provinces
        // A list with one entry or none is replaced by a single no_provincias string. For example,
        // one province gives a one-item string adapter. Its only item sits at position 0, which
        // the province listener rejects, so provinceFilled stays false.
        if (provincias.size > 1) {
            val adapter: ArrayAdapter<Province> =
                ArrayAdapter<Province>(binding.root.context,
                    R.layout.spinner_affiliations_item,
                    provincias)
            adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            binding.provinceSpinner.adapter = adapter
        } else {
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(binding.root.context,
                    R.layout.spinner_affiliations_item,
                    arrayListOf(getString(R.string.no_provincias)))
            adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            binding.provinceSpinner.adapter = adapter
        }
    }

    /**
     * The list passed in is modified in place by the placeholder insertion. Passing an empty list,
     * as the province listener does, yields just the placeholder, so the no_provincias message is
     * shown instead.
     */
    private fun setUpLocalidadesSpinner(localidades: ArrayList<Localidad>?) {

        // Placeholder entry at position 0 so a real choice is required
        localidades?.add(0, Localidad("", "", "", getString(R.string.select_localidad)))

        // The size counts the placeholder, so more than one means at least one real Localidad. For
        // example, three fetched entries become four and fill the spinner.
        if (localidades?.size!! > 1) {
            val adapter: ArrayAdapter<Localidad> =
                ArrayAdapter<Localidad>(binding.root.context,
                    R.layout.spinner_affiliations_item,
                    localidades)
            adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            binding.locationSpinner.adapter = adapter
        } else {
            // The message adapter holds one String item, so the only position the location
            // listener can see here is 0.
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(binding.root.context,
                    R.layout.spinner_affiliations_item,
                    arrayListOf(getString(R.string.no_provincias)))
            adapter.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
            binding.locationSpinner.adapter = adapter
        }
    }

    /**
     * Each call attaches one listener. Spinner listeners replace any previous one, but
     * addTextChangedListener adds another watcher, so calling this twice on one view would run
     * each text check twice per edit.
     */
    private fun initListeners() {
        onImageSelectorClicked()
        onNameClicked()
        onSurnameClicked()
        onPhoneNumberClicked()
        onGenderClicked()
        onBirthCountryClicked()
        onResidenceCountryClicked()
        onDirectionClicked()
        onProvinceClicked()
        onLocationClicked()
        onPostalCodeClicked()

    }

    private fun onImageSelectorClicked() {
        // Tapping the photo card opens the image picker. The chosen image returns through
        // startForAuthImageResult.
        binding.userImageCard.setOnClickListener {
            showCameraOrGalleryDialog()
        }
    }

    private fun onNameClicked() {
        binding.userNameEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the field itself rather than s. Whitespace-only text counts as blank: "
                // " clears nameFilled and stores "". incorrectValidation fires here and again in
                // checkIfAllDataIsFilled, because the flag is now false.
                if (binding.userNameEdittext.text.toString().isBlank()) {
                    listener.incorrectValidation()
                    nameFilled = false
                    AffiliationDataHelper.userName = ""
                } else {
                    nameFilled = true
                    // The text is stored untrimmed, so " Ana " is saved with its spaces.
                    AffiliationDataHelper.userName = binding.userNameEdittext.text.toString()
                }
                checkIfAllDataIsFilled()
            }
        })
    }

    private fun onSurnameClicked() {
        binding.userSurnameEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same rule as the name field: blank or whitespace-only text clears the flag and
                // stores an empty surname.
                if (binding.userSurnameEdittext.text.toString().isBlank()) {
                    listener.incorrectValidation()
                    surnameFilled = false
                    AffiliationDataHelper.userSurname = ""
                } else {
                    surnameFilled = true
                    AffiliationDataHelper.userSurname =
                        binding.userSurnameEdittext.text.toString()
                }
                checkIfAllDataIsFilled()
            }
        })
    }

    private fun onPhoneNumberClicked() {
        binding.userPhoneNumberEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.userPhoneNumberEdittext.text.toString().isBlank()) {
                    listener.incorrectValidation()
                    phoneNumberFilled = false
                    AffiliationDataHelper.userPhone = ""
                } else {
                    // Only the character count is checked, and it must be exactly 9. "12345678" is
                    // rejected and stores "", while "123456789" is accepted and stored.
                    if (binding.userPhoneNumberEdittext.text.length == 9) {
                        phoneNumberFilled = true
                        AffiliationDataHelper.userPhone =
                            binding.userPhoneNumberEdittext.text.toString()
                    } else {
                        listener.incorrectValidation()
                        phoneNumberFilled = false
                        AffiliationDataHelper.userPhone = ""
                    }
                }
                checkIfAllDataIsFilled()
            }
        })
    }

    private fun onGenderClicked() {
        binding.userSexSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 means no choice. Any other position is cast to Sex, the element type
                // of the adapter built in setUpSexSpinner.
                if (binding.userSexSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    sexFilled = false
                    AffiliationDataHelper.userSex = null
                } else {
                    sexFilled = true
                    AffiliationDataHelper.userSex =
                        binding.userSexSpinner.getItemAtPosition(binding.userSexSpinner.selectedItemPosition) as Sex
                }
                checkIfAllDataIsFilled()
            }
        }
    }

    private fun onBirthCountryClicked() {
        binding.birthCountrySpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is rejected. Otherwise the selected entry of the shared country
                // adapter is stored as the birth country.
                if (binding.birthCountrySpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    birthCountryFilled = false
                    AffiliationDataHelper.userBirthCountry = null
                } else {
                    birthCountryFilled = true
                    AffiliationDataHelper.userBirthCountry =
                        binding.birthCountrySpinner.getItemAtPosition(binding.birthCountrySpinner.selectedItemPosition) as Country
                }
                checkIfAllDataIsFilled()
            }
        }
    }

    private fun onResidenceCountryClicked() {
        binding.residenceCountrySpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same rule as the birth country, applied to the residence spinner, which uses the
                // same adapter.
                if (binding.residenceCountrySpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    residenceCountryFilled = false
                    AffiliationDataHelper.userResidenceCountry = null
                } else {
                    residenceCountryFilled = true
                    AffiliationDataHelper.userResidenceCountry =
                        binding.residenceCountrySpinner.getItemAtPosition(binding.residenceCountrySpinner.selectedItemPosition) as Country
                }
                checkIfAllDataIsFilled()
            }
        }
    }

    private fun onDirectionClicked() {
        binding.userDirectionEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Whitespace-only text is blank. Any other text is stored untrimmed as the
                // residence direction.
                if (binding.userDirectionEdittext.text.toString().isBlank()) {
                    listener.incorrectValidation()
                    directionFilled = false
                    AffiliationDataHelper.userResidenceDirection = ""
                } else {
                    directionFilled = true
                    AffiliationDataHelper.userResidenceDirection =
                        binding.userDirectionEdittext.text.toString()
                }
                checkIfAllDataIsFilled()
            }
        })
    }

    private fun onProvinceClicked() {
        binding.provinceSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is rejected. That position is also the only one in the no_provincias
                // message adapter, so the cast to Province below is never reached with that
                // adapter.
                if (binding.provinceSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    provinceFilled = false
                    AffiliationDataHelper.userProvince = null
                } else {
                    provinceFilled = true
                    AffiliationDataHelper.userProvince =
                        binding.provinceSpinner.getItemAtPosition(binding.provinceSpinner.selectedItemPosition) as Province
                    // Selecting a province fetches its localidades. The result comes back through
                    // federationsLiveData and replaces the location adapter, whose new list starts
                    // with the placeholder. Until then, the previous localidad is cleared.
                    locationFilled = false
                    AffiliationDataHelper.userLocalidad = null
                    setUpLocalidadesSpinner(arrayListOf())
                    // The province's id is passed to the view model. The answer is delivered later
                    // to localidadesObserver rather than returned here.
                    viewModel.getLocalidadesByProvinciaId(
                        (binding.provinceSpinner.selectedItem as Province).id.toInt()
                    )
                }
                // locationFilled was just set false, so this check always reports the step
                // incomplete after a province choice until a location is picked from the fetched
                // list.
                checkIfAllDataIsFilled()
            }
        }
    }

    private fun onLocationClicked() {
        binding.locationSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is either the placeholder Localidad or the lone message string.
                // Neither is accepted, and with the message adapter the cast to Localidad is never
                // reached.
                if (binding.locationSpinner.selectedItemPosition == 0) {
                    listener.incorrectValidation()
                    locationFilled = false
                    AffiliationDataHelper.userLocalidad = null
                } else {
                    locationFilled = true
                    AffiliationDataHelper.userLocalidad =
                        binding.locationSpinner.getItemAtPosition(binding.locationSpinner.selectedItemPosition) as Localidad
                }
                checkIfAllDataIsFilled()
            }
        }
    }

    private fun onPostalCodeClicked() {
        binding.postalCodeEdittext.addTextChangedListener(object : EdittextTextFinishedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Whitespace-only text counts as blank and stores an empty postal code.
                if (binding.postalCodeEdittext.text.toString().isBlank()) {
                    listener.incorrectValidation()
                    postalCodeFilled = false
                    AffiliationDataHelper.userPostalCode = ""
                } else {
                    // The trimmed length is not used; the raw text must be exactly 5 characters.
                    // "1234" is rejected and stores "", while "12345" is accepted.
                    if (binding.postalCodeEdittext.text.toString().length == 5) {
                        postalCodeFilled = true
                        AffiliationDataHelper.userPostalCode =
                            binding.postalCodeEdittext.text.toString()
                    } else {
                        listener.incorrectValidation()
                        postalCodeFilled = false
                        AffiliationDataHelper.userPostalCode = ""
                    }
                }
                checkIfAllDataIsFilled()
            }
        })
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. The result callback runs when the picker activity returns.
     */
    private val startForAuthImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK result is expected to carry the image Uri in its data. The same Uri
                // is shown in the icon and saved for later steps.
                val fileUri = data?.data!!
                binding.userImageIcon.setImageURI(fileUri)
                // photoFilled is only ever set to true, so once a photo is accepted the flag stays
                // set for this fragment instance.
                photoFilled = true
                AffiliationDataHelper.userPhotoUri = fileUri
                checkIfAllDataIsFilled()
            }
            // On a picker error, a toast shows the library's message, and any photo accepted
            // earlier stays in place. Other result codes, such as a cancel, change nothing.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }

    private fun showCameraOrGalleryDialog() {

        // Asks ImagePicker to offer cropping, compress the result to about 1024 KB and cap it at
        // 1080 by 1080 pixels. Gallery picks are limited to PNG and JPEG types. The built intent
        // is launched through startForAuthImageResult so the result reaches its callback.
        ImagePicker.with(this).compress(1024).crop()
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1080)
            .createIntent { intent -> startForAuthImageResult.launch(intent) }

    }

    /**
     * Only a SUCCESS with a non-empty list updates the spinner. The list is copied into a new
     * ArrayList before setUpLocalidadesSpinner inserts its placeholder, so the resource's own list
     * is left unchanged. Any other status, or an empty list, leaves the spinner as the province
     * listener set it, showing the no_provincias message.
     */
    private val localidadesObserver = Observer<Resource<Localidades>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data?.localidades?.isNotEmpty() == true) {
                    setUpLocalidadesSpinner(it.data?.localidades?.let { list -> ArrayList(list) })
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs after every field event, so the listener gets a correct or incorrect call on each
     * keystroke and selection. The step counts as complete only while all eleven flags hold, and
     * the result is mirrored into AffiliationDataHelper.secondStepDataFilled.
     */
    internal fun checkIfAllDataIsFilled() {
        if (photoFilled &&
            nameFilled &&
            surnameFilled &&
            phoneNumberFilled &&
            sexFilled &&
            birthCountryFilled &&
            residenceCountryFilled &&
            directionFilled &&
            provinceFilled &&
            locationFilled &&
            postalCodeFilled
        ) {
            AffiliationDataHelper.secondStepDataFilled = true
            listener.correctValidation()
        } else {
            AffiliationDataHelper.secondStepDataFilled = false
            listener.incorrectValidation()
        }
    }
}
