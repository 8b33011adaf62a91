/*
 * Plays one YouTube video, identified by the "videoId" extra, in an embedded player over a
 * background drawn by the application-wide blurryComposer. onCreate inflates the layout, reads the
 * extras, wires the close button, then initializes the player, whose ready callback loads the
 * video and attaches a full-screen listener. Entering full screen moves the player view from its
 * card into the outer container and forces landscape, and exiting moves it back in portrait. The
 * close button, the close-dialog choices and onDestroy clear the shared blurryComposer.
 */
package com.velvenex.isquad.modules.activities.youtube

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.YoutubeOutstandingViewBinding
import com.velvenex.isquad.helpers.FullScreenHelper
import com.velvenex.isquad.helpers.interfaces.OnYoutubePlayerListener
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper
import android.content.Intent

class YoutubeActivity : AppCompatActivity() {

    private lateinit var binding: YoutubeOutstandingViewBinding
    private var videoTitle: String? = null
    /**
     * Set only from the "videoId" intent extra, and onReady dereferences it with !!, so callers
     * must supply that extra.
     */
    var videoId: String? = null
    var fullScreenHelper: FullScreenHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubeOutstandingViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, because it writes the title view and hides the
        // animation view.
        getExtras()
        initListeners()
        // The player view is registered as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.initialize(object : OnYoutubePlayerListener {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts playback at second zero, so each ready callback begins the video from the
                // start.
                youTubePlayer.loadVideo(
                    videoId!!,
                    0f,
                )

                // The full-screen helper and listener are created inside onReady, so they exist
                // only once the player has reported ready.
                addFullScreenListenerToPlayer(binding.youtubePlayerView)
            }
        })
    }

    private fun getExtras() {
        intent.extras?.getString("videoId")?.let {
            videoId = it
        }

        intent.extras?.getString("videoTitle")?.let {
            videoTitle = it
            binding.youtubeTitleTextView.text = it
        }

        binding.lottieAnimationView.cancelAnimation()
        binding.lottieAnimationView.visibility = View.GONE
    }

    private fun initListeners() {
        binding.closeOutstandingView.setOnClickListener {
            // Only an outstanding video gets the three-button dialog. Otherwise the button opens
            // MainActivity and finishes.
            if (intent.extras?.getBoolean("isOutstanding") == true) {
                DialogHelper.instance.showThreeButtonsAlert(
                    this,
                    R.string.close_youtube_video_title,
                    R.string.close_youtube_video_description,
                    R.drawable.ic_warning_circle, R.string.close_forever,
                    {
                        // Stores a boolean under the video id itself as the key.
                        binding.root.context.getPrefs().edit()
                            .putBoolean(videoId, true).apply()
                        Application.instance.blurryComposer = null
                        finish()
                    }, R.string.close_until_reopen, {
                        // Appends to a comma-separated list. An empty stored value and id abc give
                        // ",abc", and a later id def gives ",abc,def".
                        val dontOpenUntilReopen = binding.root.context.getPrefs()
                            .getString("dontOpenUntilReopen", "") ?: ""
                        binding.root.context.getPrefs().edit()
                            .putString(
                                "dontOpenUntilReopen", "$dontOpenUntilReopen,$videoId"
                            ).apply()
                        Application.instance.blurryComposer = null
                        finish()
                    }, R.string.cancel
                )
            } else {
                Application.instance.blurryComposer = null
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("ON", "RESUME: $videoId")


        binding.lottieAnimationView.playAnimation()

        binding.youtubeBackgroundImageView.apply {
            // Posting defers drawing until the view has been through its pending layout, and the
            // null-safe call skips it when no composer is set.
            post {
                Application.instance.blurryComposer?.into(binding.youtubeBackgroundImageView)
            }
        }

    }

    private fun addFullScreenListenerToPlayer(
        youTubePlayerView: YouTubePlayerView,
    ) {
        fullScreenHelper = FullScreenHelper(this)
        youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {

                this@YoutubeActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                fullScreenHelper?.enterFullScreen()
                (binding.youtubePlayerView.parent as? ViewGroup)?.removeView(binding.youtubePlayerView)

                // The player was just detached from its old parent, because addView throws for a
                // view that still has one. Match-parent params let it fill the outer container.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                binding.youtubePlayerView.layoutParams = layoutParams

                binding.youtubeOutstandingContainerView.addView(binding.youtubePlayerView)
                // The card is hidden so only the full-screen player shows.
                binding.youtubeCardView.visibility = View.GONE
            }

            override fun onYouTubePlayerExitFullScreen() {
                this@YoutubeActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                fullScreenHelper?.exitFullScreen()

                binding.youtubeCardView.visibility = View.VISIBLE

                (binding.youtubePlayerView.parent as? ViewGroup)?.removeView(
                    binding.youtubePlayerView
                )

                // On exit the player takes full width but only its content height inside the
                // card's layout.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                binding.youtubePlayerView.layoutParams = layoutParams

                binding.youtubeCardViewConstraintLayout.addView(binding.youtubePlayerView)
            }
        })
    }

    override fun onBackPressed() {
        // Back first leaves full screen, and only closes the activity when the player is not full
        // screen.
        if (binding.youtubePlayerView.isFullScreen()) binding.youtubePlayerView.exitFullScreen()
        else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Zero resources turn off the transition animation for this activity.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the composer on every destruction, including back navigation, which skips the
        // close button's own reset.
        Application.instance.blurryComposer = null
    }
}
