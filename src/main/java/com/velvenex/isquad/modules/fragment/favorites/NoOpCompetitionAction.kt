/*
 * Singleton () -> Unit callback for competitions that does nothing when invoked.
 */
package com.velvenex.isquad.modules.fragment.favorites

object NoOpCompetitionAction : () -> Unit {
    override fun invoke() = Unit
}
