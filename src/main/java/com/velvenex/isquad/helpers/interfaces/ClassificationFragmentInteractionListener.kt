/*
 * Single callback that hands the host two views and the picked classification entry.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.classification.Classification

interface ClassificationFragmentInteractionListener {
    fun teamPicked (teamImageView: View, teamTextView: View, classification: Classification)
}
