/*
 * Shows an affiliate's licence documents. It requests the list through LicenciaViewModel, opens a
 * single licence straight in the PDF view, or shows a list whose clicks open the chosen one. Every
 * successful list reply is cached as JSON in the activity prefs, and a failed request falls back
 * to that cache or offers a retry. A PDF is first streamed from its URL. Once that render
 * completes, the document is downloaded again, copied into the app's external "pdf" folder, and
 * its path and save time are stored per IDFicha. If streaming fails, that stored copy is offered
 * instead, along with the time it was saved.
 */
package com.velvenex.isquad.modules.fragment.licencia

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.pdf.RetrivePdfStream
import com.velvenex.isquad.databinding.FragmentLicenciaBinding
import com.velvenex.isquad.entities.licencia.LicenciasResponse
import com.velvenex.isquad.entities.licencia.LicenciasResponse.Licencia
import com.velvenex.isquad.helpers.ConstantesComunes
import com.velvenex.isquad.helpers.ConstantsHelper.DOC_LICENCIA
import com.velvenex.isquad.helpers.ConstantsHelper.FECHA_LICENCIA
import com.velvenex.isquad.helpers.ConstantsHelper.FECHA_LIST_LICENCIAS
import com.velvenex.isquad.helpers.ConstantsHelper.LIST_LICENCIAS
import com.velvenex.isquad.helpers.ConstantsHelper.userToken
import com.velvenex.isquad.helpers.FileUtils.copyFile
import com.velvenex.isquad.helpers.interfaces.OnLicenciaClickListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.utils.FlavorUtils
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.licencia.recycler.LicenciasAdapter
import com.velvenex.isquadstyling.helpers.extensions.prefs
import com.velvenex.tooolsdialog.DialogHelper
import com.yarolegovich.lovelydialog.LovelyStandardDialog

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own PDF load listener, download listener and list click listener, so the callbacks
 * below all share the fields declared next.
 */
class LicenciaFragment : Fragment(), OnLoadCompleteListener, DownloadFile.Listener, OnLicenciaClickListener {
    /**
     * Read from the fragment arguments in onCreate and passed as text to every licence list
     * request.
     */
    private var tokenUser: String? = ""
    /**
     * True only while the shown PDF came from the network stream. loadComplete uses it to decide
     * whether to download a copy, and showError clears it before a cached file is rendered.
     */
    private var isLoad = false
    /**
     * Licence currently shown. Its IDFicha is appended to the prefs keys for the saved file path
     * and the save time.
     */
    private var licenciasSelected: Licencia? = null
    /**
     * Set when the reply held more than one licence, so the close button returns to the list
     * instead of leaving the screen.
     */
    private var isMoreLicencias = false

