/*
 * Scans QR codes with the camera and uses them to request a login through ScanQRViewModel, then
 * shows the result. onViewCreated first subscribes to the view model's LiveData, then asks for
 * camera permission, then wires the buttons. Once permission is granted, the scanner's decode
 * callback reads the stored user, splits the QR text into its parts, stops the scanner and calls
 * qrLogin. The LiveData status then selects the success or failure dialog. A failure shows a retry
 * panel that restarts the scanner. The lifecycle methods stop the scanner in onPause and onStop
 * and restart it in onResume.
 */
package com.velvenex.isquad.modules.fragment.scanqr

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentScanQrBinding
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.helpers.RestKeyStore
import com.velvenex.isquad.helpers.interfaces.IsquadTvQrLoginRfebmListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.entities.rest.RestBaseObject
import com.velvenex.tooolsdialog.DialogHelper
import java.nio.charset.Charset

/**
 * The listener's success and failure callbacks are called directly by scanQRObserver below.
 */
class ScanQRFragment : Fragment(), IsquadTvQrLoginRfebmListener {
    /**
     * Together with onResume, this frees the camera whenever the fragment leaves the foreground
     * and restarts decoding when it returns.
     */
    override fun onPause() {
        super.onPause()
        binding.scanner.stopScanning()
    }

    private var _binding: FragmentScanQrBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance and its LiveData
     * survive configuration changes.
     */
    val viewModel: ScanQRViewModel by lazy {
        ViewModelProvider(this).get(ScanQRViewModel::class.java)
    }
    private var preferences: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The package name is used as the preferences file name. If activity is null here,
        // preferences stays null and every later ?. call on it is skipped.
        preferences = activity?.getSharedPreferences(activity?.packageName, Context.MODE_PRIVATE)

    }
    private var usuario: IsquadLogin? = null
    private val gson = Gson()
    /**
     * These are fields rather than locals, so a part missing from a later QR keeps the value
     * stored by an earlier scan.
     */
    private var tokenQR = String()
    private var areaLogin = String()
    private var navVersion = String()
    private var ip = String()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanQrBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
        (requireActivity() as MainActivity).hideToolbar()
        (requireActivity() as MainActivity).hideHelpIcon()

        setUpViewModel()
        requestCameraPermission()
        initListeners()
    }

    private fun setUpViewModel() {
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so a recreated
        // view does not stack duplicate observers.
        viewModel.qrLoginLiveData.observe(viewLifecycleOwner, scanQRObserver)
    }

    private fun initListeners(){
        binding.iconBack.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }
        binding.iconOut.setOnClickListener{
            // Only "loginIsquadUser" is removed; the "usuarioLogin" entry that the decode callback
            // reads is left in place.
            preferences?.edit()?.apply {
                remove("loginIsquadUser")
            }?.apply()
            (requireActivity() as MainActivity).logOut()
            findNavController().navigate(R.id.homeFragment)
        }
        // qrLoginKO makes this panel visible. Tapping it hides the panel and resumes decoding with
        // the callback already set in startScanning.
        binding.contentRetryData.setOnClickListener{
            binding.contentRetry.visibility = View.GONE
            binding.scanner.startScanning()
        }
    }

    private fun requestCameraPermission() {
        val binding = binding
        Dexter.withContext(binding.root.context)
            .withPermission(Manifest.permission.CAMERA).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startScanning()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // After a permanent denial the system prompt no longer appears, so the dialog
                    // offers this app's details page in settings, addressed by a "package" URI.
                    if (response.isPermanentlyDenied) {
                        DialogHelper.getInstance().showTwoButtonsAlert(
                            requireActivity(),
                            "Error",
                            "Es necesario dar acceso a la cámara para acceder a esta funcionalidad",
                            null,
                            "Ir a los ajustes",
                            {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", binding.root.context.packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            },
                            "Cancelar"
                        )
                    } else {
                        DialogHelper.getInstance().showOKAlert(
                            requireActivity(),
                            "Error",
                            "Es necesario dar acceso a la cámara para acceder a esta funcionalidad"
                        )
                        // A non-permanent denial leaves the screen at once, and the next visit
                        // asks for the permission again.
                        findNavController().navigate(R.id.homeFragment)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken) {
                    // The request continues without a custom rationale, so the system permission
                    // prompt is shown.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun startScanning() {
        val binding = binding
        binding.scanner.startScanning()
        binding.scanner.setOnDecodedCallback {
            var userJson = preferences?.getString(
                "usuarioLogin",
                null
            )
            // Gson returns null for a null string, so usuario is null when no user has been
            // stored.
            usuario = gson.fromJson(userJson, IsquadLogin::class.java)

            // QR content: misquadtoken=<token>/<area>/<navVersion>/<ip>
            if (it.isNotEmpty()) {
                if (it.contains("misquadtoken=")) {
                    // The scanner stops before the request so the same code is not decoded and
                    // sent again while the login is pending.
                    binding.scanner.stopScanning()
                    tokenQR = it.replace("misquadtoken=", "")
                    // For "misquadtoken=abc/area1" the split gives ["abc", "area1"], so tokenQR
                    // becomes "abc", areaLogin becomes "area1", and navVersion and ip are
                    // untouched. Each size check guards the index it reads.
                    val splitQR = tokenQR.split("/")
                    tokenQR = splitQR[0]
                    if (splitQR.size > 1 ) {
                        areaLogin = splitQR[1]
                    }
                    if (splitQR.size > 2){
                        navVersion = splitQR[2]
                    }
                    if (splitQR.size > 3){
                        ip = splitQR[3]
                    }
                    // Sends the stored user id, the stored tokenId passed through
                    // RestKeyStore.decrypt, the QR token and the area. navVersion and ip are not
                    // part of this call.
                    viewModel.qrLogin(usuario?.id.toString(),RestKeyStore.decrypt(usuario?.tokenId?.toByteArray(Charset.defaultCharset())),tokenQR,areaLogin)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.startScanning()
        (requireActivity() as MainActivity).hideToolbar()
        (requireActivity() as MainActivity).hideHelpIcon()
    }
    override fun onStop() {
        super.onStop()
        binding.scanner.stopScanning()
    }

    private val scanQRObserver = Observer<Resource<RestBaseObject>> {
        // LOADING falls to the empty else, so nothing on screen changes while the request runs.
        when(it.status) {
            Resource.Status.SUCCESS -> {
                qrLoginOK(it.data)
            }
            Resource.Status.ERROR -> {
                qrLoginKO(it.exception?.message())
            }
            else -> {}
        }
    }

    override fun qrLoginOK(result: RestBaseObject?) {
        val binding = binding
        // showLoadingAlert is called with false before the result dialog opens.
        DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
        DialogHelper.getInstance().showOKAlert(requireActivity(), null, "Su login se realizó correctamente")
    }

    override fun qrLoginKO(error: String?) {
        val binding = binding
        DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
        DialogHelper.getInstance().showOKAlert(requireActivity(), null, "No se pudo realizar el login")
        // After a failure the scanner stays stopped, because the decode callback stopped it, until
        // the retry panel is tapped.
        binding.contentRetry.visibility = View.VISIBLE
    }

}
