/*
 * Drives the news screens of MainActivity under Robolectric against the posts StandIns serves. It
 * checks paging and pull-to-refresh, the post detail's text, read mark, speech and e-mail share,
 * the list after returning from a post, paragraph extraction, picture markup and recovery from a
 * failed feed. The helpers news and openSecondPost walk from home to the list and then to a post.
 * Every wait goes through idleUntil with a condition rather than a fixed delay, and closeDialogs
 * runs after each test so no dialog outlives it.
 */
package com.velvenex.isquad

import android.content.DialogInterface
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvenex.isquad.HomeNews.alerts
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.HomeNews.layOut
import com.velvenex.isquad.HomeNews.rows
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.HomeNews.text
import com.velvenex.isquad.HomeNews.waitFor
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.home.HomeFragment
import com.velvenex.isquad.modules.fragment.news.NewsDetailFragment
import com.velvenex.isquad.modules.fragment.news.NewsFragment
import com.velvenex.isquad.modules.fragment.news.NewsViewModel
import com.velvenex.isquad.modules.fragment.news.recyclerview.adapter.NewsAdapter
import com.velvenex.isquad.helpers.rest.NewDetailsCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder.LoadingMoreViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * The posts StandIns answers with; the tests compare what the screens show against their
     * titles, paragraphs and slugs.
     */
    private val data = StandIns.data

    @After
    fun closeDialogs() = HomeNews.closeDialogs()

    /**
     * Asks each row for text under either of the two title ids, so the lead row and the ordinary
     * rows both give a title; rows for which text gives null are dropped by mapNotNull, so a
     * loading row adds no title.
     */
    private val titles = { list: RecyclerView -> rows(list).mapNotNull { it.text(R.id.firstNewTitleTextView, R.id.titleTextView) } }

    /** Home, then the news screen, as the bar and the left menu open it. */
    private fun news(main: MainActivity): NewsFragment {
        main.waitFor<HomeFragment>()
        main.navController.navigate(R.id.newsFragment)
        // Runs the pending navigation on the nav host's child manager at once, so shown() returns
        // the NewsFragment rather than HomeFragment and the cast holds.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.executePendingTransactions()
        return main.shown() as NewsFragment
    }

    /** The news screen, then the post in its second row. */
    private fun openSecondPost(main: MainActivity): NewsDetailFragment {
        val list = news(main).requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        // The adapter is set only after the feed answers (after a failed feed it stays null), so
        // clicking earlier would find no second row.
        idleUntil("the news list") { list.adapter != null }
        // Index 1 is data.news[1], the post the detail test checks against.
        rows(list)[1].findViewById<View>(R.id.newsItemContainerView).performClick()
        return main.waitFor<NewsDetailFragment>()
    }

    /**
     * Laid out on each change, as a device draws a frame before the stand-in answers: the whole
     * first page is on screen, so its end is reached and the next pages load below it, a loading
     * row showing meanwhile (which is no page of its own), until the short last page. shown holds
     * what the list shows after each change.
     */
    @Test
    fun listShowsPageOneThenPageTwoAtItsEndAndPullToRefreshReloadsPageOne() {
        val main = HomeNews.main()
        val fragment = news(main)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        val shown = mutableListOf<List<String>>()
        // Records one snapshot per emission of the view model's newLiveData, skipping emissions
        // that arrive before the list has an adapter.
        ViewModelProvider(fragment)[NewsViewModel::class.java].newLiveData.observeForever {
            val adapter = list.adapter ?: return@observeForever
            // Laying out after each change puts the whole short page on screen, so its end is
            // reached and the next page is requested.
            main.layOut()
            // Builds a holder for the last position's view type only to learn its class; a
            // LoadingMoreViewHolder adds the "(loading)" marker, e.g. three titles become three
            // titles plus "(loading)".
            val loading = adapter.createViewHolder(list, adapter.getItemViewType(adapter.itemCount - 1)) is LoadingMoreViewHolder
            shown += titles(list) + if (loading) listOf("(loading)") else listOf()
        }
        val all = data.news.map { it.title }
        idleUntil("every page") { titles(list).size == all.size }
        assertEquals(all, titles(list))
        // With pages of three posts the snapshots run 3, 3 plus loading, 6, 6 plus loading, then
        // all with no loading row because the last page is short; only the first five snapshots
        // are compared.
        assertEquals(listOf(all.take(3), all.take(3) + "(loading)", all.take(6), all.take(6) + "(loading)", all), shown.take(5))

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.newsSwipeLayout)
        // Reads SwipeRefreshLayout's private mListener by reflection, so a refresh starts as a
        // pull would without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        shown.clear()
        listener.onRefresh()
        // Both conditions are needed: the spinner off alone could be seen before the later pages
        // come back.
        idleUntil("every page again") { !swipe.isRefreshing && titles(list).size == all.size }
        assertEquals(all, titles(list))
        // The first settled snapshot after the refresh must be page one alone, showing the reload
        // starts again from the first page.
        assertEquals(all.take(3), shown.first { it.isNotEmpty() && it.last() != "(loading)" })
    }

    @Test
    fun detailShowsThePostsTextMarksItReadReadsItAloudAndShares() {
        val main = HomeNews.main()
        val detail = openSecondPost(main)
        val item = data.news[1]
        // newSelected holds the post carried by the tapped row.
        assertEquals(item.title, detail.newSelected.title)
        val web = shadowOf(detail.requireView().findViewById<WebView>(R.id.contentWebView))
        // the feed carries the first paragraph; the rest comes from the post page
        idleUntil("the post's text") { web.lastLoadDataWithBaseURL?.data?.contains(item.paragraphs[1]) == true }
        // Opening the post stores true under its title in HomeNews.prefs.
        assertTrue(HomeNews.prefs.getBoolean(item.title, false))

        // Makes es-ES available in the shadow engine, so a check for that language reports it
        // available.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es", "ES"))
        detail.requireView().findViewById<View>(R.id.playPauseImageView).performClick()
        // Looked up on each call, since the TextToSpeech instance exists only after the tap.
        val engine = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) } }
        idleUntil("the speech engine") { engine() != null }
        engine()!!.onInitListener.onInit(TextToSpeech.SUCCESS) // the device's speech engine is ready
        val speech = { engine()!!.spokenTextList }
        // Two utterances are expected: the title, then a body that holds the second paragraph.
        idleUntil("the reading") { speech().size == 2 }
        assertEquals(item.title, speech()[0])
        assertTrue(speech()[1].contains(item.paragraphs[1]))

        detail.requireView().findViewById<View>(R.id.emailShareImageView).performClick()
        idleUntil("the e-mail") { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent carries the e-mail intent in EXTRA_INTENT, as a chooser does.
        shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(item.title, it.getStringExtra(Intent.EXTRA_SUBJECT))
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/noticias/post/${item.slug}"))
        }
    }

    /** Back from a post, the list shows again, each post once. */
    @Test
    fun listAfterReturningFromAPostShowsEachPostOnce() {
        val main = HomeNews.main()
        openSecondPost(main)
        main.navController.popBackStack()
        val again = main.waitFor<NewsFragment>().requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        // Lets pending loads finish, so a second copy of any page would already be in the list.
        AppRun.settle()
        assertTrue(again.adapter != null)
        assertEquals(titles(again).distinct(), titles(again))
        // The adapter's aNews is checked too, since rows off screen are not in titles.
        val held = (again.adapter as NewsAdapter).aNews.map { it.title }
        assertEquals(held.distinct(), held)
    }

    /** A post whose paragraphs hold only text keeps each of them, in order. */
    @Test
    fun aPostsTextOnlyParagraphsAreKept() {
        var body: String? = null
        // onFailure rethrows, so a parse failure fails the test instead of leaving body null.
        NewDetailsCallback(object : RestApiCallback<String> {
            override fun onSuccess(response: String) { body = response }
            override fun onFailure(throwable: Throwable) = throw throwable
        }).onSuccess("<div class=\"col-12 post-content\"><h1>Titular</h1><p>Primero.</p><p>Segundo <b>dos</b>.</p></div>")
        // The heading is dropped and each paragraph's inner HTML is joined with no separator,
        // inline tags kept.
        assertEquals("Primero.Segundo <b>dos</b>.", body)
    }

    @Test
    fun whenTheFeedFailsRetryLoadsItOnceTheStandInAnswers() {
        val main = HomeNews.main()
        main.waitFor<HomeFragment>()
        // start returns the port; stopping the server makes the feed request fail.
        val port = StandIns.start()
        StandIns.server.stop()
        // The finally restarts the server on the same port even when an assertion fails.
        try {
            main.navController.navigate(R.id.newsFragment)
            val fragment = main.waitFor<NewsFragment>()
            // The error dialog is told apart from other alerts by its visible negative button.
            idleUntil("the error dialog") { alerts().any { it.getButton(DialogInterface.BUTTON_NEGATIVE)?.visibility == View.VISIBLE } }
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
            assertEquals(null, list.adapter)
        } finally {
            StandIns.server.start(port)
        }
        // The positive button of the last such dialog retries the feed, now that the server
        // answers.
        alerts().last { it.getButton(DialogInterface.BUTTON_NEGATIVE)?.visibility == View.VISIBLE }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        idleUntil("the news list") { list.adapter != null }
        assertEquals(View.VISIBLE, list.visibility)
        // Only the first page is compared, since later pages may still be loading.
        assertEquals(data.news.take(3).map { it.title }, titles(list).take(3))
    }

    /** A post's pictures, as the feed writes them, open when tapped. */
    @Test
    fun aPostsPicturesOpenWhenTapped() {
        // A post with only content, turned to HTML with the application as context.
        val html = New(content = "<p><img src=\"http://pictures.example/a.png\" alt=\"\"/></p>").html(RuntimeEnvironment.getApplication())
        // The alt attribute is dropped and an onclick passing the picture's src to
        // img.performClick is added.
        assertTrue(html.contains("""<img src="http://pictures.example/a.png" onclick="img.performClick(this.src);">"""))
    }
}
