/*
 * Collects a guardian's name, identity document, sex, birth country and two document photos for an
 * under-age affiliation, and writes each value into the shared AffiliationDataHelper state.
 * onViewCreated fills the three spinners, wires the listeners and, when the helper says the parent
 * data was filled before, puts the stored values back. Pressing OK runs checkUserData, which
 * stores valid fields, clears invalid ones and passes only when all seven flags are true; then the
 * listener hears onUnderAgeDataCompleted. Any other dismissal reports onUnderAgeDataNotCompleted,
 * and a separate link asks for storage permissions before starting a file download.
 */
package com.velvenex.isquad.modules.fragment.affiliations.dialog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentUnderAgeDialogBinding
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.FileDownloader
import com.velvenex.isquad.helpers.interfaces.OnDatePickerClickedListener
import com.velvenex.isquad.helpers.interfaces.OnItemSelectedSpinnerListener
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.DocumentType
import com.velvenex.isquadstyling.entities.initialdata.Sex
import com.velvenex.isquadstyling.helpers.extensions.onlyLetters

class UnderAgeDialogFragment(listener : OnDatePickerClickedListener? = null) : DialogFragment() {
    /** The first affiliation step that shows this dialog when the system re-creates it. */
    val listener by lazy { listener ?: parentFragment as OnDatePickerClickedListener }

    /**
     * Holds the view binding from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: FragmentUnderAgeDialogBinding? = null
    /**
     * Validation flags. checkUserData recomputes the first five on each OK press, while
     * authDocumentCorrect and idDocumentCorrect are set only by the two image-picker results and
     * stay true once a picture was chosen.
     */
    var nameCorrect : Boolean = false
    var surnameCorrect : Boolean = false
    var documentIDCorrect : Boolean = false
    var sexSelectedCorrect: Boolean = false
    var countrySelectedCorrect: Boolean = false
    var authDocumentCorrect: Boolean = false
    var idDocumentCorrect: Boolean = false

    /**
     * Set to true just before a successful dismiss; onDismiss reads it to decide whether to report
     * the data as not completed.
     */
    var dataFilled = false

