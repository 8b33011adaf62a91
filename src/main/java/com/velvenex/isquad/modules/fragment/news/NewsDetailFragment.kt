/*
 * Shows one news item. It takes the New passed in the arguments and draws its title, date, header
 * image and HTML body in a WebView, then asks the view model for full details and reloads the
 * WebView when they arrive. The fragment talks to itself through local broadcasts:
 * "textToSpeechStatusChanged" swaps the play/pause icon and "sharePressed" sends the chosen
 * ShareType to ShareHelper. Both receivers live from onViewCreated to onDestroyView. The
 * text-to-speech engine is built on the first play tap, reused for later taps and released with
 * the view. Toolbar and hardware back both lead to newsFragment.
 */
package com.velvenex.isquad.modules.fragment.news

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentNewDetailBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.ShareHelper
import com.velvenex.isquad.helpers.ShareType
import com.velvenex.isquad.helpers.interfaces.NewsDetailsFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsDetailFragment : Fragment(), NewsDetailsFragmentInteractionListener {

    /**
     * Null until the first play tap. It goes back to null in onDestroyView or after a failed init
     * or language check, so the next tap builds a fresh engine.
     */
    private var speech: TextToSpeech? = null
    /**
     * Set from the "newSelected" argument in onCreateView. The details observer later writes
     * content into this same object, so every later render and share reads from it.
     */
    lateinit var newSelected: New
    /**
     * This is MainActivity's toolbar, assigned in setUpViews. It must be set before
     * setUpBackPressedListener runs, or the lateinit access throws.
     */
    lateinit var toolbar: Toolbar
    /**
     * Built on first use, which is the observe call in onCreateView, and scoped to this fragment.
     */
    private val viewModel: NewDetailViewModel by lazy { ViewModelProvider(this).get(NewDetailViewModel::class.java) }
    /**
     * Becomes true only on a SUCCESS result. Until then barListener does not pass app bar offsets
     * on to scrollChanged.
     */
    private var detailsLoaded = false

    /**
     * Valid only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, which is why both receivers are unregistered before this is cleared.
     */
    private var _binding: FragmentNewDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cast throws if the argument is absent or is not a New.
        newSelected = arguments?.getSerializable("newSelected") as New

        // Tied to the view lifecycle, so the observer stops with the view. Its callbacks read
        // binding, which exists by the time the view is created.
        viewModel.newDetailsLiveData.observe(viewLifecycleOwner, newDetailsObserver)

        _binding = FragmentNewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregisterReceiver in onDestroyView, so the receiver never runs against a
        // cleared binding.
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(
                textToSpeechStatusChangedReceiver,
                IntentFilter("textToSpeechStatusChanged")
            )

        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(
                sharePressedReceiver,
                IntentFilter("sharePressed")
            )

        // Without a url nothing is set up. The views stay empty, no listeners or back handling are
        // installed, and no details are requested.
        if (newSelected.url != null) {

            // Order matters: setUpViews assigns toolbar, which initListeners needs through
            // setUpBackPressedListener. loadNewData shows the preview before the detail request
            // starts.
            setUpViews()
            loadNewData()
            initListeners()

            // The result comes back through newDetailsObserver as LOADING, then SUCCESS or ERROR.
            viewModel.newdetails(newSelected.url!!)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering comes first, then the engine, then the binding, so no callback can fire
        // against a null binding.
        LocalBroadcastManager.getInstance(requireContext()).apply {
            unregisterReceiver(textToSpeechStatusChangedReceiver)
            unregisterReceiver(sharePressedReceiver)
        }
        // Frees the engine. Setting it to null lets a recreated view start from scratch.
        speech?.shutdown()
        speech = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while the fragment is resumed and removed in
        // onPause.
        binding.appBar.addOnOffsetChangedListener(barListener)
    }

    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(barListener)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops playback but keeps the engine until the view is destroyed.
        stopReadingAloud()
    }

    private fun loadNewData() = binding.newDetailContent.apply {

        // Writes true in the shared preferences, using the item's title as the key.
        root.context.getPrefs().edit().putBoolean(newSelected.title, true).apply()

        // If the image fails to load, Glide shows the default banner instead.
        Glide.with(root.context).load(newSelected.imagen)
            .apply(RequestOptions().error(R.drawable.default_ispot_banner))
            .into(binding.newDetailHeader.kenBurgsTopImage)

        titleTextView.text = newSelected.title
        dateTextView.text = newSelected.formattedDate(true)

        // Loading an empty document first wipes the earlier page before the cache and form data
        // are cleared.
        contentWebView.loadData("", "text/html", "utf-8")
        contentWebView.clearCache(true)
        contentWebView.clearFormData()
        contentWebView.settings.javaScriptEnabled = true

        // mixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // The base URL gives relative links and images in the generated HTML a host to resolve
        // against.
        contentWebView.loadDataWithBaseURL("http://www.league.example", newSelected.html(root.context), "text/html", "utf-8", null )
    }


    private fun setUpViews() = binding.apply {

        // The fragment relies on being hosted by MainActivity; any other host makes this cast
        // throw.
        toolbar = (requireActivity() as MainActivity).binding.toolbar
        toolbar.navigationIcon =
            ContextCompat.getDrawable(root.context, R.drawable.ic_back)

        binding.newDetailContent.apply {

            (requireActivity() as MainActivity).hideHelpIcon()

            contentWebView.setBackgroundColor(Color.TRANSPARENT)
            contentWebView.settings.builtInZoomControls = true
            contentWebView.settings.javaScriptEnabled = true

            // Exposed to the page as "img"; image taps open the photo viewer
            contentWebView.addJavascriptInterface(object {
                // JavascriptInterface methods run on a WebView background thread, so the broadcast
                // is posted on the main dispatcher. It carries the tapped image URL under "url".
                @JavascriptInterface
                fun performClick(strl: String) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val intent = Intent("showPhotoView")
                        intent.putExtra("url", strl)
                        LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                    }
                }
            }, "img")
        }
    }

    private fun initListeners() = binding.apply {

        setUpBackPressedListener()

        // The first tap builds the engine. Later taps toggle between speaking and stopped through
        // readNew.
        newDetailContent.playPauseImageView.setOnClickListener {
            readAloudNew(newSelected)
        }

        // The stored offset is added to the app bar offset in barListener. For example, a scroll
        // of 300 with a bar offset of -120 gives scrollChanged(420).
        newDetailContent.newDetailsNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                this@NewsDetailFragment.scrollY = scrollY
            })

        // Tapping the share icon toggles the panel between shown and hidden.
        newDetailContent.shareImageView.setOnClickListener {
            if (newDetailContent.shareContainerView.visibility == View.VISIBLE) {
                newDetailContent.shareContainerView.visibility = View.GONE
            } else {
                newDetailContent.shareContainerView.visibility = View.VISIBLE
            }
        }

        // Each share button only broadcasts its ShareType, so sharePressedReceiver handles URL and
        // title fallbacks in one place.
        newDetailContent.facebookShareImageView.setOnClickListener {

            val intent = Intent("sharePressed")
            intent.putExtra("shareType", ShareType.Facebook)
            LocalBroadcastManager.getInstance(newDetailContent.root.context).sendBroadcast(intent)
        }

        newDetailContent.twitterShareImageView.setOnClickListener {

            val intent = Intent("sharePressed")
            intent.putExtra("shareType", ShareType.Twitter)
            LocalBroadcastManager.getInstance(newDetailContent.root.context).sendBroadcast(intent)
        }

        newDetailContent.whatsappShareImageView.setOnClickListener {

            val intent = Intent("sharePressed")
            intent.putExtra("shareType", ShareType.Whatsapp)
            LocalBroadcastManager.getInstance(newDetailContent.root.context).sendBroadcast(intent)
        }

        newDetailContent.emailShareImageView.setOnClickListener {

            val intent = Intent("sharePressed")
            intent.putExtra("shareType", ShareType.Email)
            LocalBroadcastManager.getInstance(newDetailContent.root.context).sendBroadcast(intent)
        }

        newDetailContent.otherShareImageView.setOnClickListener {

            val intent = Intent("sharePressed")
            intent.putExtra("shareType", ShareType.Other)
            LocalBroadcastManager.getInstance(newDetailContent.root.context).sendBroadcast(intent)
        }

    }

    private fun setUpBackPressedListener() {
        // The toolbar arrow and the hardware back key both end in goToNewsList.
        toolbar.setNavigationOnClickListener { goToNewsList() }
        onBackButtonPressed()
    }
    private fun goToNewsList() {

        // After navigating, the activity's drawer is rebuilt for the list screen.
        findNavController().navigate(R.id.newsFragment)
        (requireActivity() as MainActivity).setUpNavigationDrawer()

    }
    private fun onBackButtonPressed() {
        // A key listener fires only while the view holds focus, so the view is made focusable and
        // asks for focus first.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                // Only the key-up event of BACK is consumed. Key-down and every other key fall
                // through by returning false.
                goToNewsList()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun readAloudNew(aNew: New) {
        binding.apply {

        // A loading alert covers engine startup. The OnInitListener hides it whatever the status.
        if (speech == null) {
            DialogHelper.getInstance().showLoadingAlert(
                (requireActivity() as MainActivity),
                R.string.loading,
                true
            )
            speech = TextToSpeech(root.context, TextToSpeech.OnInitListener { status ->

                DialogHelper.getInstance().showLoadingAlert(
                    (requireActivity() as MainActivity),
                    R.string.loading,
                    false
                )

                // Speech is in Spanish (Spain). If that voice data is missing or unsupported, the
                // user sees an alert, the icon resets to play and the engine is released so the
                // next tap tries again.
                if (status != TextToSpeech.ERROR) {
                    val result = speech?.setLanguage(Locale("es", "ES"))
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        readNew(aNew)
                    } else {

                        DialogHelper.getInstance().showOKAlert(
                            (requireActivity() as MainActivity),
                            R.string.ups,
                            R.string.error_speeching_not_supported
                        )

                        val intent = Intent("textToSpeechStatusChanged")
                        intent.putExtra("playing", false)
                        LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                        speech?.shutdown()
                        speech = null
                    }
                } else {

                    DialogHelper.getInstance().showOKAlert(
                        (requireActivity() as MainActivity),
                        R.string.ups,
                        R.string.error_speeching_new
                    )
                    // ERROR can come from inside the TextToSpeech constructor, before speech is
                    // assigned, so the engine is released once the assignment has run.
                    root.post { speech?.shutdown(); speech = null }
                }
            })

        } else {
            // The engine already exists, so readNew decides whether to start or stop.
            readNew(aNew)
        }
        }
    }

    private fun readNew(aNew: New) = binding.apply {

        speech?.let {

            // The listener is replaced on every call, so its callbacks compare against the current
            // item.
            it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {

                // Runs at the start of every queued utterance, so the title, the pause and the
                // body each set the icon to pause.
                override fun onStart(utteranceId: String) {
                    val intent = Intent("textToSpeechStatusChanged")
                    intent.putExtra("playing", true)
                    LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                }

                override fun onDone(utteranceId: String) {
                    // Only the body utterance carries the description as its ID. The title and the
                    // silent pause finish without resetting the icon.
                    if (utteranceId == aNew.description) {
                        val intent = Intent("textToSpeechStatusChanged")
                        intent.putExtra("playing", false)
                        LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                    }
                }

                override fun onError(utteranceId: String) {

                    DialogHelper.getInstance().showOKAlert(
                        (requireActivity() as MainActivity),
                        R.string.ups,
                        R.string.error_speeching_new
                    )

                    val intent = Intent("textToSpeechStatusChanged")
                    intent.putExtra("playing", false)
                    LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                }

                // This overload, which receives an error code, is handled the same way as the
                // one-argument version.
                override fun onError(utteranceId: String, errorCode: Int) {

                    DialogHelper.getInstance().showOKAlert(
                        (requireActivity() as MainActivity),
                        R.string.ups,
                        R.string.error_speeching_new
                    )

                    val intent = Intent("textToSpeechStatusChanged")
                    intent.putExtra("playing", false)
                    LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)
                }
            })

            // The broadcast shows the state the user is moving to. If speech is playing, it sends
            // playing=false and stops. If idle, it sends true and starts.
            val intent = Intent("textToSpeechStatusChanged")
            intent.putExtra("playing", !it.isSpeaking)

            LocalBroadcastManager.getInstance(root.context).sendBroadcast(intent)

            if (it.isSpeaking) {
                it.stop()
            } else {
                val params = Bundle()
                params.putString(
                    TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                    ""
                )
                // QUEUE_FLUSH drops anything still queued. The title, a 1000 ms silence and the
                // plain-text body then play in order.
                it.speak(aNew.title, TextToSpeech.QUEUE_FLUSH, null, null)
                it.playSilentUtterance(1000, TextToSpeech.QUEUE_ADD, null)
                it.speak(aNew.plainContent(), TextToSpeech.QUEUE_ADD, params, aNew.description)
            }
        }
    }

    override fun shareNew(aNew: New) {
        binding.newDetailContent.apply {
        // Shows the share panel. When the "isPublic" preference is false or unset, a bottom margin
        // of default_button_height is added; otherwise the margin is 0.
        shareContainerView.visibility = View.VISIBLE

        val layoutParams =
            shareContainerView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.bottomMargin =
            if (!root.context.getPrefs()
                    .getBoolean("isPublic", false)
            ) resources.getDimensionPixelOffset(
                R.dimen.default_button_height
            ) else 0

        // The changed params are assigned back so the view lays out again with the new margin.
        shareContainerView.layoutParams = layoutParams
        }
    }

    override fun scrollChanged(scrollY: Int) {

    }

    /**
     * Stops playback without releasing the engine. Does nothing if no engine exists.
     */
    override fun stopReadingAloud() {
        speech?.let {
            if (it.isSpeaking) {
                it.stop()
            }
        }
    }

    private var scrollY = 0
    /**
     * verticalOffset is zero or negative as the bar collapses, so abs turns it into a positive
     * distance added to the stored scroll.
     */
    private val barListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
            if (detailsLoaded) {
                scrollChanged(scrollY + abs(verticalOffset))
            }
        }
    }


    private val textToSpeechStatusChangedReceiver = object : BroadcastReceiver() {
        // Only a Boolean "playing" extra changes the icon. Intents without it, or with another
        // type, are ignored.
        override fun onReceive(contxt: Context?, intent: Intent?) {

            val aBinding = binding.newDetailContent

            intent?.extras?.let {
                if (it.containsKey("playing")) {
                    (it["playing"] as? Boolean)?.let { aPlaying ->
                        aBinding.playPauseImageView.setImageResource(if (aPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                    }
                }
            }

        }
    }

    private val sharePressedReceiver = object : BroadcastReceiver() {
        // A missing url falls back to default_news_url, and a missing title falls back to
        // default_news_title. A url that does not start with "http" gets default_news_url put in
        // front, so "/news/12" becomes that string plus "/news/12".
        override fun onReceive(contxt: Context?, intent: Intent?) {
            binding.newDetailContent.apply {

                intent?.let {
                    it.extras?.let {
                        (it["shareType"] as? ShareType)?.let { aType ->

                            val url =
                                newSelected.url ?: getString(
                                    R.string.default_news_url
                                )
                            val title =
                                newSelected.title ?: getString(
                                    R.string.default_news_title
                                )

                            ShareHelper.share(
                                aType,
                                requireActivity() as MainActivity,
                                if (url.startsWith("http")) url else getString(R.string.default_news_url) + url,
                                title
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * LOADING shows the Lottie loader over the content. SUCCESS stores the fetched data and
     * reloads the WebView. ERROR only hides the loader, leaving the preview from loadNewData on
     * screen.
     */
    private val newDetailsObserver = Observer<Resource<String>> { resource ->
        binding.newDetailContent.apply {

            when (resource.status) {

                Resource.Status.LOADING -> {
                    (requireActivity() as MainActivity).showLottieLoading(
                        requireActivity(),
                        newDetailsLoadingContainerView,
                        true
                    )
                }
                Resource.Status.SUCCESS -> {

                    detailsLoaded = true

                    // The fetched data, which may be null, is stored on newSelected before the
                    // WebView is rebuilt from that object below.
                    newSelected.content = resource.data

                    (requireActivity() as MainActivity).showLottieLoading(
                        requireActivity(),
                        newDetailsLoadingContainerView,
                        false
                    )
                    // The WebView is reset and set up the same way as in loadNewData before the
                    // full page loads.
                    contentWebView.clearCache(true)
                    contentWebView.clearFormData()
                    contentWebView.settings.javaScriptEnabled = true


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        contentWebView.settings.mixedContentMode =
                            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    contentWebView.loadDataWithBaseURL("http://www.league.example", newSelected.html(requireActivity()), "text/html", "utf-8", null )

                }
                // Failure shows no message. The loader is just removed.
                Resource.Status.ERROR -> {
                    (requireActivity() as MainActivity).showLottieLoading(
                        requireActivity(),
                        newDetailsLoadingContainerView,
                        false
                    )
                }
            }
        }
    }
}
