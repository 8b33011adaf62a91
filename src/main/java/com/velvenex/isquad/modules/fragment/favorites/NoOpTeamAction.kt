/*
 * Singleton () -> Unit callback for teams that does nothing when invoked.
 */
package com.velvenex.isquad.modules.fragment.favorites

object NoOpTeamAction : () -> Unit {
    override fun invoke() = Unit
}
