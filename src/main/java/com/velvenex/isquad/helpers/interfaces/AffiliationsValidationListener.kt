package com.velvenex.isquad.helpers.interfaces

/**
 * Every method has an empty default body, so implementers override only the validation and button
 * callbacks they need.
 */
interface AffiliationsValidationListener {

    /**
     * indicates that the currently selected affiliation type data has been correctly filled
     */
    fun correctValidation() {}

    /**
     * indicates that the currently selected affiliation type data has not been correctly filled
     */
    fun incorrectValidation() {}

    /**
     * shows the previous step button
     */
    fun showPreviousStep() {}
    /**
     * shows the next step button
     */
    fun showNextStep() {}

    /**
     * hides the previous step button
     */
    fun hidePreviousStep() {}
    /**
     * hides the next step button
     */
    fun hideNextStep() {}
}
