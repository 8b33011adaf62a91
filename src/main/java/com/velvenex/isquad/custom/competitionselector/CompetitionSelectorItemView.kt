/*
 * A collapsible row in a cascading selector that picks a season, modality, competition, phase or
 * group. The owner calls initialSetup with a listener and an item type, then passes later levels
 * through the goOnWith methods. A list with one entry is chosen at once; a longer list goes into a
 * RecyclerView adapter, and row taps come back through the index lambdas. Each choice ends in a
 * select method, which writes the name into the value text, shrinks the title and reports the new
 * value and the previous text to the listener. Light mode and corner radius flags set colors,
 * icons and background through lightAndRadius.
 */
package com.velvenex.isquad.custom.competitionselector

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.CompetitionSelectorItemViewBinding
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

class CompetitionSelectorItemView : ConstraintLayout {

    /**
     * Every constructor assigns this before anything else, so the other methods can read it
     * without a check.
     */
    lateinit var binding : CompetitionSelectorItemViewBinding

    // Data lists
    internal var seasons : List<Season>? = null
    /**
     * Only the list that matches itemType is counted by isClickEnabled; the other lists can stay
     * null.
     */
    internal var modalities : List<Modality>? = null
    var competitions : List<Competition>? = null
    var phases : List<Phase>? = null
    var groups : List<Group>? = null

    /**
     * One adapter per view, created by the first list that has more or fewer than one entry and
     * reused by later lists.
     */
    private var adapter : CompetitionSelectorItemAdapter? = null
    private var competitionSelector : CompetitionSelectorItemInterface? = null
    /**
     * Starts true, so the first header tap that passes isClickEnabled opens the row.
     */
    private var isClosed : Boolean = true
    /**
     * Defaults to SEASON until initialSetup runs, so any icon set before then is the calendar
     * icon.
     */
    private var itemType = CompetitionSelectorItemType.SEASON
    private var isCornerRadius = false
    private var isLightMode = false

    // Selection functions
    private val seasonSelected : (Int) -> Unit = { index: Int ->
        seasons?.let {
            // Maps an adapter row index back to an item; a null list or an out-of-range index does
            // nothing, e.g. index 3 with three seasons is ignored.
            if (it.size > index) selectSeason(it[index])
        }
    }
    private val modalitySelected : (Int) -> Unit = { index: Int ->
        modalities?.let {
            if (it.size > index) selectModality(it[index])
        }
    }
    private val competitionSelected : (Int) -> Unit = { index: Int ->
        competitions?.let {
            if (it.size > index) selectCompetition(it[index])
        }
    }
    private val phaseSelected : (Int) -> Unit = { index: Int ->
        phases?.let {
            if (it.size > index) selectPhase(it[index])
        }
    }
    private val groupSelected : (Int) -> Unit = { index: Int ->
        groups?.let {
            if (it.size > index) selectGroup(it[index])
        }
    }

    /**
     * All three constructors inflate the layout, attach it to this view and set up the same header
     * tap handling.
     */
    constructor(context: Context) : super(context) {

        binding = CompetitionSelectorItemViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Click setup
        binding.button.setOnClickListener {
            // A tap that is allowed flips isClosed, tells the listener the new state and then
            // updates the arrow. A tap that is refused only reports cannotOpen and leaves the
            // state as it is.
            if (isClickEnabled()) {
                isClosed = !isClosed
                if (isClosed) competitionSelector?.closed(itemType)
                else competitionSelector?.opened(itemType)
                // When open, the state set holds state_checked; when closed, it holds its
                // negation. A state-list drawable on the arrow can use this to choose its image.
                val arrowState = if (isClosed) (-1 * android.R.attr.state_checked) else (1 * android.R.attr.state_checked)
                binding.arrowImageView.setImageState(intArrayOf(arrowState), true)
            } else competitionSelector?.cannotOpen(itemType)
        }
    }
    /**
     * This is the only constructor that reads the custom XML attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        // VIEW
        binding = CompetitionSelectorItemViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Click setup
        binding.button.setOnClickListener {
            if (isClickEnabled()) {
                isClosed = !isClosed
                if (isClosed) competitionSelector?.closed(itemType)
                else competitionSelector?.opened(itemType)
                val arrowState = if (isClosed) (-1 * android.R.attr.state_checked) else (1 * android.R.attr.state_checked)
                binding.arrowImageView.setImageState(intArrayOf(arrowState), true)
            } else competitionSelector?.cannotOpen(itemType)
        }

        // ATTRIBUTES
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CompetitionSelectorItemView)

        // Only attributes present in the XML are visited. Each one reapplies all styling using the
        // flags read so far, so the final call sees both flags.
        for (i in 0 until styledAttributes.indexCount) {
            when (val index = styledAttributes.getIndex(i)) {
                // light mode attribute
                0 -> {
                    isLightMode = styledAttributes.getBoolean(index, false)
                    lightAndRadius()
                }
                // corner radius attribute
                1 -> {
                    isCornerRadius = styledAttributes.getBoolean(index, false)
                    lightAndRadius()
                }
            }
        }
        // The TypedArray has to be recycled after use so it can go back to the framework pool.
        styledAttributes.recycle()
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttributeSet: Int) : super(context, attributeSet, defStyleAttributeSet) {
        binding = CompetitionSelectorItemViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Click setup
        binding.button.setOnClickListener {
            if (isClickEnabled()) {
                isClosed = !isClosed
                if (isClosed) competitionSelector?.closed(itemType)
                else competitionSelector?.opened(itemType)
                val arrowState = if (isClosed) (-1 * android.R.attr.state_checked) else (1 * android.R.attr.state_checked)
                binding.arrowImageView.setImageState(intArrayOf(arrowState), true)
            } else competitionSelector?.cannotOpen(itemType)
        }
    }

    /**
     * Reapplies colors, icons and background, for example after itemType has changed through
     * initialSetup.
     */
    fun syncState() {
        lightAndRadius()
    }

