/*
 * Shows a paged news list with pull-to-refresh, endless scrolling and a retry empty state, with
 * NewsViewModel holding the page and doing the fetch. The fragment observes the ViewModel's
 * LiveData from onCreate, and handleNews turns each loading, success or error state into dialog,
 * spinner and list changes; newsRetrieved builds the adapter on the first non-empty result and
 * appends to it afterwards. Tapping a post stores its index and opens the detail screen; back in
 * onResume, the kept item list is put into a new adapter and scrolled to that index. isLoadingMore
 * links scroll-started loads to the adapter's footer spinner.
 */
package com.velvenex.isquad.modules.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentNewsBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.EndlessRecyclerViewScrollListener
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.news.recyclerview.adapter.NewsAdapter
import com.velvenex.tooolsdialog.DialogHelper

/**
 * Passed to every NewsAdapter it creates as the OnNewPressed listener, so post taps arrive in
 * onNewsPressed.
 */
class NewsFragment : Fragment(), OnNewPressed {

    private var _binding: FragmentNewsBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView clears it; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var layoutManager : LinearLayoutManager
    private var adapter : NewsAdapter? = null
    private var scrollListener : EndlessRecyclerViewScrollListener? = null
    /**
     * Set by the scroll listener before loadMore and cleared by the next success or error; while
     * set, a loading state past page 0 shows the adapter's footer spinner instead of the dialog.
     */
    private var isLoadingMore : Boolean = false

    /**
     * Index of the tapped post, or -1 when none is pending; onResume rebuilds the list only for 0
     * or more, then resets it. indexOf yields -1 with no adapter or a missing post.
     */
    private var goingToDetailsPosition = -1

