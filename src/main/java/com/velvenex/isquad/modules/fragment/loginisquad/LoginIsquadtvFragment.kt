/*
 * Shows the iSquad login screen with the toolbar hidden, sends the entered credentials to
 * LoginIsquadtvViewModel and reacts to the Resource it publishes. Loading shows a dialog and an
 * error shows an alert. A success updates the activity's left menu, stores the user as JSON in
 * preferences and opens the home screen. The close button and the back key also go home. The
 * register link sets a flag in BackNavigationHelper before opening the affiliations screen.
 */
package com.velvenex.isquad.modules.fragment.loginisquad

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentLoginIsquadtvBinding
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

class LoginIsquadtvFragment : Fragment() {

    private var _binding: FragmentLoginIsquadtvBinding? = null

    // This property is only valid between onCreateView and onDestroy.
    private val binding get() = _binding!!

    /**
     * Created on first use and scoped to this fragment, so the same view model and its LiveData
     * outlive a recreated view.
     */
    private val viewModel: LoginIsquadtvViewModel by lazy {
        ViewModelProvider(this).get(LoginIsquadtvViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentLoginIsquadtvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpViewModels()
        initListeners()
    }

    /**
     * Hides the activity toolbar and darkens the status bar; onDestroy restores the main status
     * bar colour.
     */
    private fun setUpView() {
        (requireActivity() as MainActivity).window.statusBarColor = ContextCompat.getColor(binding.root.context, R.color.darkerGray)
        (requireActivity() as MainActivity).binding.toolbar.visibility = View.GONE
    }

    private fun setUpViewModels() {
        // The observer is tied to the view's lifecycle. A newly created view is sent the last
        // stored Resource; a SUCCESS is not kept once handled, so userLoggedIn runs once.
        viewModel.loginIsquadDataLiveData.observe(viewLifecycleOwner, loginIsquadDataObserver)
    }

    private fun initListeners() {
        onBackButtonPressed()

        binding.btnClose.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }

        binding.loginView.setOnClickButtonAcceder {
            viewModel.loginIsquad(binding.loginView.userValue, binding.loginView.passwordValue)
        }

        binding.loginView.setOnClickRegisterTextView {
            BackNavigationHelper.setAffiliationFromLogin(true)
            findNavController().navigate(R.id.affiliationsFragment)
        }
    }

    /**
     * Handles the hardware back key through a key listener on the root view. Only the key release
     * navigates and is consumed. The press returns false and passes on.
     */
    private fun onBackButtonPressed() {
        // The root view has to be focusable and focused to receive key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().navigate(R.id.homeFragment)
                true
            } else {
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).binding.toolbar.visibility = View.GONE
        (requireActivity() as MainActivity).window.statusBarColor = ContextCompat.getColor(binding.root.context, R.color.main_app_color)
        _binding = null
    }

    private val loginIsquadDataObserver = Observer<Resource<IsquadLogin>> { result ->
        run {
            when (result.status) {
                Resource.Status.LOADING -> {
                    DialogHelper.getInstance().showLoadingAlert(this.requireActivity(), loadingAlert = true)
                }
                // If data is null, the dialog is hidden and nothing else happens.
                Resource.Status.SUCCESS -> {
                    DialogHelper.getInstance().showLoadingAlert(this.requireActivity(), loadingAlert = false)
                    result.data?.let { data ->
                        viewModel.loginIsquadDataLiveData = MutableLiveData()
                        userLoggedIn(data)
                    }
                }
                // Only fixed strings are shown; the error carried by the Resource is not read
                // here.
                Resource.Status.ERROR -> {
                    DialogHelper.getInstance().showLoadingAlert(this.requireActivity(), loadingAlert = false)
                    DialogHelper.getInstance().showOKAlert(this.requireActivity(), R.string.ups, R.string.error_login_isquad, R.drawable.ic_warning_circle)
                }
            }
        }
    }

    /**
     * The menu is updated and the user is saved before the navigation call.
     */
    private fun userLoggedIn(user: IsquadLogin) {
        setUpUserInLeftMenu(user)
        saveUserData(user)
        findNavController().navigate(R.id.homeFragment)
    }

    private fun setUpUserInLeftMenu(user: IsquadLogin) {
        (requireActivity() as MainActivity).binding.leftNavigationView.loginIsquad.userLoggedOff.root.visibility = View.GONE
        (requireActivity() as MainActivity).binding.leftNavigationView.loginIsquad.userLoggedIn.root.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.leftNavigationView.loginIsquad.userLoggedIn.userNameText.text = user.fullName()
        // Loads the profile photo as a circle. If that fails, Glide loads the default player
        // drawable, also circle-cropped, into the same image view.
        Glide.with((requireActivity() as MainActivity).binding.leftNavigationView.loginIsquad.root.context)
            .load(user.urlFoto)
            .circleCrop()
            .error(Glide.with((requireActivity() as MainActivity)
                .binding.leftNavigationView.loginIsquad.root.context)
                .load(R.drawable.default_player_circle).circleCrop())
            .into((requireActivity() as MainActivity).binding.leftNavigationView.loginIsquad.userLoggedIn.userProfileImage)
    }

    private fun saveUserData(user: IsquadLogin) {
        // Serialises the whole IsquadLogin with Gson under the key loginIsquadUser. apply writes
        // to disk in the background without waiting.
        val gson = Gson().toJson(user)
        val sharedPref = binding.root.context.getPrefs().edit()
        sharedPref.putString("loginIsquadUser", gson)
        sharedPref.apply()
    }
}
