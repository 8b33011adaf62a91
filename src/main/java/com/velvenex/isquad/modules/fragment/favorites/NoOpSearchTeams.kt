/*
 * Zero-argument callback object whose invoke body is empty, so it has no effect.
 */
package com.velvenex.isquad.modules.fragment.favorites

object NoOpSearchTeams : () -> (Unit) {
    override fun invoke() {}
}
