package com.velvenex.isquad.helpers.interfaces

/**
 * There is no default body, so every implementer must handle helpPressed.
 */
interface HelpFragmentInterface {
    /**
     * manage help button clicked
     */
    fun helpPressed ()

}
