package com.velvenex.isquad.modules.fragment.team

import androidx.viewpager.widget.ViewPager

/**
 * Page listener of the team pager. The header tabs already follow the pager through
 * setupWithViewPager, so a page change needs nothing more here.
 */
internal class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
