/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.velvenex.isquad.modules.fragment.favorites

object NoOpSearchPlayers : () -> (Unit) {
    override fun invoke() {}
}
