/*
 * Supplies the four pages of a ViewPager2 affiliation wizard. It builds a new step fragment for
 * each position and hands each one the same AffiliationsValidationListener, so every step reports
 * to one receiver.
 */
package com.velvenex.isquad.modules.fragment.affiliations.recyclerview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velvenex.isquad.helpers.interfaces.AffiliationsValidationListener
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsFirstStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsFourthStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsSecondStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsThirdStepFragment

class AffiliationsStepAdapter(fragment: Fragment, val listener: AffiliationsValidationListener) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Positions 0 to 2 map to the first three steps. Any other value, which with an item
            // count of 4 can only be 3, yields the fourth step.
            0 -> AffiliationsFirstStepFragment(listener)
            1 -> AffiliationsSecondStepFragment(listener)
            2 -> AffiliationsThirdStepFragment(listener)
            else -> AffiliationsFourthStepFragment(listener)
        }


    }

    override fun getItemId(position: Int): Long {
        // Keeps the default FragmentStateAdapter id, which is the position itself.
        return super.getItemId(position)
    }

    override fun getItemCount() = 4
}