    // Light Mode / Corner radius
    fun setLightMode(isLightMode : Boolean) {
        this.isLightMode = isLightMode
        lightAndRadius()
    }
    /**
     * Builds everything from isLightMode, isCornerRadius and itemType, so it can be called any
     * number of times. Text uses one color and the arrow and separator use another, and both
     * depend on the mode.
     */
    private fun lightAndRadius() {

        val binding = binding
        val viewColor : Int = ResourcesCompat.getColor(context.resources, if (isLightMode) R.color.colorPrimary else R.color.almostGray, null)
        val itemColor : Int = ResourcesCompat.getColor(context.resources, if (isLightMode) R.color.blackTransparentBackground else R.color.transAlmostGray, null)

        // When corner radius is off, the background is left as it is and not reset, so turning the
        // flag off later does not restore a square background.
        if (isCornerRadius) {
            val backgroundDrawableId = if (isLightMode) R.drawable.competition_selector_view_light_radius_background else R.drawable.competition_selector_view_radius_background
            ViewCompat.setBackground(binding.competitionsSelectorItemView, ResourcesCompat.getDrawable(context.resources, backgroundDrawableId, null))
        }
        binding.arrowImageView.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN)
        binding.separatorView.setBackgroundColor(itemColor)
        binding.valueTextView.setTextColor(viewColor)
        binding.titleTextView.setTextColor(viewColor)

