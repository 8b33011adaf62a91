/*
 * A RecyclerView row that shows one team's statistics for one competition group: five pie views
 * filled from the last entry of a per-matchday stat list, and four line charts plotted over the
 * whole list. `render` drives everything. It themes the views, and if the list is empty or its
 * last stat is invalid it resets the pies and charts and returns early. Otherwise it fills the
 * pies, installs tap toggles, configures each chart's axes and then hands the chart to one of four
 * private builders. Each builder maps list position to a 1-based matchday on the x axis and
 * installs a tap listener that reads the same list back by that index. The two colour fields are
 * fixed at construction from `isDark` and shared by every text, axis and line that uses them.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderTeamStatsBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.club.TeamStat

/**
 * A holder's theme is fixed for its lifetime: `isDark` is read once here and in the colour fields
 * below, so a theme change needs new holders rather than a re-render.
 */
class TeamStatsViewHolder(val binding: ViewholderTeamStatsBinding,
                          val isDark: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Main secondary text colour, used for the description. Dark rows use almostGray and light
     * rows almostBlack.
     */
    val tintColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
    /**
     * The inverse pairing of `tintColor`, used for stat labels, axis text and lines, and chart
     * line and circle colours.
     */
    val pseudoTintColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostBlack else R.color.almostGray)

    /**
     * `pair.first` is the group key passed to the Team lookups, and `pair.second` holds one stat
     * per matchday, where index i is matchday i + 1. Every view is restyled and refilled on each
     * call because a recycled holder still carries the values, listeners and chart data of its
     * previous row.
     */
    fun render(pair: Pair<String, List<TeamStat>>, team: Team) {
        binding.unfoldedContainerView1.setBackgroundResource(if (isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)

        binding.teamStatsNameTextView.setTextColor(if (isDark) Color.WHITE else Color.BLACK)
        binding.teamStatsDescriptionTextView.setTextColor(tintColor)
        binding.lowContainerView.setBackgroundResource(if (isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)

        binding.wonDrawLostMatchesTextView.setTextColor(pseudoTintColor)
        binding.scoredConcededGoalsTextView.setTextColor(pseudoTintColor)
        binding.positionTextView.setTextColor(pseudoTintColor)
        binding.pointsTextView.setTextColor(pseudoTintColor)
        binding.scoredGoalsTextView.setTextColor(pseudoTintColor)
        binding.concededGoalsTextView.setTextColor(pseudoTintColor)

        // PIEVIEW STYLE
        val group = pair.first
        // Only `stats.last()` feeds the pies, while the charts use every element.
        val stats = pair.second

        // Styling is identical for all five pies; only their fill colours below differ.
        binding.wonGamesPieView.setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.drawGamesPieView.setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.lostGamesPieView.setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.scoredGoalsPieView.setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.concededGoalsPieView.setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        binding.wonGamesPieView.setInnerBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        binding.drawGamesPieView.setInnerBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        binding.lostGamesPieView.setInnerBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        binding.scoredGoalsPieView.setInnerBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        binding.concededGoalsPieView.setInnerBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))

        binding.wonGamesPieView.setPercentageBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.won))
        binding.drawGamesPieView.setPercentageBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.draw))
        binding.lostGamesPieView.setPercentageBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.lost))
        binding.scoredGoalsPieView.setPercentageBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.scored))
        binding.concededGoalsPieView.setPercentageBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.conceded))

        // The title comes from the team for this group key, so it is set even when there are no
        // stats.
        binding.teamStatsNameTextView.text = team.competitionName(group)

        // Text each chart shows while it has no data, which is the state left by the early-return
        // branch below.
        binding.positionLineChart.setNoDataText(binding.root.context.getString(R.string.no_data_available))
        binding.pointsLineChart.setNoDataText(binding.root.context.getString(R.string.no_data_available))
        binding.scoredGoalsLineChart.setNoDataText(binding.root.context.getString(R.string.no_data_available))
        binding.concededGoalsLineChart.setNoDataText(binding.root.context.getString(R.string.no_data_available))

        // The `isEmpty` test must come first, because `last()` throws on an empty list and `||`
        // short-circuits before reaching it. An invalid final stat is treated like no stats at
        // all, even if earlier matchdays are valid.
        if (stats.isEmpty() || stats.last().isValid().not()) {
            binding.wonGamesPieView.percentage = 0f
            binding.drawGamesPieView.percentage = 0f
            binding.lostGamesPieView.percentage = 0f
            binding.scoredGoalsPieView.percentage = 0f
            binding.concededGoalsPieView.percentage = 0f
            binding.wonGamesPieView.innerText = String.format("%.01f%%", 0f)
            binding.drawGamesPieView.innerText = String.format("%.01f%%", 0f)
            binding.lostGamesPieView.innerText = String.format("%.01f%%", 0f)
            // The goal pies show plain counts rather than percentages, so their empty text is "0"
            // instead of "0.0%".
            binding.scoredGoalsPieView.innerText = "0"
            binding.concededGoalsPieView.innerText = "0"
            // Listeners are removed so a recycled holder cannot toggle text using a closure over
            // another row's stats list.
            binding.wonGamesPieView.setOnClickListener(null)
            binding.drawGamesPieView.setOnClickListener(null)
            binding.lostGamesPieView.setOnClickListener(null)
            // Replaces the group description with a generic one, since there is nothing to
            // describe.
            binding.teamStatsDescriptionTextView.text = binding.root.context.getString(R.string.no_team_description)

            // After `clear()`, the check removes the first data set only if the chart still
            // reports data holding at least one set. This guards both the cast and index 0.
            binding.positionLineChart.clear()
            if (binding.positionLineChart.data != null) {
                if ((binding.positionLineChart.data as LineData).dataSetCount > 0) {
                    (binding.positionLineChart.data as LineData).removeDataSet(0)
                }
            }

            binding.pointsLineChart.clear()
            if (binding.pointsLineChart.data != null) {
                if ((binding.pointsLineChart.data as LineData).dataSetCount > 0) {
                    (binding.pointsLineChart.data as LineData).removeDataSet(0)
                }
            }

            binding.scoredGoalsLineChart.clear()
            if (binding.scoredGoalsLineChart.data != null) {
                if ((binding.scoredGoalsLineChart.data as LineData).dataSetCount > 0) {
                    (binding.scoredGoalsLineChart.data as LineData).removeDataSet(0)
                }
            }

            binding.concededGoalsLineChart.clear()
            if (binding.concededGoalsLineChart.data != null) {
                if ((binding.concededGoalsLineChart.data as LineData).dataSetCount > 0) {
                    (binding.concededGoalsLineChart.data as LineData).removeDataSet(0)
                }
            }

            // Returning here skips all axis and data setup, so the charts stay empty and show the
            // no-data text set above.
            return
        }

        binding.teamStatsDescriptionTextView.text = team.groupDescription(group)

        // Fill amounts for the five rings come from the last stat's percentage methods.
        binding.wonGamesPieView.percentage = stats.last().wonGamesPercent()
        binding.drawGamesPieView.percentage = stats.last().drawGamesPercent()
        binding.lostGamesPieView.percentage = stats.last().lostGamesPercent()
        binding.scoredGoalsPieView.percentage = stats.last().scoredGoalsPercent()
        binding.concededGoalsPieView.percentage = stats.last().concededGoalsPercent()

        // The goal pies keep their ring filled by percentage but display the raw total in the
        // centre.
        binding.scoredGoalsPieView.innerText = stats.last().scoredGoals().toString()
        binding.concededGoalsPieView.innerText = stats.last().concededGoals().toString()

        // The percent string is built with the default locale, both here and in the listener's
        // comparison, so the equality check below stays consistent on any locale.
        binding.wonGamesPieView.innerText = String.format("%.01f%%", stats.last().wonGamesPercent())
        // A tap toggles between percentage and count by comparing the current text with a freshly
        // formatted percentage. For example, with 7 won of 10 played and a percentage of 70.0, the
        // text goes "70.0%", then "7/10" on the first tap, then back to "70.0%". Any text other
        // than the percentage switches back to the percentage.
        binding.wonGamesPieView.setOnClickListener {
            if (binding.wonGamesPieView.innerText == String.format("%.01f%%", stats.last().wonGamesPercent()))
                binding.wonGamesPieView.innerText =
                    String.format("%d/%d", stats.last().won(), stats.last().played())
            else
                binding.wonGamesPieView.innerText =
                    String.format("%.01f%%", stats.last().wonGamesPercent())
        }
        binding.drawGamesPieView.innerText = String.format("%.01f%%", stats.last().drawGamesPercent())
        // Draws are derived rather than read: played minus won minus lost. For example, 10 played,
        // 7 won and 1 lost gives "2/10".
        binding.drawGamesPieView.setOnClickListener {
            if (binding.drawGamesPieView.innerText == String.format("%.01f%%", stats.last().drawGamesPercent()))
                binding.drawGamesPieView.innerText =
                    String.format("%d/%d", stats.last().played() - stats.last().won() - stats.last().lost(),
                        stats.last().played())
            else
                binding.drawGamesPieView.innerText =
                    String.format("%.01f%%", stats.last().drawGamesPercent())
        }
        binding.lostGamesPieView.innerText = String.format("%.01f%%", stats.last().lostGamesPercent())
        // Same toggle pattern as the won pie, using the lost count.
        binding.lostGamesPieView.setOnClickListener {
            if (binding.lostGamesPieView.innerText == String.format("%.01f%%", stats.last().lostGamesPercent()))
                binding.lostGamesPieView.innerText =
                    String.format("%d/%d", stats.last().lost(), stats.last().played())
            else
                binding.lostGamesPieView.innerText =
                    String.format("%.01f%%", stats.last().lostGamesPercent())
        }

        // Shared look for all four charts: no grid background, description or borders.
        binding.positionLineChart.setDrawGridBackground(false)
        binding.positionLineChart.description.isEnabled = false
        binding.positionLineChart.setDrawBorders(false)
        binding.pointsLineChart.setDrawGridBackground(false)
        binding.pointsLineChart.description.isEnabled = false
        binding.pointsLineChart.setDrawBorders(false)
        binding.scoredGoalsLineChart.setDrawGridBackground(false)
        binding.scoredGoalsLineChart.description.isEnabled = false
        binding.scoredGoalsLineChart.setDrawBorders(false)
        binding.concededGoalsLineChart.setDrawGridBackground(false)
        binding.concededGoalsLineChart.description.isEnabled = false
        binding.concededGoalsLineChart.setDrawBorders(false)

        // Only the right axis is drawn on each chart, so all y-axis configuration below targets
        // `axisRight`.
        binding.positionLineChart.axisLeft.isEnabled = false
        binding.pointsLineChart.axisLeft.isEnabled = false
        binding.scoredGoalsLineChart.axisLeft.isEnabled = false
        binding.concededGoalsLineChart.axisLeft.isEnabled = false

        // The group's team count, which is needed to turn league positions into heights where
        // first place is at the top.
        val totalTeams = team.totalTeamsForGroup(group)
        binding.positionLineChart.axisRight.setDrawAxisLine(true)
        binding.positionLineChart.axisRight.setDrawGridLines(false)
        binding.positionLineChart.axisRight.textColor = pseudoTintColor
        // A range is set only for a positive count. With 20 teams the plotted values run from 0
        // (20th) to 19 (1st), so the axis spans 0..19. Otherwise the axis scales itself.
        if (totalTeams > 0) {
            binding.positionLineChart.axisRight.axisMaximum = (totalTeams - 1).toFloat()
            binding.positionLineChart.axisRight.axisMinimum = 0f
        }
        // Reverses the mapping used in `positionData`. With 20 teams, the value 19 is labelled 20
        // − 19 = 1. Without a team count the raw value is shown.
        binding.positionLineChart.axisRight.valueFormatter = IAxisValueFormatter { value, axis ->
            if (totalTeams > 0) (totalTeams - value.toInt()).toString() else value.toInt().toString()
        }
        binding.positionLineChart.xAxis.setDrawAxisLine(true)
        binding.positionLineChart.xAxis.setDrawGridLines(false)
        binding.positionLineChart.xAxis.textColor = pseudoTintColor
        binding.positionLineChart.xAxis.axisLineColor = pseudoTintColor
        // The x-axis maximum equals the list length, so the last matchday lands on the right edge.
        // For example, 10 stats give points at x = 1..10 with a maximum of 10.
        binding.positionLineChart.xAxis.axisMaximum = stats.size.toFloat()
        binding.positionLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Matchday labels take a "J" prefix, so x = 3 reads "J3".
        binding.positionLineChart.xAxis.valueFormatter = IAxisValueFormatter { value, axis -> "J" + value.toInt() }

        // Touch must stay enabled for the value-selected listener installed by `positionData` to
        // receive taps.
        binding.positionLineChart.setTouchEnabled(true)
        binding.positionLineChart.isDragEnabled = true
        binding.positionLineChart.setScaleEnabled(true)
        binding.positionLineChart.setPinchZoom(true)
        binding.positionLineChart.legend.isEnabled = false

        // Called after the axis setup, so the first draw triggered by `invalidate()` in the
        // builder uses these settings.
        positionData(binding.positionLineChart, totalTeams, stats)

        binding.pointsLineChart.axisRight.setDrawAxisLine(true)
        binding.pointsLineChart.axisRight.setDrawGridLines(false)
        binding.pointsLineChart.axisRight.textColor = pseudoTintColor
        binding.pointsLineChart.axisRight.axisMinimum = 0f
        // The axis maximum is the last stat's points plus 3, leaving headroom. For example, 24
        // points gives an axis of 0..27.
        binding.pointsLineChart.axisRight.axisMaximum = stats.last().points() + 3f
        // Labels are truncated to whole numbers, since points and goals are counts.
        binding.pointsLineChart.axisRight.valueFormatter = IAxisValueFormatter { value, axis -> value.toInt().toString() }
        binding.pointsLineChart.xAxis.setDrawAxisLine(true)
        binding.pointsLineChart.xAxis.setDrawGridLines(false)
        binding.pointsLineChart.xAxis.textColor = pseudoTintColor
        binding.pointsLineChart.xAxis.axisLineColor = pseudoTintColor
        binding.pointsLineChart.xAxis.axisMaximum = stats.size.toFloat()
        binding.pointsLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.pointsLineChart.xAxis.valueFormatter = IAxisValueFormatter { value, axis -> "J" + value.toInt() }

        binding.pointsLineChart.setTouchEnabled(true)
        binding.pointsLineChart.isDragEnabled = true
        binding.pointsLineChart.setScaleEnabled(true)
        binding.pointsLineChart.setPinchZoom(true)
        binding.pointsLineChart.legend.isEnabled = false

        // Fills the chart and installs the tap toast for points.
        pointsData(binding.pointsLineChart, stats)

        binding.scoredGoalsLineChart.axisRight.setDrawAxisLine(true)
        binding.scoredGoalsLineChart.axisRight.setDrawGridLines(false)
        binding.scoredGoalsLineChart.axisRight.textColor = pseudoTintColor
        binding.scoredGoalsLineChart.axisRight.axisMinimum = 0f
        // Same 3-unit headroom as the points chart, based on the last stat's scored goals.
        binding.scoredGoalsLineChart.axisRight.axisMaximum = stats.last().scoredGoals() + 3f
        binding.scoredGoalsLineChart.axisRight.valueFormatter = IAxisValueFormatter { value, axis -> value.toInt().toString() }
        binding.scoredGoalsLineChart.xAxis.setDrawAxisLine(true)
        binding.scoredGoalsLineChart.xAxis.setDrawGridLines(false)
        binding.scoredGoalsLineChart.xAxis.textColor = pseudoTintColor
        binding.scoredGoalsLineChart.xAxis.axisLineColor = pseudoTintColor
        binding.scoredGoalsLineChart.xAxis.axisMaximum = stats.size.toFloat()
        binding.scoredGoalsLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.scoredGoalsLineChart.xAxis.valueFormatter = IAxisValueFormatter { value, axis -> "J" + value.toInt() }

        binding.scoredGoalsLineChart.setTouchEnabled(true)
        binding.scoredGoalsLineChart.isDragEnabled = true
        binding.scoredGoalsLineChart.setScaleEnabled(true)
        binding.scoredGoalsLineChart.setPinchZoom(true)
        binding.scoredGoalsLineChart.legend.isEnabled = false

        // Fills the chart and installs the tap toast for scored goals.
        scoredGoalsData(binding.scoredGoalsLineChart, stats)

        binding.concededGoalsLineChart.axisRight.setDrawAxisLine(true)
        binding.concededGoalsLineChart.axisRight.setDrawGridLines(false)
        binding.concededGoalsLineChart.axisRight.textColor = pseudoTintColor
        binding.concededGoalsLineChart.axisRight.axisMinimum = 0f
        // Headroom over the last stat's conceded goals.
        binding.concededGoalsLineChart.axisRight.axisMaximum = stats.last().concededGoals() + 3f
        binding.concededGoalsLineChart.axisRight.valueFormatter = IAxisValueFormatter { value, axis -> value.toInt().toString() }
        binding.concededGoalsLineChart.xAxis.setDrawAxisLine(true)
        binding.concededGoalsLineChart.xAxis.setDrawGridLines(false)
        binding.concededGoalsLineChart.xAxis.textColor = pseudoTintColor
        binding.concededGoalsLineChart.xAxis.axisLineColor = pseudoTintColor
        binding.concededGoalsLineChart.xAxis.axisMaximum = stats.size.toFloat()
        binding.concededGoalsLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.concededGoalsLineChart.xAxis.valueFormatter = IAxisValueFormatter { value, axis -> "J" + value.toInt() }

        binding.concededGoalsLineChart.setTouchEnabled(true)
        binding.concededGoalsLineChart.isDragEnabled = true
        binding.concededGoalsLineChart.setScaleEnabled(true)
        binding.concededGoalsLineChart.setPinchZoom(true)
        binding.concededGoalsLineChart.legend.isEnabled = false

        // Fills the chart and installs the tap toast for conceded goals.
        concededGoalsData(binding.concededGoalsLineChart, stats)
    }

    /**
     * Builds one line of inverted league positions. The matchday counter advances for every stat,
     * but only valid stats become points, so gaps keep their x slot. For example, [valid, invalid,
     * valid] plots x = 1 and x = 3. The height is `totalTeams − position`, matching the axis
     * formatter in `render`.
     */
    private fun positionData(lineChart: LineChart, totalTeams: Int, stats: List<TeamStat>) {
        val dataSets = ArrayList<ILineDataSet>()
        val entries = ArrayList<Entry>()

        var matchday = 1
        for (i in stats) {
            if (i.isValid()) {
                entries.add(Entry(matchday.toFloat(), (totalTeams - i.position()).toFloat()))
            }
            matchday++
        }

        // With the legend disabled in `render` and value drawing turned off below, this label is
        // not displayed.
        val set1 = LineDataSet(entries, binding.root.context.getString(R.string.position))
        set1.lineWidth = 2.5f
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.circleRadius = 2.5f
        set1.setCircleColor(pseudoTintColor)
        set1.valueTextColor = pseudoTintColor
        set1.color = pseudoTintColor

        dataSets.add(set1)
        // A new LineData replaces any data from a previous render, and `invalidate()` redraws with
        // it.
        lineChart.data = LineData(dataSets)
        lineChart.invalidate()

        // listener
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null)
                    Toast.makeText(binding.root.context, "J${e.x.toInt()}: ${stats[e.x.toInt() - 1].position()}°", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Same matchday mapping as `positionData`, plotting each valid stat's points directly as the
     * height.
     */
    private fun pointsData(lineChart: LineChart, stats: List<TeamStat>) {
        val dataSets = ArrayList<ILineDataSet>()
        val entries = ArrayList<Entry>()

        var matchday = 1
        for (i in stats) {
            if (i.isValid()) {
                entries.add(Entry(matchday.toFloat(), i.points().toFloat()))
            }
            matchday++
        }

        val set1 = LineDataSet(entries, binding.root.context.getString(R.string.position))
        set1.lineWidth = 2.5f
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.circleRadius = 2.5f
        set1.setCircleColor(pseudoTintColor)
        set1.valueTextColor = pseudoTintColor
        set1.color = pseudoTintColor

        dataSets.add(set1)
        // Replaces this chart's data and redraws it.
        lineChart.data = LineData(dataSets)
        lineChart.invalidate()

        // listener
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null)
                    Toast.makeText(binding.root.context, "J${e.x.toInt()}: ${stats[e.x.toInt() - 1].points()} ptos.", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Same matchday mapping, plotting each valid stat's scored goals.
     */
    private fun scoredGoalsData(lineChart: LineChart, stats: List<TeamStat>) {
        val dataSets = ArrayList<ILineDataSet>()
        val entries = ArrayList<Entry>()

        var matchday = 1
        for (i in stats) {
            if (i.isValid()) {
                entries.add(Entry(matchday.toFloat(), i.scoredGoals().toFloat()))
            }
            matchday++
        }

        val set1 = LineDataSet(entries, binding.root.context.getString(R.string.scored_goals))
        set1.lineWidth = 2.5f
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.circleRadius = 2.5f
        set1.setCircleColor(pseudoTintColor)
        set1.valueTextColor = pseudoTintColor
        set1.color = pseudoTintColor

        dataSets.add(set1)
        // Replaces the data and redraws.
        lineChart.data = LineData(dataSets)
        lineChart.invalidate()

        // listener
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null)
                    Toast.makeText(binding.root.context, "J${e.x.toInt()}: ${stats[e.x.toInt() - 1].scoredGoals()} goles", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Same matchday mapping, plotting each valid stat's conceded goals.
     */
    private fun concededGoalsData(lineChart: LineChart, stats: List<TeamStat>) {
        val dataSets = ArrayList<ILineDataSet>()
        val entries = ArrayList<Entry>()

        var matchday = 1
        for (i in stats) {
            if (i.isValid()) {
                entries.add(Entry(matchday.toFloat(), i.concededGoals().toFloat()))
            }
            matchday++
        }

        val set1 = LineDataSet(entries, binding.root.context.getString(R.string.scored_goals))
        set1.lineWidth = 2.5f
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.circleRadius = 2.5f
        set1.setCircleColor(pseudoTintColor)
        set1.valueTextColor = pseudoTintColor
        set1.color = pseudoTintColor

        dataSets.add(set1)
        // Replaces the data and redraws.
        lineChart.data = LineData(dataSets)
        lineChart.invalidate()

        // listener
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null)
                    Toast.makeText(binding.root.context, "J${e.x.toInt()}: ${stats[e.x.toInt() - 1].concededGoals()} goles", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected() {
            }
        })
    }


}
