/*
 * Pages the favourites screen into four fragment tabs. Pager positions 0 to 3 become indexes 1 to
 * 4 for both the fragment and its title.
 */
package com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.helpers.interfaces.FavoriteListener
import com.velvenex.isquad.modules.fragment.favorites.FavouriteEntityFragment

class FavouritesFragmentAdapter(val context:Context, fragmentManager: FragmentManager, val listener: FavoriteListener) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Example: position 0 builds the fragment for index 1 and hands it the shared listener.
        return FavouriteEntityFragment.newInstance(position + 1, listener)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return SubscribableEntity.pageTitle(context, position + 1)
    }

    override fun getCount(): Int {
        return 4
    }

    override fun getItemPosition(objeto: Any): Int {
        // Marks every page as changed, so the pager rebuilds all fragments on each data change.
        return POSITION_NONE
    }
}