    private val viewModel : NewsViewModel by lazy {
        ViewModelProvider(this)[NewsViewModel::class.java]
    }
    private val newsObserver = Observer<Resource<List<New>>> { result ->
        handleNews(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment, not to its view, so a re-created view is not sent the last result
        // again. Results are delivered once the fragment is started, after inflation, so
        // handleNews can use binding.
        viewModel.newLiveData.observe(this, newsObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the current page once; page lives in the ViewModel and survives view
        // recreation. Back from a post, onResume puts the adapter's items in the new view.
        if (this.adapter == null) viewModel.news()

        setUpViews()
        setUpEmptyState()
        initListeners()
    }

    private fun initListeners() {
        onBackButtonPressed()
    }

    private fun onBackButtonPressed() {
        BackNavigationHelper.onBackPressed(requireActivity() as MainActivity, findNavController(), R.id.homeFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the adapter stays in its field, so onViewCreated skips a
        // new fetch when the view comes back.
        _binding = null
    }

    private fun setUpViews() {
        val binding = this.binding

        (requireActivity() as MainActivity).hideHelpIcon()

        binding.newsSwipeLayout.setColorSchemeResources(R.color.federationColorLighter,
            R.color.federationColor, R.color.federationColorDarker)
        binding.newsSwipeLayout.setOnRefreshListener {
            // While refreshing, handleNews skips the full-screen loading dialog.
            binding.newsSwipeLayout.isRefreshing = true
            // The adapter stays non-null, so the page-0 result reaches addNews instead of building
            // a new adapter.
            this.adapter?.clearNews()
            // Sets page back to 0 and fetches again into the list that was just cleared.
            this.viewModel.refresh()
        }
    }

    private fun setUpEmptyState() {
        val emptyStateContainerView = binding.emptyStateContainerView
        emptyStateContainerView.emptyStateTitleView.text = this.getString(R.string.no_news_title)
        emptyStateContainerView.emptyStateDescriptionView.text = this.getString(R.string.no_news_description)
        emptyStateContainerView.emptyStateRetryCardView.setOnClickListener {
            this.viewModel.news()
        }
    }

    override fun onNewsPressed(aNew: New) {
        this.goingToDetailsPosition = this.adapter?.aNews?.indexOf(aNew) ?: -1
        val bundle = Bundle()
        bundle.putSerializable("newSelected", aNew)
        this.findNavController().navigate(R.id.newsDetailFragment, bundle)
    }

    private fun newsRetrieved(newNews: List<New>) {
        val binding = this.binding

        if (newNews.isNotEmpty()) {
            binding.emptyStateContainerView.root.visibility = View.GONE
            binding.newsRecyclerView.visibility = View.VISIBLE
            when (this.adapter) {
                null -> {
                    this.layoutManager = LinearLayoutManager(context)
                    binding.newsRecyclerView.layoutManager = layoutManager
                    // The listener's page argument is ignored; NewsViewModel.loadMore advances its
                    // own counter.
                    this.scrollListener = object : EndlessRecyclerViewScrollListener(this.layoutManager) {
                        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                            isLoadingMore = true
                            viewModel.loadMore()
                        }
                    }
                    binding.newsRecyclerView.addOnScrollListener(this.scrollListener!!)
                    // A mutable copy, so the adapter's list is separate from the response list.
                    this.adapter = NewsAdapter(binding.root.context, newNews.toMutableList(), this)
                    binding.newsRecyclerView.adapter = this.adapter
                }
                else -> {
                    // Later pages, and page 0 after a swipe refresh, are appended here.
                    this.adapter!!.addNews(newNews)
                }
            }
        } else if (this.adapter?.aNews.isNullOrEmpty()) {
            // An empty response while no news are loaded hides the list and shows the retry empty
            // state.
            binding.emptyStateContainerView.root.visibility = View.VISIBLE
            binding.newsRecyclerView.visibility = View.GONE
            binding.emptyStateContainerView.emptyStateImageView
                .startAnimation(AnimationUtils.loadAnimation(context, R.anim.expand))
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding
        ViewCompat.setNestedScrollingEnabled(binding.newsNestedScrollView, false)

        // The view was re-created while the fragment kept its adapter, so a fresh layout manager,
        // scroll listener and adapter over the same aNews list go onto the new RecyclerView.
        if (this.goingToDetailsPosition >= 0) {
            this.layoutManager = LinearLayoutManager(context)
            binding.newsRecyclerView.layoutManager = layoutManager
            this.scrollListener = object : EndlessRecyclerViewScrollListener(this.layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    isLoadingMore = true
                    viewModel.loadMore()
                }
            }
            binding.newsRecyclerView.addOnScrollListener(this.scrollListener!!)
            // adapter is non-null here because a position of 0 or more came from indexOf on its
            // list.
            this.adapter = NewsAdapter(binding.root.context, this.adapter!!.aNews, this)
            binding.newsRecyclerView.adapter = this.adapter
            // For example, tapping the twelfth post stores 11, and the list reopens at position
            // 11.
            binding.newsRecyclerView.scrollToPosition(goingToDetailsPosition)
            // Reset so a later resume, without a tap, does not rebuild again.
            this.goingToDetailsPosition = -1
        }
    }

    private fun handleNews(result: Resource<List<New>>) {
        val binding = this.binding

        when (result.status) {
            Resource.Status.LOADING -> {
                // The dialog shows only for a page-0 load not started by swipe, such as first
                // open; a swipe keeps its own spinner, and loadMore at page 1 or higher takes the
                // footer branch.
                if (!binding.newsSwipeLayout.isRefreshing && this.viewModel.page == 0) {
                    binding.emptyStateContainerView.root.visibility = View.GONE
                    binding.newsRecyclerView.visibility = View.GONE
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, true)
                } else if (this.isLoadingMore) {
                    this.adapter?.loadingMore()
                }
            }
            Resource.Status.SUCCESS -> {
                if (this.isLoadingMore) {
                    this.adapter?.loadingMore(false)
                    this.isLoadingMore = false
                }
                binding.newsSwipeLayout.isRefreshing = false
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)

                result.data?.let { newNews ->
                    this.newsRetrieved(newNews)
                }
            }
            Resource.Status.ERROR -> {
                if (this.isLoadingMore) {
                    this.adapter?.loadingMore(false)
                    this.isLoadingMore = false
                }
                binding.newsSwipeLayout.isRefreshing = false
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                // retry calls news() with the current page, so after a failed loadMore the
                // already-incremented page is asked for again; for example, a failed page 2
                // retries page 2.
                ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, result.exception, null,
                    ErrorHelper.newsError, 0, 0,
                    retry = { this.viewModel.news() },
                    cancel = {}
                )
            }
        }
    }
}
