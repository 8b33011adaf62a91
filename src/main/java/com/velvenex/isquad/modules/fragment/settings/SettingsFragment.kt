/*
 * Runs the settings screen. It reads notification, push and home-mode state from the system and
 * from shared preferences into the bound views, and turns taps into preference writes, navigation,
 * cache clearing and push registration or unregistration. onViewCreated runs setUpViews before
 * initListeners, so setting the first switch states cannot fire the change listeners; onResume
 * repeats setUpViews to pick up changes made elsewhere. Push requests go through
 * viewModel.registerPush, and their results come back on registerLiveData to
 * pushRegistrationObserver, which reads viewModel.registering to learn which direction was asked
 * for. The binding is shared by every handler and is valid only between onCreateView and
 * onDestroyView.
 */
package com.velvenex.isquad.modules.fragment.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentSettingsBinding
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.DoAsync
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView so the
     * fragment holds no destroyed views.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if used while _binding is null, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSettingsBinding
        get() = _binding!!

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * lasts across configuration changes while the fragment stays.
     */
    internal val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this).get(SettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer must be registered before listeners can call registerPush, so no LOADING or
        // result emission is missed.
        setUpViewModels()
        setUpViews()
        initListeners()
    }

    private fun setUpViewModels() {
        // Tied to viewLifecycleOwner so emissions stop after onDestroyView, when the binding
        // getter would throw.
        viewModel.registerLiveData.observe(viewLifecycleOwner, pushRegistrationObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the switches after the user comes back, for example from the system app
        // settings opened by the notifications dialog.
        setUpViews()
    }

    private fun setUpViews() {
        (requireActivity() as MainActivity).hideHelpIcon()
        binding.apply {
            // Uses the same test as isPushRegistered in notificationsListener, so when onResume
            // sets the switch to this value the listener sees matching state and opens no dialog
            // (checked with registered, or unchecked with unregistered, both fall through).
            val hasNotificationsEnabled =
                NotificationManagerCompat.from(root.context).areNotificationsEnabled() &&
                        root.context.getPrefs().contains("PUSH_ID")
            notificationSwitch.isChecked = hasNotificationsEnabled
            notificationsDescriptionTextView.text = getString(
                if (hasNotificationsEnabled) R.string.notifications_description_on else R.string.notifications_description_off
            )
            val classicHomeEnabled =
                root.context.getPrefs().getBoolean("classicHomeMode", true)
            if (classicHomeEnabled) {
                classicHomeIsOnImageView.visibility = View.VISIBLE
                alternateHomeIsOnImageView.visibility = View.GONE
            } else {
                classicHomeIsOnImageView.visibility = View.GONE
                alternateHomeIsOnImageView.visibility = View.VISIBLE
            }
            homeDescriptionTextView.text =
                getString(if (classicHomeEnabled) R.string.home_mode_classic else R.string.home_mode_alternate)

            // Stops the root from joining nested scrolling with a parent scroll view.
            ViewCompat.setNestedScrollingEnabled(root, false)
        }
    }

    private fun initListeners() {
        onBackButtonPressed()
        notificationsListener()
        cachesListener()
        modesListener()
        buttonsBarListener()
    }

    private fun onBackButtonPressed() {
        // A view only receives key events when focusable and focused, so the back key listener
        // below depends on these two lines.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().navigate(R.id.homeFragment)
                true
            } else false
        }
    }

    private fun buttonsBarListener() {
        binding.apply {
            // Opens the screen for changing the buttons bar.
            manageButtonsBarContainerView.setOnClickListener {
                if ("volley" == "piraguismo") Toast.makeText(
                    root.context,
                    "Próximamente...",
                    Toast.LENGTH_SHORT
                ).show()
                else findNavController().navigate(R.id.settingsChangeButtonsFragment)
            }
        }
    }

    private fun modesListener() {
        binding.apply {
            classicHomeImageView.setOnClickListener {
                // Each home mode tap updates the marker images, the stored flag and the
                // description at once, so the UI matches the preference without waiting for
                // setUpViews.
                Toast.makeText(context, R.string.classic_home_mode_on, Toast.LENGTH_LONG).show()
                classicHomeIsOnImageView.visibility = View.VISIBLE
                alternateHomeIsOnImageView.visibility = View.GONE
                context?.getPrefs()?.edit()?.putBoolean("classicHomeMode", true)?.apply()
                homeDescriptionTextView.text = getString(R.string.home_mode_classic)
            }

            alternateHomeImageView.setOnClickListener {
                if ("volley" == "piraguismo") Toast.makeText(
                    root.context, "Próximamente...", Toast.LENGTH_SHORT
                ).show()
                else {
                    Toast.makeText(context, R.string.classic_home_mode_off, Toast.LENGTH_LONG)
                        .show()
                    alternateHomeIsOnImageView.visibility = View.VISIBLE
                    classicHomeIsOnImageView.visibility = View.GONE
                    context?.getPrefs()?.edit()?.putBoolean("classicHomeMode", false)
                        ?.apply()
                    homeDescriptionTextView.text = getString(R.string.home_mode_alternate)
                }
            }
        }
    }

    /**
     * Only turning the switch on starts anything: it works as a button that always springs back to
     * off.
     */
    private fun cachesListener() = binding.apply {
        cachesSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                DialogHelper.getInstance().showTwoButtonsAlert(
                    requireActivity() as MainActivity,
                    R.string.clean_cache_title,
                    getString(R.string.clean_cache_description).format(getString(R.string.app_name)),
                    R.drawable.ic_database_circle,
                    R.string.yes,
                    {
                        // Resetting the switch fires the listener again with false, which the
                        // isChecked test ignores, so no second dialog appears.
                        cachesSwitch.isChecked = false
                        Toast.makeText(
                            requireActivity() as MainActivity,
                            R.string.cache_cleaning_started,
                            Toast.LENGTH_LONG
                        ).show()
                        clearMemory()
                    },
                    R.string.cancel,
                    {
                        cachesSwitch.isChecked = false
                    }
                )
            }
        }
    }

    /**
     * Glide requires clearMemory on the main thread and clearDiskCache on a background thread, so
     * only the disk step is passed to DoAsync.
     */
    internal fun clearMemory() {
        Glide.get(Application.getInstance()).clearMemory()
        DoAsync({
            Glide.get(Application.getInstance()).clearDiskCache()
        }).execute()
    }

    private fun notificationsListener() = binding.apply {
        notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            val isPushRegistered =
                NotificationManagerCompat.from(root.context).areNotificationsEnabled() &&
                        root.context.getPrefs().contains("PUSH_ID")
            // Turning the switch on without a registration leads to one of two dialogs, depending
            // on whether the system blocks notifications.
            if ((isChecked) && !isPushRegistered) {
                if (!NotificationManagerCompat.from(root.context).areNotificationsEnabled()) {
                    DialogHelper.getInstance().showTwoButtonsAlert(
                        requireActivity() as MainActivity,
                        R.string.notifications_not_enabled_title,
                        getString(R.string.notifications_not_enabled_description).format(
                            getString(R.string.app_name)
                        ),
                        R.drawable.ic_notifications_circle,
                        R.string.yes,
                        {
                            // Every dialog answer first reverts the switch. The listener then
                            // fires again with state that matches isPushRegistered, so neither
                            // branch runs. The final state comes from setUpViews on resume or from
                            // the observer.
                            notificationSwitch.isChecked = false

                            val intent = Intent()
                            // Opens the system details page for this package, where the user can
                            // enable notifications; the package URI selects this app.
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.fromParts("package", root.context.packageName, null)
                            intent.data = uri
                            root.context.startActivity(intent)
                        },
                        R.string.cancel,
                        {
                            notificationSwitch.isChecked = false
                        }
                    )

                } else {
                    // Here notifications are enabled, so isPushRegistered being false means
                    // PUSH_ID is missing and this test holds.
                    if (!root.context.getPrefs().contains("PUSH_ID")) {
                        DialogHelper.getInstance().showTwoButtonsAlert(
                            requireActivity() as MainActivity,
                            R.string.push_id_not_available_title,
                            getString(R.string.push_id_not_available_description).format(
                                getString(R.string.app_name)
                            ),
                            R.drawable.ic_notifications_circle,
                            R.string.yes,
                            {
                                notificationSwitch.isChecked = false

                                // The switch stays off until the observer reports SUCCESS and sets
                                // it on.
                                viewModel.registerPush(true)
                            },
                            R.string.cancel,
                            {
                                notificationSwitch.isChecked = false
                            }
                        )
                    }
                }
            } else if (!isChecked && isPushRegistered) {
                DialogHelper.getInstance().showTwoButtonsAlert(
                    requireActivity() as MainActivity,
                    R.string.remove_notifications_title,
                    getString(R.string.remove_notifications_description).format(
                        getString(R.string.app_name)
                    ),
                    R.drawable.ic_notifications_circle,
                    R.string.yes,
                    {
                        // The switch goes back on while unregistering; the observer turns it off
                        // only on SUCCESS.
                        notificationSwitch.isChecked = true

                        viewModel.registerPush(false)
                    },
                    R.string.cancel,
                    {
                        notificationSwitch.isChecked = true
                    }
                )
            }
        }
    }

    /**
     * Held as a property so the same observer instance is passed to observe; it uses the binding,
     * so it relies on the viewLifecycleOwner registration.
     */
    private val pushRegistrationObserver = Observer<Resource<Boolean>> { response ->
        binding.apply {
            when (response.status) {
                Resource.Status.LOADING -> {
                    // During a request the switch is hidden and the Lottie animation takes its
                    // place, so the user cannot toggle again mid-request.
                    notificationSwitch.alpha = 0f
                    lottieNotificationsView.alpha = 1f
                    lottieNotificationsView.playAnimation()
                    notificationsDescriptionTextView.text =
                        getString(if (viewModel.registering) R.string.registering_push else R.string.unregistering_push)
                }

                Resource.Status.SUCCESS -> {
                    notificationSwitch.alpha = 1f
                    lottieNotificationsView.alpha = 0f
                    lottieNotificationsView.cancelAnimation()

                    if (viewModel.registering) {
                        notificationSwitch.isChecked = true
                        notificationsDescriptionTextView.text =
                            getString(R.string.notifications_description_on)
                    } else {
                        notificationSwitch.isChecked = false
                        notificationsDescriptionTextView.text =
                            getString(R.string.notifications_description_off)
                        // After unregistering, all stored database items are deleted and the
                        // databaseItemsChanged local broadcast tells listeners to reload.
                        // GlobalScope ties this coroutine to no lifecycle, so it runs even if the
                        // user leaves the screen.
                        GlobalScope.launch(Dispatchers.Main) {
                            DatabaseRepository(root.context).deleteAll()
                            LocalBroadcastManager.getInstance(root.context).sendBroadcast(
                                Intent("databaseItemsChanged")
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    notificationSwitch.alpha = 1f
                    lottieNotificationsView.alpha = 0f
                    lottieNotificationsView.cancelAnimation()

                    // On failure the switch returns to the state before the request: off if
                    // registration failed, on if unregistration failed.
                    if (viewModel.registering) {
                        notificationSwitch.isChecked = false
                        notificationsDescriptionTextView.text =
                            getString(R.string.notifications_description_off)
                    } else {
                        notificationSwitch.isChecked = true
                        notificationsDescriptionTextView.text =
                            getString(R.string.notifications_description_on)
                    }
                    // The error helper matches the direction that failed, and retry repeats the
                    // same registerPush request with the current registering flag.
                    ErrorManagementHelper.getInstance().manageError(
                        requireActivity() as MainActivity,
                        response.exception,
                        null,
                        if (viewModel.registering) ErrorHelper.registerForPushError(null) else ErrorHelper.unregisterForPushError(
                            null
                        ),
                        retry = {
                            viewModel.registerPush(viewModel.registering)
                        },
                        cancel = {}
                    )
                }

                else -> {}
            }
        }
    }
}