        // Icon image view
        when (itemType) {
            CompetitionSelectorItemType.SEASON -> {
                val imageId = if (isLightMode) R.drawable.ic_calendar_dark else R.drawable.ic_calendar
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.MODALITY -> {
                val imageId = if (isLightMode) R.drawable.ic_one_dark else R.drawable.ic_one
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.COMPETITION -> {
                val imageId = if (isLightMode) R.drawable.ic_one_dark else R.drawable.ic_one
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.PHASE -> {
                val imageId = if (isLightMode) R.drawable.ic_two_dark else R.drawable.ic_two
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.GROUP -> {
                val imageId = if (isLightMode) R.drawable.ic_three_dark else R.drawable.ic_three
                binding.iconImageView.setImageResource(imageId)
            }
        }
    }

    // A closed item can only be opened when there is more than one option to choose from
    private fun isClickEnabled(): Boolean {
        // A closed row can open only when its list for itemType has at least two entries, e.g. one
        // season gives a count of 1 and is refused. A null list counts as 0. An open row can
        // always be closed.
        return if (isClosed) {
            val count = when (itemType) {
                CompetitionSelectorItemType.SEASON -> seasons?.let { return@let it.size } ?: 0
                CompetitionSelectorItemType.MODALITY -> modalities?.let { return@let it.size } ?: 0
                CompetitionSelectorItemType.COMPETITION -> competitions?.let { return@let it.size } ?: 0
                CompetitionSelectorItemType.PHASE -> phases?.let { return@let it.size } ?: 0
                CompetitionSelectorItemType.GROUP -> groups?.let { return@let it.size } ?: 0
            }
            count > 1
        } else true
    }

    /**
     * Sets the open state and the arrow without notifying the listener, so the owner can sync rows
     * without causing callbacks.
     */
    fun open() {
        val binding = binding
        isClosed = false
        binding.arrowImageView.setImageState(intArrayOf(android.R.attr.state_checked * 1), true)
    }
    /**
     * Like open, this changes only the local state and the arrow; no closed callback is sent.
     */
    fun close() {
        val binding = binding
        isClosed = true
        binding.arrowImageView.setImageState(intArrayOf(android.R.attr.state_checked * -1), true)
    }

    /**
     * Stores the listener, type and lists, then sets the title and icon for the type. Of the
     * lists, only seasons is shown at this point; the other lists are only stored, and the
     * goOnWith methods display later levels.
     */
    fun initialSetup(selector : CompetitionSelectorItemInterface,
                     itemType : CompetitionSelectorItemType,
                     seasons : List<Season>? = null,
                     modalities : List<Modality>? = null,
                     competitions : List<Competition>? = null,
                     phases : List<Phase>? = null,
                     groups : List<Group>? = null) {

        this.competitionSelector = selector
        this.itemType = itemType
        this.seasons = seasons
        this.modalities = modalities
        this.competitions = competitions
        this.phases = phases
        this.groups = groups

        val binding = binding

        // Setup View
        when (itemType) {
            CompetitionSelectorItemType.SEASON -> {
                binding.titleTextView.text = context.getString(R.string.competition_selector_seasons_title)
                val imageId = if (isLightMode) R.drawable.ic_calendar_dark else R.drawable.ic_calendar
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.MODALITY -> {
                binding.titleTextView.text = context.getString(R.string.competition_selector_modalities_title)
                val imageId = if (isLightMode) R.drawable.ic_one_dark else R.drawable.ic_one
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.COMPETITION -> {
                binding.titleTextView.text = context.getString(R.string.competition_selector_competitions_title)
                val imageId = if (isLightMode) R.drawable.ic_one_dark else R.drawable.ic_one
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.PHASE -> {
                binding.titleTextView.text = context.getString(R.string.competition_selector_phases_title)
                val imageId = if (isLightMode) R.drawable.ic_two_dark else R.drawable.ic_two
                binding.iconImageView.setImageResource(imageId)
            }
            CompetitionSelectorItemType.GROUP -> {
                binding.titleTextView.text = context.getString(R.string.competition_selector_groups_title)
                val imageId = if (isLightMode) R.drawable.ic_three_dark else R.drawable.ic_three
                binding.iconImageView.setImageResource(imageId)
            }
        }

        // Handle seasons
        seasons?.let { nnLVData ->
            if (nnLVData.size == 1) selectSeason(nnLVData[0])
            else {
                // If an adapter already exists, only its seasons list is replaced. The
                // itemSelected callback it was created with stays the same.
                if (adapter == null) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    adapter = CompetitionSelectorItemAdapter(context, isLightMode, seasons = nnLVData, itemSelected = seasonSelected)
                    binding.recyclerView.adapter = adapter
                } else {
                    adapter?.let {
                        it.seasons = nnLVData
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * A single modality is selected at once and reported to the listener; any other size, zero
     * included, is shown in the list for the user to pick.
     */
    fun goOnWithModalities(modalities : List<Modality> ) {
        this.modalities = modalities
        val binding = binding
        if (modalities.size == 1) selectModality(modalities[0])
        else {
            // When an adapter already exists, it receives only the new list and a full refresh.
            // Its row callback stays the one it was created with, so the lambda that maps rows
            // back to items depends on which list created the adapter.
            adapter?.let {
                it.modalities = modalities
                it.notifyDataSetChanged()
            } ?: run {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = CompetitionSelectorItemAdapter(context, isLightMode, modalities = modalities, itemSelected = modalitySelected)
                binding.recyclerView.adapter = adapter
            }
        }
    }
    /**
     * Follows the same pattern as goOnWithModalities: store the list, select it at once if it has
     * one entry, otherwise show it in the adapter.
     */
    fun goOnWithCompetitions(competitions : List<Competition> ) {
        this.competitions = competitions
        val binding = binding
        if (competitions.size == 1) selectCompetition(competitions[0])
        else {
            adapter?.let {
                it.competitions = competitions
                it.notifyDataSetChanged()
            } ?: run {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = CompetitionSelectorItemAdapter(context, isLightMode, competitions = competitions, itemSelected = competitionSelected)
                binding.recyclerView.adapter = adapter
            }
        }
    }
    /**
     * Follows the same single-entry or adapter pattern, for phases.
     */
    fun goOnWithPhases(phases : List<Phase> ) {
        this.phases = phases
        val binding = binding
        if (phases.size == 1) selectPhase(phases[0])
        else {
            adapter?.let {
                it.phases = phases
                it.notifyDataSetChanged()
            } ?: run {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = CompetitionSelectorItemAdapter(context, isLightMode, phases = phases, itemSelected = phaseSelected)
                binding.recyclerView.adapter = adapter
            }
        }
    }
    /**
     * Follows the same single-entry or adapter pattern, for groups.
     */
    fun goOnWithGroups(groups : List<Group> ) {
        this.groups = groups
        val binding = binding
        if (groups.size == 1) selectGroup(groups[0])
        else {
            adapter?.let {
                it.groups = groups
                it.notifyDataSetChanged()
            } ?: run {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = CompetitionSelectorItemAdapter(context, isLightMode, groups = groups, itemSelected = groupSelected)
                binding.recyclerView.adapter = adapter
            }
        }
    }
    /**
     * While loading, the arrow is hidden and the header button is disabled, so no opened, closed
     * or cannotOpen callback can fire. Hiding reverses all of these steps.
     */
    fun showLoading(show : Boolean) {
        val binding = binding
        if (show) {
            binding.itemLoadingLottieView.visibility = View.VISIBLE
            // The speed is a multiplier of the animation's normal playback rate.
            binding.itemLoadingLottieView.speed = 1.6f
            binding.itemLoadingLottieView.playAnimation()
            binding.arrowImageView.visibility = View.INVISIBLE
            binding.button.isEnabled = false
        } else {
            binding.arrowImageView.visibility = View.VISIBLE
            binding.itemLoadingLottieView.cancelAnimation()
            binding.itemLoadingLottieView.visibility = View.INVISIBLE
            binding.button.isEnabled = true
            // Asks for a new layout pass for the arrow when it becomes visible again.
            binding.arrowImageView.requestLayout()
        }
    }
    /**
     * Reads the current value text before overwriting it, so the listener receives both the new
     * item and the text that was shown before.
     */
    internal fun selectSeason(season : Season) {
        val binding = binding
        val oldValue = binding.valueTextView.text.toString()
        binding.valueTextView.text = season.name
        animateLayoutChange()
        competitionSelector?.seasonSelected(season, oldValue)
    }
    /**
     * Follows the same pattern as selectSeason, but the displayed text comes from modality.name().
     */
    internal fun selectModality(modality : Modality) {
        val binding = binding
        val oldValue = binding.valueTextView.text.toString()
        binding.valueTextView.text = modality.name()
        animateLayoutChange()
        competitionSelector?.modalitySelected(modality, oldValue)
    }
    /**
     * Follows the same pattern, for a competition.
     */
    internal fun selectCompetition(competition : Competition) {
        val binding = binding
        val oldValue = binding.valueTextView.text.toString()
        binding.valueTextView.text = competition.name()
        animateLayoutChange()
        competitionSelector?.competitionSelected(competition, oldValue)
    }
    /**
     * Follows the same pattern, for a phase.
     */
    internal fun selectPhase(phase : Phase) {
        val binding = binding
        val oldValue = binding.valueTextView.text.toString()
        binding.valueTextView.text = phase.name()
        animateLayoutChange()
        competitionSelector?.phaseSelected(phase, oldValue)
    }
    /**
     * Follows the same pattern, for a group.
     */
    internal fun selectGroup(group : Group) {
        val binding = binding
        val oldValue = binding.valueTextView.text.toString()
        binding.valueTextView.text = group.name()
        animateLayoutChange()
        competitionSelector?.groupSelected(group, oldValue)
    }

    // Shrinks the title and shows the selected value
    private fun animateLayoutChange() {
        val binding = binding
        changeTypeface(true)
        binding.valueTextView.visibility = View.VISIBLE
    }
    private fun changeTypeface(selected : Boolean) {
        val binding = binding
        // The setTextAppearance overload that takes only a style id exists from API 23 (M); older
        // devices use the overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.titleTextView.setTextAppearance(if (selected) R.style.whiteSmallTitleFont else R.style.whiteTitleFont)
        } else {
            binding.titleTextView.setTextAppearance(context,if (selected) R.style.whiteSmallTitleFont else R.style.whiteTitleFont)
        }
        // setTextAppearance can replace the text color with the style's color, so the color for
        // the current mode is applied again afterwards.
        val colorId = if (isLightMode) R.color.colorPrimary else R.color.almostGray
        binding.titleTextView.setTextColor(ResourcesCompat.getColor(context.resources, colorId, null))
    }
    /**
     * Restores the large title and collapses the value text with GONE, but only when the value
     * text is not empty. The text itself is kept, so the next select call still reports it as the
     * old value.
     */
    fun clearIfNeeded() {
        val binding = binding
        if (binding.valueTextView.text.isNotEmpty()) {
            changeTypeface(false)
            binding.valueTextView.visibility = View.GONE
        }
    }
}