    /**
     * Created on the first list with several licences and refilled through setList on later
     * replies.
     */
    private var adapter: LicenciasAdapter? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(LicenciaViewModel::class.java)
    }

    private var _binding: FragmentLicenciaBinding? = null
    /**
     * Valid only after onCreateView has set the backing field; any access while it is null throws.
     */
    private val binding get() = _binding!!

    //<editor-fold desc="Observers">
    private val licenciaObserver = Observer<Resource<LicenciasResponse>> {
        binding.apply {
            // Statuses other than SUCCESS and ERROR are ignored here, because the loading dialog
            // is opened by the code that starts the request.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    licenciasOK(it.data)
                }
                // Status Error
                Resource.Status.ERROR -> {
                    licenciasKO(it.exception?.message())
                }
                else -> {
                }
            }
        }
    }
    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        tokenUser = requireArguments().getString(userToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLicenciaBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    private fun initViewModel() {
        viewModel.licenciaLiveData.observe(viewLifecycleOwner, licenciaObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so replies reach licenciaObserver only while this
        // view's lifecycle is active.
        initViewModel()
        val linearLayoutManager = LinearLayoutManager(binding.root.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.licenciasRecyclerView.layoutManager = linearLayoutManager
        binding.licenciasRecyclerView.setHasFixedSize(false)
        // The loading dialog opened here is closed by licenciasOK or licenciasKO.
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, true)
        viewModel.getLicenciasAfiliado(tokenUser.toString())

        // With one licence the PDF is the whole screen, so closing it goes back. With several,
        // closing it reveals the list again.
        binding.closeImageView.setOnClickListener {
            binding.pdfConstraintLayout.visibility = View.GONE
            if (isMoreLicencias) binding.listadoConstraintLayout.visibility =
                View.VISIBLE else (requireActivity() as MainActivity).onBackPressed()
        }
    }

    /**
     * Switches to the PDF pane before the URL is checked, so a blank URL leaves an empty PDF pane
     * with no dialog.
     */
    private fun cargarPdf(licencia: Licencia) {
        binding.listadoConstraintLayout.visibility = View.GONE
        binding.pdfConstraintLayout.visibility = View.VISIBLE
        licenciasSelected = licencia
        // Called with an empty IDFicha here, unlike loadComplete, which passes the real one when
        // building the download URL.
        val url: String = FlavorUtils.getUrlLicencia("", licencia.urlCompleta.toString())
        if (url.isNotBlank()) {
            DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, "", true)
            // The callback marks the load as network based before rendering, so loadComplete later
            // starts the copy download. A render error goes to showError.
            val retrivePdfStream = RetrivePdfStream { inputStream ->
                isLoad = true
                binding.pdfView.fromStream(inputStream)
                    .onLoad(this@LicenciaFragment)
                    .defaultPage(0).onError { showError() }
                    .enableAnnotationRendering(true)
                    .scrollHandle(DefaultScrollHandle(context))
                    .load()
            }
            retrivePdfStream.execute(url)
        }
    }

    /**
     * Chooses between two dialogs by whether a save time exists for this licence. A nonzero
     * FECHA_LICENCIA value means onSuccess stored a copy earlier.
     */
    private fun showError() {
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, false)
        isLoad = false
        val publicSharedPreferences = (requireActivity() as MainActivity).prefs
        if (publicSharedPreferences.getLong(FECHA_LICENCIA + licenciasSelected?.IDFicha, 0) != 0L) {
            val c = Calendar.getInstance()
            c.timeInMillis =
                publicSharedPreferences.getLong(FECHA_LICENCIA + licenciasSelected?.IDFicha, 0)
            // Formats the stored millisecond save time as day/month/year and 24-hour time in the
            // device locale for the message.
            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            val dateString = format.format(c.time)
            LovelyStandardDialog(
                requireActivity(),
                R.style.TintTheme
            )
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimaryDark)
                .setIcon(R.drawable.exclamation)
                .setTitle(R.string.error_licencia)
                .setMessage(
                    getString(
                        R.string.problem_licencia_web,
                        dateString
                    )
                )
                .setPositiveButton(R.string.ok) {
                    // OK renders only if a file path was stored. isLoad was set false above, so
                    // the following loadComplete only hides the dialog and does not download
                    // again.
                    if (publicSharedPreferences.getString(
                            DOC_LICENCIA + licenciasSelected?.IDFicha,
                            null
                        ) != null
                    ) {
                        val fileLicencia = File(
                            publicSharedPreferences.getString(
                                DOC_LICENCIA + licenciasSelected?.IDFicha,
                                null
                            )
                        )
                        binding.pdfView.fromFile(fileLicencia)
                            .onLoad(this@LicenciaFragment)
                            .defaultPage(0)
                            .enableAnnotationRendering(true).onError { showError() }
                            .scrollHandle(DefaultScrollHandle(requireActivity()))
                            .load()
                    }
                }
                .setNegativeButton(R.string.cancelar) {
                    (requireActivity() as MainActivity).onBackPressed()
                }.show()
        } else {
            // No saved copy exists, so OK retries the whole stream load for the same licence and
            // cancel leaves the screen.
            LovelyStandardDialog(
                binding.root.context,
                R.style.TintTheme
            )
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimaryDark)
                .setIcon(R.drawable.exclamation)
                .setTitle(R.string.error_licencia)
                .setMessage(R.string.problem_licencia)
                .setPositiveButton(R.string.ok) {
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null,
                       true)
                    licenciasSelected?.let { it1 -> cargarPdf(it1) }
                }
                .setNegativeButton(R.string.cancelar) {
                    (requireActivity() as MainActivity).onBackPressed()
                }
                .show()
        }
    }

    /**
     * Runs after every successful render, whether from the stream or from a saved file.
     */
    override fun loadComplete(nbPages: Int) {
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, false)
        if (isLoad) {
            // The pager is not added to any view here; it is used for its download, which is
            // reported to this fragment's onSuccess. If IDFicha or urlCompleta is null, the URL
            // passed is null.
            RemotePDFViewPager(
                binding.root.context,
                licenciasSelected?.IDFicha?.let { idFicha ->
                    licenciasSelected?.urlCompleta?.let { urlCompleta ->
                        FlavorUtils.getUrlLicencia(idFicha, urlCompleta)
                    }
                }, this
            )
        }
    }

    /**
     * Copies the downloaded file to the external "pdf" folder as licencia plus IDFicha plus
     * ".pdf". It then records that path under DOC_LICENCIA plus IDFicha and the current time under
     * FECHA_LICENCIA plus IDFicha, both of which showError reads.
     */
    override fun onSuccess(url: String, destinationPath: String) {
        try {
            val file =
                File(requireActivity().getExternalFilesDir("pdf"), "licencia" + licenciasSelected?.IDFicha + ".pdf")
            val origin = File(destinationPath)
            copyFile(origin, file)
            (requireActivity() as MainActivity).prefs.edit().run {
                putString(
                    DOC_LICENCIA + licenciasSelected?.IDFicha, file.absolutePath
                )
                putLong(FECHA_LICENCIA + licenciasSelected?.IDFicha, Date().time)
                apply()
            }
        } catch (e: Exception) {
            // Any exception is only logged. If it comes from the copy, the prefs are not written,
            // so showError keeps treating the licence as never saved.
            Log.e("errorFile", e.message.toString())
        }
    }

    override fun onFailure(e: Exception) {
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    /**
     * Caches the reply with its time before displaying it, so licenciasKO can show the last known
     * list when a later request fails.
     */
    fun licenciasOK(licencias: LicenciasResponse?) {
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, false)
        (requireActivity() as MainActivity).prefs.edit().apply {
            putString(LIST_LICENCIAS, Gson().toJson(licencias))
            putLong(FECHA_LIST_LICENCIAS, Date().time)
            apply()
        }
        licencias?.let {
            cargarLicencias(
                it
            )
        }
    }

    /**
     * The error text is not used; the outcome depends only on whether a cached list exists.
     */
    fun licenciasKO(error: String?) {
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, false)
        if((requireActivity() as MainActivity).prefs.getString(LIST_LICENCIAS, null) != null) {
            val licencias =
                Gson().fromJson(
                    (requireActivity() as MainActivity).prefs.getString(LIST_LICENCIAS, null),
                    LicenciasResponse::class.java
                )
            cargarLicencias(licencias)
        }else {
            // With no cache, the modal's action dismisses it, reopens the loading dialog and
            // repeats the request, whose reply returns through licenciaObserver.
            ConstantesComunes.modalErrorLoad(binding.root.context, {
                ConstantesComunes.modalErrorLoadDismmis()
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as Activity, null, true)
                viewModel.getLicenciasAfiliado(tokenUser.toString())
            })
        }
    }

    /**
     * Listener passed to LicenciasAdapter; a null licence is ignored.
     */
    override fun onClickLicencia(licencia: Licencia?) {
        licencia?.let { cargarPdf(it) }
    }

    /**
     * Branches on the count. Zero shows a dialog whose OK leaves the screen, exactly one opens
     * that PDF directly, and any other count, for example three, shows the list with the PDF pane
     * hidden.
     */
    private fun cargarLicencias(licencias: LicenciasResponse) {
        if (licencias.licencias?.isEmpty() == true) {
            LovelyStandardDialog(binding.root.context, R.style.TintTheme)
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimaryDark)
                .setIcon(R.drawable.exclamation)
                .setTitle(R.string.error_licencia)
                .setMessage(R.string.sin_licencia)
                .setPositiveButton(R.string.ok) {
                    (requireActivity() as MainActivity).onBackPressed()
                }
                .show()
        } else {
            if (licencias.licencias?.size == 1) {
                cargarPdf(licencias.licencias!![0])
                isMoreLicencias = false
            } else {
                isMoreLicencias = true
                binding.listadoConstraintLayout.visibility = View.VISIBLE
                binding.pdfConstraintLayout.visibility = View.GONE
                // Reuses the existing adapter on repeated replies; the adapter is set on the
                // RecyclerView either way.
                if (adapter != null)
                    licencias.licencias?.let { adapter?.setList(it) }
                else adapter =
                    licencias.licencias?.let { LicenciasAdapter(requireActivity() as Activity, it, this) }
                binding.licenciasRecyclerView.adapter = adapter
            }
        }
    }


}
