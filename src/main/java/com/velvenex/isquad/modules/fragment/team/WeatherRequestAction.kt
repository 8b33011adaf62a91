/*
 * Requests weather for the fragment's pending preview match, passing empty strings when the
 * preview code or group id is missing.
 */
package com.velvenex.isquad.modules.fragment.team

internal class WeatherRequestAction(private val fragment: TeamFragment) : () -> Unit {
    override fun invoke() {
        // requestingPreviewMatch must already be set, since it is force-unwrapped here.
        fragment.viewModel.weather(
            fragment.requestingPreview?.aemetCode ?: "",
            fragment.requestingPreviewMatch!!,
            fragment.requestingPreviewMatch?.groupId ?: "",
            // An hour of "00:00:00" is treated as no set time
            fragment.requestingPreview?.hour.let { it != null && it != "00:00:00" },
            fragment.requestingPreviewMatchDay
        )
    }
}