    /**
     * Lookup table for the identity-number check letter, indexed by the eight-digit number modulo
     * 23 in validateDni.
     */
    private val dniChars = "TRWAGMYFPDXBNJZSQVHLCKE"

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentUnderAgeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spinners must get their adapters before tryToRestoreData selects items. Listeners are
        // wired first, so the restored id-type selection also fires the id-type listener, which
        // clears the number field and sets its filters.
        setUpView()
        setUpSpinners()
        initListeners()
        tryToRestoreData()
    }

    private fun setUpView(){
        // A transparent drawable inset by 10 px horizontally and 5 px vertically keeps a small
        // margin around the dialog content with no visible window frame.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(colorDrawable, 10, 5, 10, 5)
        dialog?.window?.setBackgroundDrawable(inset)
    }

    private fun setUpSpinners() {
        // Only the first three document types are offered, so the positions 0, 1 and 2 used in the
        // id-type listener and checkUserData match this list; subList throws if fewer than three
        // exist.
        binding.idTypeSpinner.adapter = ArrayAdapter(
            binding.root.context,
            R.layout.spinner_affiliations_item, AffiliationDataHelper.initialData.documentTypes.subList(0,3)
        ).also {
            it.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        }

        binding.sexSpinner.adapter = ArrayAdapter(
            binding.root.context,
            R.layout.spinner_affiliations_item, AffiliationDataHelper.initialData.sex
        ).also {
            it.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        }

        binding.countrySpinner.adapter = ArrayAdapter(
            binding.root.context,
            R.layout.spinner_affiliations_item, AffiliationDataHelper.initialData.countries
        ).also {
            it.setDropDownViewResource(R.layout.spinner_affiliations_dropdown_item)
        }
    }

    private fun tryToRestoreData() {
        // Restores only when a previous successful check left the helper's filled flag set;
        // otherwise the form starts empty.
        if(AffiliationDataHelper.parentUnderAgeAffiliationDataFilled){
            binding.apply {
                nameEdittext.setText(AffiliationDataHelper.parentName)
                surnameEdittext.setText(AffiliationDataHelper.parentSurname)

                // Selections are queued with post so they run after the current layout work. The
                // stored type id "dni" maps to position 1, "pas" to 2 and anything else, including
                // null, to the empty position 0.
                binding.sexSpinner.post {
                    when(AffiliationDataHelper.parentIdDocumentType?.id){
                        "dni" -> binding.idTypeSpinner.setSelection(1)
                        "pas" -> binding.idTypeSpinner.setSelection(2)
                        else -> binding.idTypeSpinner.setSelection(0)
                    }
                }

                // Stored sex id "M" selects position 1, "F" position 2 and any other value
                // position 0.
                binding.sexSpinner.post {
                    when(AffiliationDataHelper.parentSex?.id){
                        "M" -> binding.sexSpinner.setSelection(1)
                        "F" -> binding.sexSpinner.setSelection(2)
                        else -> binding.sexSpinner.setSelection(0)
                    }
                }
                // Non-matching countries reset the selection to 0 at once, while the matching
                // index is only queued through post, so the queued call runs after the loop and
                // wins. Example: if the stored country sits at index 5, indexes 0–4 and 6 onward
                // call setSelection(0), and the posted setSelection(5) runs last.
                AffiliationDataHelper.initialData.countries.forEachIndexed { index, country ->
                if(AffiliationDataHelper.parentBirthCountry?.codigo == country.codigo) {
                   binding.countrySpinner.post {
                       binding.countrySpinner.setSelection(index)
                   }
                } else {
                   binding.countrySpinner.setSelection(0)
                }
                }
            }
        }
    }

    private fun initListeners() {
       binding.apply {
           okText.setOnClickListener {
            // checkUserData also writes the valid values into AffiliationDataHelper and shows its
            // own success toast.
            if(checkUserData()) {
                listener.onUnderAgeDataCompleted()
                // dataFilled must be true before dismiss(), because onDismiss runs during
                // dismissal and would otherwise also report the data as not completed.
                dataFilled = true
                dismiss()
            } else {
                Toast.makeText(context,
                    getString(R.string.underdialog_fields_incorrect_error),
                    Toast.LENGTH_SHORT).show()
            }
           }

           cancelText.setOnClickListener {
               // Leaving dataFilled false makes onDismiss call onUnderAgeDataNotCompleted.
               dataFilled = false
               dismiss()
           }

           binding.idTypeSpinner.onItemSelectedListener = object : OnItemSelectedSpinnerListener {
               override fun onItemSelected(
                   parent: AdapterView<*>?,
                   view: View?,
                   position: Int,
                   id: Long
               ) {
                   // Any change of document type clears the typed number, so a number is never
                   // validated against a type other than the one it was typed for.
                   binding.idTypeNumberEdittext.text.clear()
                   when (binding.idTypeSpinner.selectedItemPosition) {
                       0 -> {
                           // Position 0 means no type chosen: input is disabled and the stored
                           // type is cleared.
                           binding.idTypeNumberEdittext.filters = arrayOf()
                           binding.idTypeNumberEdittext.isEnabled = false
                           binding.idTypeNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                           AffiliationDataHelper.parentIdDocumentType = null
                       }
                       1 -> {
                           // Position 1 limits input to 9 characters, the eight digits plus the
                           // check letter that validateDni expects. The type itself is stored only
                           // once checkUserData accepts the number.
                           binding.idTypeNumberEdittext.filters = arrayOf(InputFilter.LengthFilter(9))
                           binding.idTypeNumberEdittext.isEnabled = true
                           binding.idTypeNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                       }
                       else -> {
                           // Other positions accept any length and store the selected type
                           // immediately.
                           binding.idTypeNumberEdittext.filters = arrayOf()
                           binding.idTypeNumberEdittext.isEnabled = true
                           binding.idTypeNumberEdittext.hint = getString(R.string.affiliation_insert_document_number_hint)
                           AffiliationDataHelper.parentIdDocumentType = binding.idTypeSpinner.selectedItem as DocumentType
                       }
                   }
               }
           }

           binding.pdfTitle.setOnClickListener {
              requestFilePermission()
           }

           binding.authDocumentCard.setOnClickListener {
                startImagePickerForAuthProcess()
           }

           binding.idUnderageDocumentCard.setOnClickListener {
               startImagePickerForIDProcess()
           }

       }
    }


    private fun startImagePickerForAuthProcess(){
        // Compression to about 1024 KB, cropping and a 1080×1080 cap are applied before the result
        // comes back; the picked Uri arrives in startForAuthImageResult.
        ImagePicker.with(this)
            .compress(1024)
            .crop()
            .galleryMimeTypes(arrayOf("image/png","image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                startForAuthImageResult.launch(intent)
            }
    }
    /**
     * Same picker settings as the authorization picture, but the result goes to
     * startForIDImageResult.
     */
    private fun startImagePickerForIDProcess(){
        ImagePicker.with(this)
            .compress(1024)
            .crop()
            .galleryMimeTypes(arrayOf("image/png","image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1080)
            .createIntent {  intent ->
                startForIDImageResult.launch(intent)
            }
    }

    /**
     * Activity-result launchers must be registered while the fragment is being created, which is
     * why this is a property initializer and not code inside a click handler.
     */
    private val startForAuthImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A successful result shows the picture, marks the authorization document as
                    // provided and stores its Uri in the helper. A cancelled result matches
                    // neither branch, so earlier flags and Uris stay as they were.
                    val fileUri = data?.data!!
                    binding.authDocumentCardImage.setImageURI(fileUri)
                    authDocumentCorrect = true
                    AffiliationDataHelper.parentAuthUri = fileUri

                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
         }

    /**
     * Mirror of the authorization callback for the identity-document picture, setting
     * idDocumentCorrect and the helper's parentIdDocumentUri.
     */
    private val startForIDImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data!!
                    binding.idUnderageDocumentCardImage.setImageURI(fileUri)
                    idDocumentCorrect = true
                    AffiliationDataHelper.parentIdDocumentUri = fileUri
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Dexter checks both storage permissions together and reports the combined outcome to
     * onPermissionsChecked.
     */
    private fun requestFilePermission() {
        Dexter.withContext(this.context)
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continuing the request lets the system permission prompt appear again
                    // instead of stopping at the rationale step.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null) {
                        // On Android 10 and later the download starts when the first granted
                        // response is the read permission; any other outcome opens the settings
                        // prompt.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (report.grantedPermissionResponses.isNotEmpty() &&
                                report.grantedPermissionResponses[0].permissionName == Manifest.permission.READ_EXTERNAL_STORAGE) {
                                FileDownloader(binding.root.context).download("https://files.example/afiliaciones/autorizacion_paterna.pdf",
                                    "Documento_de_autorización_para_la_práctica_deportiva")
                                Toast.makeText(this@UnderAgeDialogFragment.context,
                                    "Descargando...",
                                    Toast.LENGTH_SHORT).show()
                            } else {
                                requestPermissionsDialog()
                            }
                        } else {
                            // Below Android 10 both permissions must be granted. A permanent
                            // denial leads to the settings prompt, while an ordinary denial does
                            // nothing, so the user can tap again.
                            if (report.areAllPermissionsGranted()) {
                                FileDownloader(binding.root.context).download("https://files.example/afiliaciones/autorizacion_paterna.pdf",
                                    "Documento_de_autorización_para_la_práctica_deportiva")
                                Toast.makeText(this@UnderAgeDialogFragment.context,
                                    "Descargando...",
                                    Toast.LENGTH_SHORT).show()
                            }

                            if (report.isAnyPermissionPermanentlyDenied) {
                                requestPermissionsDialog()
                            }
                        }

                    }
                }
            }).check()
    }

    /**
     * Offers a shortcut to this app's system details screen, built from a "package:" Uri with the
     * activity's package name, where storage permissions can be granted by hand.
     */
    private fun requestPermissionsDialog() {
        val builder: AlertDialog.Builder = context.let { AlertDialog.Builder(it) }
        builder.setTitle("Permisos insuficientes")
        builder.setMessage("Para poder descargar el archivo, la aplicación necesita permisos de escritura")
        builder.setPositiveButton(
            "Ir a los permisos"
        ) { _: DialogInterface?, _: Int ->
            val intent1 = Intent()
            intent1.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", this.activity?.packageName, null)
            intent1.data = uri
            startActivity(intent1)
        }
        builder.setNegativeButton("Cancelar", null)
        builder.create().show()
    }

    /**
     * Each field is checked in turn and its helper value is set to the accepted input or cleared
     * ("" or null), so the helper never keeps a stale value for a field that now fails.
     */
    private fun checkUserData(): Boolean {
        binding.apply {

            // The trimmed text must pass onlyLetters, but the untrimmed text is what gets stored.
            if (!nameEdittext.text.toString().isNullOrBlank()) {
                if (nameEdittext.text.toString().trim().onlyLetters()) {
                    AffiliationDataHelper.parentName = nameEdittext.text.toString()
                    nameCorrect = true
                } else {
                    nameCorrect = false
                    AffiliationDataHelper.parentName = ""
                }
            } else {
                nameCorrect = false
                AffiliationDataHelper.parentName = ""
            }

            if (!surnameEdittext.text.toString().isNullOrBlank()) {
                if (surnameEdittext.text.toString().trim().onlyLetters()) {
                    AffiliationDataHelper.parentSurname = surnameEdittext.text.toString()
                    surnameCorrect = true
                } else {
                    surnameCorrect = false
                    AffiliationDataHelper.parentSurname = ""
                }
            } else {
                surnameCorrect = false
                AffiliationDataHelper.parentSurname = ""
            }


            val documentString = idTypeNumberEdittext.text.toString()

            // Position 0 always fails. Position 1 runs the check-letter validation and colours the
            // field green or red. Position 2 only requires non-blank text.
            when (binding.idTypeSpinner.selectedItemPosition) {
                0 -> {
                    documentIDCorrect = false
                    AffiliationDataHelper.parentIdDocumentNumber = ""
                }
                1 -> {
                    if (documentString.validateDni()) {
                        documentIDCorrect = true
                        correctDocumentValidation()
                        AffiliationDataHelper.parentIdDocumentType = binding.idTypeSpinner.selectedItem as DocumentType
                        AffiliationDataHelper.parentIdDocumentNumber = documentString
                    } else {
                         AffiliationDataHelper.parentIdDocumentType = null
                         AffiliationDataHelper.parentIdDocumentNumber = ""
                        incorrectDocumentValidation()
                        documentIDCorrect = false
                    }
                }
                2 -> {
                    if (!documentString.isNullOrBlank()) {
                        documentIDCorrect = true
                        AffiliationDataHelper.parentIdDocumentType = binding.idTypeSpinner.selectedItem as DocumentType
                        AffiliationDataHelper.parentIdDocumentNumber = documentString
                    } else {
                        AffiliationDataHelper.parentIdDocumentType = null
                        AffiliationDataHelper.parentIdDocumentNumber = ""
                        documentIDCorrect = false
                    }
                }
            }

            // Position 0 of the sex spinner counts as no choice; positions 1 and 2 store the
            // selected Sex.
            when(binding.sexSpinner.selectedItemPosition){
                0 ->{
                    sexSelectedCorrect = false
                    AffiliationDataHelper.parentSex = null
                }
                1,2 ->{
                    AffiliationDataHelper.parentSex = binding.sexSpinner.getItemAtPosition(binding.sexSpinner.selectedItemPosition) as Sex
                    sexSelectedCorrect = true
                }
            }

            // As with sex, position 0 counts as no country chosen.
            if(binding.countrySpinner.selectedItemPosition == 0){
               countrySelectedCorrect = false
               AffiliationDataHelper.parentBirthCountry = null
            } else {
               AffiliationDataHelper.parentBirthCountry = binding.countrySpinner.getItemAtPosition(binding.countrySpinner.selectedItemPosition) as Country
               countrySelectedCorrect = true
            }

            // The two picture flags come from the image-picker callbacks, not from this method, so
            // OK fails until both pictures have been picked at least once.
            if(nameCorrect
               && surnameCorrect
               && documentIDCorrect
               && sexSelectedCorrect
               && countrySelectedCorrect
                && authDocumentCorrect
                && idDocumentCorrect){
                Toast.makeText(binding.root.context, getString(R.string.parent_data_registered), Toast.LENGTH_SHORT).show()
                return true
            } else {
               return false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // isStateSaved is true when the dialog is being torn down by a configuration change such
        // as rotation, not closed by the user.
        super.onDismiss(dialog)
        // Cancel, back, touch outside and any other dismissal without a successful OK all report
        // the data as not completed; a dialog taken down after its state is saved (a rotation)
        // comes back instead.
        if(!dataFilled && !isStateSaved){
            listener.onUnderAgeDataNotCompleted()
        }
    }

    /**
     * Returns false for any exception, for example a string shorter than nine characters or a
     * non-numeric number part, so malformed input is rejected instead of crashing.
     */
    private fun String.validateDni(): Boolean {
        return try {
            var doc = this
            // Only the leading NIE prefix X, Y or Z stands for the digit 0, 1 or 2 in the checksum
            if(this[0].isLetter()){
                when(this[0]){
                    'X' -> doc = this.replaceFirst("X","0")
                    'Y' -> doc = this.replaceFirst("Y","1")
                    'Z' -> doc = this.replaceFirst("Z","2")
                }
            }

            // Spaces are removed only for the number part. The check character is read from doc at
            // index 8, uppercased, and compared with dniChars at (number mod 23). Example:
            // "12345678z" gives 12345678 % 23 = 14, so it passes only if dniChars[14] is 'Z'.
            // "X1234567L" becomes "01234567L", and 1234567 % 23 = 19.
            val trimmed = doc.trim()
            val document = trimmed.replace(" ","")

            val dniNumber = document.substring(0,8)
            val dniChar = doc[8].uppercaseChar()
            val index = (dniNumber.toInt() % 23)

            dniChars[index] == dniChar
        } catch (e: Exception) {
            false
        }
    }

    private fun correctDocumentValidation(){
        // Only changes colours and background to show the result; it stores nothing.
        binding.idTypeNumberEdittext.setTextColor(ContextCompat.getColor(binding.root.context, R.color.successColor))
        binding.idTypeNumberEdittext.background = ContextCompat.getDrawable(binding.root.context, R.drawable.id_document_succes_background)
    }

    private fun incorrectDocumentValidation(){
        binding.idTypeNumberEdittext.setTextColor(ContextCompat.getColor(binding.root.context, R.color.errorColor))
        binding.idTypeNumberEdittext.background = ContextCompat.getDrawable(binding.root.context, R.drawable.id_document_error_background)
    }
}
