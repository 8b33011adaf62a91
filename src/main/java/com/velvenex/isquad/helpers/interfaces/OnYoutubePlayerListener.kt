/*
 * Adapts the YouTube player library's listener by giving each callback listed here an empty body.
 * An implementer then overrides only the events it needs, such as ready, state changes or the
 * current second.
 */
package com.velvenex.isquad.helpers.interfaces

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface OnYoutubePlayerListener : YouTubePlayerListener{

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState){

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float){

    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String){

    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float){

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float){

    }

    /**
     * Player errors are ignored unless an implementer overrides this.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

    }

    override fun onApiChange(youTubePlayer: YouTubePlayer){

    }

    /**
     * An implementer that must act once the player accepts commands overrides this.
     */
    override fun onReady(youTubePlayer: YouTubePlayer){

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    ) {

    }
}
