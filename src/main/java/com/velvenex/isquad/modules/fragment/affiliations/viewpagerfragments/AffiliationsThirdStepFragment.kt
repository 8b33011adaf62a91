/*
 * Collects the third affiliation step: two document images chosen through an image picker, and a
 * document end date chosen in a date dialog. Each input sets its own flag and stores its value in
 * AffiliationDataHelper, then calls checkIfAllDataIsFilled, which tells the listener whether all
 * three inputs are present. Image results come back through two activity-result launchers
 * registered as fields, and the date comes back through the DatePickerFragment callback. When the
 * page becomes visible, setMenuVisibility shows the document number only if it starts with
 * "ISQUAD".
 */
package com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.dialogfragments.DatePickerFragment
import com.velvenex.isquad.databinding.FragmentAffiliationsThirdStepBinding
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.helpers.interfaces.OnDatePickerClickedListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AffiliationsThirdStepFragment (listener: AffiliationsValidationListener? = null) : Fragment(),
    OnDatePickerClickedListener {
    /** The affiliation screen that holds the steps when the system re-creates this one. */
    val listener by lazy { listener ?: parentFragment as AffiliationsValidationListener }

    /**
     * The three flags must all be true for checkIfAllDataIsFilled to report a correct step. A
     * rejected date clears endDateDocument, but nothing here resets the two image flags.
     */
    var firstDocumentImage = false
    var secondDocumentImage = false
    var endDateDocument = false

    private var _affiliationsThirdStepBinding: FragmentAffiliationsThirdStepBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView, where the backing field is set to null.
     */
    private val binding get() = _affiliationsThirdStepBinding!!

    /**
     * This is a field initializer, so the launcher is registered during construction.
     * registerForActivityResult has to be called before the fragment is started.
     */
    private val startFirstImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFirstImageResult(result)
        }

    private val startSecondImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSecondImageResult(result)
        }

    @SuppressLint("OnBackInvokedDispatcher")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disabled callback that does nothing
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            return@addCallback
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _affiliationsThirdStepBinding =
            FragmentAffiliationsThirdStepBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * This reads binding, so it is only safe while the view exists. With menuVisible false it does
     * nothing. For example, the document number "ISQUAD7" shows both texts, and "12345" hides
     * them.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (AffiliationDataHelper.getDocumentNumber().startsWith("ISQUAD")) {
                binding.affiliationSelectedText.visibility = View.VISIBLE
                binding.affiliationNoIdNumberText.visibility = View.VISIBLE
                binding.affiliationNoIdNumberText.text = AffiliationDataHelper.getDocumentNumber()
            } else {
                binding.affiliationSelectedText.visibility = View.GONE
                binding.affiliationNoIdNumberText.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _affiliationsThirdStepBinding = null
    }

    private fun initListeners() {
        binding.firstDocumentCard.setOnClickListener {
            openFirstImagePickerDialog()
        }

        binding.secondDocumentCard.setOnClickListener {
            openSecondImagePickerDialog()
        }

        binding.endDateDocumentEdittext.setOnClickListener {
            showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        val newFragment = DatePickerFragment.newInstance(this) { _, year, month, day ->
            handleDatePicked(year, month, day)
        }

        activity?.supportFragmentManager?.let { newFragment.show(it, "datePicker") }
    }

    /**
     * The picker's month is zero-based, so month 0 and day 5 become "5/1/" followed by the year.
     */
    private fun handleDatePicked(year: Int, month: Int, day: Int) {
        val selectedDate = "$day/${month + 1}/$year"
        binding.endDateDocumentEdittext.setText(selectedDate)

        if (!binding.endDateDocumentEdittext.text.isBlank() && isDateValid(selectedDate)) {
            endDateDocument = true
            AffiliationDataHelper.setEndDocumentDate(selectedDate.trim().toString())
        } else {
            // On rejection, the text, the flag and the stored date are all cleared, so the three
            // stay consistent before revalidation.
            Toast.makeText(
                binding.root.context,
                getString(R.string.document_date_error),
                Toast.LENGTH_SHORT
            ).show()

            endDateDocument = false
            AffiliationDataHelper.setEndDocumentDate("")
            binding.endDateDocumentEdittext.setText("")
        }

        checkIfAllDataIsFilled()
    }

    /**
     * Formatting today and parsing it back drops the time of day, so a selected date equal to
     * today passes because it is not before midnight. A string that cannot be parsed returns false
     * instead of throwing.
     */
    private fun isDateValid(selectedDateString: String): Boolean {
        return try {
            val currentDate =
                SimpleDateFormat("dd/M/yyyy").parse(SimpleDateFormat("dd/M/yyyy").format(Date()))
            val selectedDate = SimpleDateFormat("dd/M/yyyy").parse(selectedDateString)
            !selectedDate.before(currentDate)
        } catch (e: ParseException) {
            false
        }
    }

    private fun openFirstImagePickerDialog() {
        getCustomImagePicker()
            .createIntent {
                startFirstImageResult.launch(it)
            }
    }

    private fun openSecondImagePickerDialog() {
        getCustomImagePicker()
            .createIntent {
                startSecondImageResult.launch(it)
            }
    }

    /**
     * Both document cards share this builder, so both images get the same compression, crop step,
     * gallery types and size limit.
     */
    private fun getCustomImagePicker(): ImagePicker.Builder {
        return ImagePicker.with(this)
            .compress(1024)         //Final image size will be less than 1 MB
            .crop()                    //Crop image
            .galleryMimeTypes(
                arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080

    }

    /**
     * RESULT_OK shows the image, sets the flag, stores the URI and revalidates. RESULT_ERROR only
     * shows a toast. Any other code, such as a cancel, changes nothing, so an earlier image stays
     * selected. The !! throws if an OK result carries no data URI.
     */
    private fun handleFirstImageResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!
                binding.addImageFirst.setImageURI(fileUri)
                firstDocumentImage = true
                AffiliationDataHelper.setFirstDocumentImageUri(fileUri)
                checkIfAllDataIsFilled()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This mirrors handleFirstImageResult for the second card. It writes only the second flag, the
     * second preview and the second stored URI.
     */
    private fun handleSecondImageResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!
                binding.addImageSecond.setImageURI(fileUri)
                secondDocumentImage = true
                AffiliationDataHelper.setSecondDocumentImageUri(fileUri)
                checkIfAllDataIsFilled()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every input handler calls this, so the listener gets correctValidation or
     * incorrectValidation after each change. The helper's third-step flag always matches the last
     * call made.
     */
    private fun checkIfAllDataIsFilled() {
        if (firstDocumentImage && secondDocumentImage && endDateDocument) {
            AffiliationDataHelper.setThirdStepDataFilled(true)
            // Correct Validation call
            listener.correctValidation()
        } else {
            AffiliationDataHelper.setThirdStepDataFilled(false)
            // Incorrect Validation call
            listener.incorrectValidation()
        }
    }
}
