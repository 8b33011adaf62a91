package com.velvenex.isquad

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.AppSession.idleUntil
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.team.TeamFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamCrewFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamMatchesFragment
import com.velvenex.isquad.helpers.db.DatabaseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {

    private fun MainActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments.last()

    /** Opens the team of the classification's first row with the bundle its teamPicked builds. */
    private fun openFromClassification(activity: MainActivity): Pair<TeamFragment, Classification> {
        var table: List<Classification>? = null
        RestRepository.getInstance().classification("21", 4, object : RestApiCallback<List<Classification>> {
            override fun onSuccess(response: List<Classification>) { table = response }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        idleUntil { table != null }
        val row = table!![0]
        activity.navController.navigate(R.id.teamFragment, Bundle().apply {
            putSerializable("teamDetails", hashMapOf("teamId" to row.id, "teamName" to row.name(), "teamImage" to row.image))
        })
        idleUntil { (activity.current() as? TeamFragment)?.binding?.fragmentTeamClosed?.teamViewPager?.adapter != null }
        return activity.current() as TeamFragment to row
    }

    @Test
    fun teamFromTheClassificationShowsTheCrewAndMatchesOfTheStandIn() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = openFromClassification(activity)
        val standIn = StandIns.data.teams.first { it.id == row.id }

        idleUntil { team.childFragmentManager.fragments.any { it is TeamCrewFragment && it.isResumed } }
        val crew = team.childFragmentManager.fragments.first { it is TeamCrewFragment }.requireView().findViewById<RecyclerView>(R.id.crewRecyclerView)
        assertEquals(standIn.crew.size, crew.adapter!!.itemCount)

        team.binding.fragmentTeamHeader.tabLayout.getTabAt(2)!!.select()
        idleUntil { team.childFragmentManager.fragments.any { it is TeamMatchesFragment && it.isResumed } }
        val matches = team.childFragmentManager.fragments.first { it is TeamMatchesFragment }.requireView().findViewById<RecyclerView>(R.id.teamMatchesRecyclerView)
        assertEquals(StandIns.data.matches.count { it.group.competition.season.active && (it.local == standIn || it.visitor == standIn) }, matches.adapter!!.itemCount)
    }

    @Test
    fun followThenUnfollowReachesTheStandInAndRoom() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (_, row) = openFromClassification(activity)
        val rooms = DatabaseRepository(activity)
        val follow = activity.binding.favouriteOrNotLottieAnimationView

        follow.performClick()
        idleUntil { "1:${row.id}" in AppSession.subscriptions() && runBlocking { rooms.teams() }.any { it.id == row.id.toLong() } }

        follow.performClick()
        idleUntil { "1:${row.id}" !in AppSession.subscriptions() && runBlocking { rooms.teams() }.isEmpty() }
    }
}
