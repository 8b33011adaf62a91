/*
 * Shows a read-only recap of the affiliation data held in AffiliationDataHelper and, when the send
 * button is tapped, turns every value into multipart form parts that it passes to
 * AffiliationsViewModel for upload. The recap is redrawn from setMenuVisibility each time the page
 * becomes visible, so it shows the helper's values at that moment rather than a copy taken when
 * the view was built. Upload progress comes back through uploadAffiliationLiveData, whose observer
 * toggles a loading alert and ends in either a confirmation dialog or an error toast. Chosen files
 * are first copied into the cache directory, because the parts are built from File objects rather
 * than from content Uris.
 */
package com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.IOUtils
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentAffiliationsFourthStepBinding
import com.velvenex.isquad.entities.affiliations.UploadAffiliationResponse
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.affiliations.AffiliationsViewModel
import com.velvenex.isquad.modules.fragment.affiliations.dialog.CorrectAffiliationDialogFragment
import com.velvenex.tooolsdialog.DialogHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The optional constructor listener is only used inside the lazy listener property, so a
 * no-argument construction still resolves a listener as long as the parent fragment implements
 * AffiliationsValidationListener; otherwise the cast throws when listener is first read.
 */
class AffiliationsFourthStepFragment(listener: AffiliationsValidationListener? = null) :
    Fragment() {
    /** The affiliation screen that holds the steps when the system re-creates this one. */
    val listener by lazy { listener ?: parentFragment as AffiliationsValidationListener }
    private var _binding: FragmentAffiliationsFourthStepBinding? = null
    /**
     * Non-null accessor for the view binding, valid only between onCreateView and onDestroyView,
     * since _binding is cleared there and the !! would then throw.
     */
    private val binding get() = _binding!!
    /**
     * The provider is scoped to this fragment, so the ViewModel and its LiveData belong to this
     * step alone; the form values are read from AffiliationDataHelper, not from the ViewModel.
     */
    private val viewModel: AffiliationsViewModel by lazy {
        val factory = ViewModelProvider(this)
        factory.get(AffiliationsViewModel::class.java)
    }

    /**
     * LOADING shows the blocking loading alert, while SUCCESS and ERROR both hide it first so it
     * does not stay up once the request ends; SUCCESS then opens the confirmation dialog and ERROR
     * shows a short toast. Each branch casts the host to MainActivity, so the cast throws under
     * any other activity.
     */
    private val uploadAffiliationDataObserver = Observer<Resource<UploadAffiliationResponse>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance()
                    .showLoadingAlert(requireActivity() as MainActivity, null, false)
                showAffiliationConfirmDialog()
            }

            Resource.Status.LOADING -> { DialogHelper.getInstance().showLoadingAlert(
                requireActivity() as MainActivity, null,
                true
            )}

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity,
                    null,
                    false
                )
                val message = getString(R.string.error_affiliation_upload)
                Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this, false
        ) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAffiliationsFourthStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // setUpViewModels observes with viewLifecycleOwner, which exists only once the view has
        // been created, so it runs here; the observer is removed automatically when the view is
        // destroyed.
        setUpViewModels()
    }

    private fun setUpViewModels() {
        // Compruebo cuando el registro sea correcto o exista algún fallo en el registro.
        viewModel.uploadAffiliationLiveData.observe(viewLifecycleOwner, uploadAffiliationDataObserver)
    }

    /**
     * setMenuVisibility(true) marks this page as the visible one, so the recap is refilled every
     * time the page is shown; showStepsData reads binding, so it only works once the view exists.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            showStepsData()
        }
    }

    private fun showStepsData() {
        // En caso de que sea un menor el que se registra, se muestra tambien la info del padre
        if (AffiliationDataHelper.parentUnderAgeAffiliationDataFilled) {
            binding.underageStepRecap.root.visibility = View.VISIBLE
            showUnderAgeData()
        } else {
            binding.underageStepRecap.root.visibility = View.GONE
        }
        // Paso 1
        with (binding.firstStepRecap) {
            // Lookup values are displayed by nombre; a null selection passes null to the TextView,
            // which then shows empty text.
            nationalityRecapText.text = AffiliationDataHelper.nationality?.nombre
            territorialRecapText.text = AffiliationDataHelper.territorialFederation?.nombre
            provincialRecapText.text = AffiliationDataHelper.provincialFederation?.nombre
            // Info documento del deportista
            documentTypeRecapText.text = AffiliationDataHelper.documentType?.nombre
            documentNumberRecapText.text = AffiliationDataHelper.documentNumber
            // Info del deportista que se esta registrando
            birthdayRecapText.text = AffiliationDataHelper.birthDate
            emailRecapText.text = AffiliationDataHelper.email
        }
        // Paso 2
        with (binding.secondStepRecap) {
            userNameText.text = AffiliationDataHelper.userName
            userSurnameText.text = AffiliationDataHelper.userSurname
            userPhoneText.text = AffiliationDataHelper.userPhone
            userSexText.text = AffiliationDataHelper.userSex?.nombre
            userBirthCountryText.text = AffiliationDataHelper.userBirthCountry?.nombre
            userResidenceCountryText.text = AffiliationDataHelper.userResidenceCountry?.nombre
            userResidenceDirectionText.text = AffiliationDataHelper.userResidenceDirection
            userProvinceText.text = AffiliationDataHelper.userProvince?.nombre
            userLocalidadText.text = AffiliationDataHelper.userLocalidad?.nombre
            userPostalCodeText.text = AffiliationDataHelper.userPostalCode
            userDocumentEndDateText.text = AffiliationDataHelper.endDocumentDate
        }
    }
    private fun showUnderAgeData() {
        // Paso 1 menores
        with (binding.underageStepRecap) {
            parentNameRecapText.text = AffiliationDataHelper.parentName
            parentSurnameRecapText.text = AffiliationDataHelper.parentSurname
            // Info documentación del progenitor
            parentDocumentTypeRecapText.text = AffiliationDataHelper.parentIdDocumentType?.nombre
            parentDocumentNumberText.text = AffiliationDataHelper.parentIdDocumentNumber
            parentSexText.text = AffiliationDataHelper.parentSex?.nombre
            birthdayCountryRecapText.text = AffiliationDataHelper.parentBirthCountry?.nombre
        }
    }
    private fun initListeners() {
        with(binding) {
            buttonSendAffiliation.setOnClickListener {
                uploadAffiliation()
            }
        }
    }

    /**
     * Builds thirty values from AffiliationDataHelper. Fields read with !! are required: if any is
     * null a NullPointerException is thrown before the ViewModel is called, and the catch shows
     * the error toast, so no request is sent.
     */
    private fun uploadAffiliation() {
        try {
            // Envio de datos
            val nacionalidad = createRequestBodyFromString(AffiliationDataHelper.nationality?.codigo?.trim() ?: "")
            val tipoDocumento = createRequestBodyFromString(AffiliationDataHelper.documentType?.id?.trim() ?: "")
            val numDocumento = createRequestBodyFromString(AffiliationDataHelper.documentNumber!!.trim())
            val federacionTerritorial = createRequestBodyFromString(AffiliationDataHelper.territorialFederation?.id?.trim() ?: "")
            val federacionProvincial = createRequestBodyFromString(AffiliationDataHelper.provincialFederation?.id?.trim() ?: "")
            val fechaNacimiento = createRequestBodyFromString(AffiliationDataHelper.birthDate!!.trim())
            val email = createRequestBodyFromString(AffiliationDataHelper.email!!.trim())
            val password = createRequestBodyFromString(AffiliationDataHelper.password!!.trim())
            val nombrePadre = createRequestBodyFromString(AffiliationDataHelper.parentName!!.trim())
            val apellidoPadre = createRequestBodyFromString(AffiliationDataHelper.parentSurname!!.trim())
            val tipoDocumentoPadre = createRequestBodyFromString(AffiliationDataHelper.parentIdDocumentType?.id?.trim() ?: "")
            // A null here is not replaced by an empty string, so it throws inside
            // createRequestBodyFromString and ends in the same catch as the !! reads.
            val numDocumentoPadre = createRequestBodyFromString(AffiliationDataHelper.parentIdDocumentNumber?.trim())
            val sexoPadre = createRequestBodyFromString(AffiliationDataHelper.parentSex?.id?.trim() ?: "")
            val paisNacimientoPadre = createRequestBodyFromString(AffiliationDataHelper.parentBirthCountry?.codigo?.trim() ?: "")
            // Se envian los datos de los ficheros a partir de las direcciones
            val imagenUsuario = createPartFromString(
                AffiliationDataHelper.userPhotoUri ?: "".toUri(),
                "imagenUsuario"
            )
            val documentoAutorizacion = createPartFromString(
                AffiliationDataHelper.parentAuthUri ?: "".toUri(),
                "documentoAutorizacion"
            )
            val documentoIdentificacionTutor = createPartFromString(
                AffiliationDataHelper.parentIdDocumentUri ?: "".toUri(),
                "documentoIdentificacionTutor"
            )
            val nombreUsuario = createRequestBodyFromString(AffiliationDataHelper.userName!!.trim())
            val apellidoUsuario = createRequestBodyFromString(AffiliationDataHelper.userSurname!!.trim())
            val telefonoUsuario = createRequestBodyFromString(AffiliationDataHelper.userPhone!!.trim())
            val sexoUsuario = createRequestBodyFromString(AffiliationDataHelper.userSex?.id?.trim() ?: "")
            val paisNacimiento = createRequestBodyFromString(AffiliationDataHelper.userBirthCountry?.codigo?.trim() ?: "")
            val paisResidencia = createRequestBodyFromString(AffiliationDataHelper.userResidenceCountry?.codigo?.trim() ?: "")
            // Sent untrimmed; as with the parent document number, a null value throws in
            // createRequestBodyFromString.
            val direccionResidencia = createRequestBodyFromString(AffiliationDataHelper.userResidenceDirection)
            val provincia = createRequestBodyFromString(AffiliationDataHelper.userProvince?.id?.trim() ?: "")
            val localidad = createRequestBodyFromString(AffiliationDataHelper.userLocalidad?.id?.trim() ?: "")
            val codigoPostal = createRequestBodyFromString(AffiliationDataHelper.userPostalCode?.trim())
            val identificacionFrontal = createPartFromString(
                AffiliationDataHelper.firstDocumentImageUri ?: "".toUri(),
                "identificacionFrontal"
            )
            val identificacionVuelta = createPartFromString(
                AffiliationDataHelper.secondDocumentImageUri ?: "".toUri(),
                "identificacionVuelta"
            )
            val fechaCaducidadDocumento = createRequestBodyFromString(AffiliationDataHelper.endDocumentDate!!.trim())
            // Every argument is a RequestBody or MultipartBody.Part passed by position, so
            // swapping two of them still compiles; this order must match the parameter order of
            // uploadAffiliationData.
            viewModel.uploadAffiliationData(nacionalidad, tipoDocumento, numDocumento,
                federacionTerritorial, federacionProvincial, fechaNacimiento, email, password,
                nombrePadre, apellidoPadre, tipoDocumentoPadre, numDocumentoPadre, sexoPadre,
                paisNacimientoPadre, documentoAutorizacion, documentoIdentificacionTutor,
                nombreUsuario, apellidoUsuario, telefonoUsuario, sexoUsuario, paisNacimiento,
                paisResidencia, direccionResidencia, provincia, localidad, codigoPostal,
                imagenUsuario, identificacionFrontal, identificacionVuelta, fechaCaducidadDocumento)
        } catch (e: Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_affiliation_upload)
            Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Wraps a text value as a form body with the multipart/form-data media type; a null argument
     * throws NullPointerException, which reaches the catch in uploadAffiliation.
     */
    private fun createRequestBodyFromString(descriptionString: String?): RequestBody {
        return descriptionString!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    // Copia el contenido de la Uri a la cache y lo envia como parte del formulario
    private fun createPartFromString(fileUri: Uri, name: String): MultipartBody.Part {
        // The Uri is opened read-only through the content resolver and copied into cacheDir under
        // the last segment of its path, so a path ending in photo.jpg becomes cacheDir/photo.jpg
        // and is sent under the given field name with file name photo.jpg. The use blocks close
        // the descriptor and both streams even when the copy fails.
        return try {
            val parcelFileDescriptor =
                context?.contentResolver?.openFileDescriptor(fileUri, "r", null)
            val file = parcelFileDescriptor.use {
                FileInputStream(parcelFileDescriptor?.fileDescriptor).use { inputStream ->
                    val cacheFile = File(context?.cacheDir, File(fileUri.path!!).name)
                    FileOutputStream(cacheFile).use { outputStream ->
                        IOUtils.copyStream(inputStream, outputStream)
                    }
                    cacheFile
                }
            }
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData(name, file.name, requestFile)
        } catch (e: Exception) {
            // Any failure, including a null context reaching FileInputStream, is printed and
            // answered with a part whose name and value are empty, so the upload goes on without
            // that file instead of stopping.
            e.printStackTrace()
            MultipartBody.Part.createFormData("", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance stays alive.
        _binding = null
    }

    private fun showAffiliationConfirmDialog() {
        // Shown through childFragmentManager, so the dialog is owned by this fragment and found
        // there by its tag.
        val dialog = CorrectAffiliationDialogFragment()
        dialog.show(childFragmentManager, "CorrectAffiliationDialogFragment")
    }
}
