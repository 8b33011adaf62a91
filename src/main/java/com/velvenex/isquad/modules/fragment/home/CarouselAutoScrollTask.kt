package com.velvenex.isquad.modules.fragment.home

import com.velvenex.isquad.databinding.FragmentHomeBinding
import com.velvenex.isquadmontanismo.custom.carrousel.CarouselLayoutManager

import java.util.TimerTask

class CarouselAutoScrollTask(
	private val layoutManager: CarouselLayoutManager,
	private val ads: List<*>,
	private val binding: FragmentHomeBinding
): TimerTask() {

	/**
	 * Runs on the Timer's own thread on each tick, not on the main thread.
	 */
	override fun run() {

		binding.iSpotRecyclerView.post {
			// Advance to the next ad, wrapping back to the first one after the last
			val nextItemPosition = layoutManager.centerItemPosition + 1
			// With 3 ads and center item 2, next is 3, which is not below 3, so it wraps to position
			// 0.
			if (nextItemPosition < ads.size) {
				binding.iSpotRecyclerView.smoothScrollToPosition(nextItemPosition)
			} else {
				binding.iSpotRecyclerView.smoothScrollToPosition(0)
			}
		}
	}
}
