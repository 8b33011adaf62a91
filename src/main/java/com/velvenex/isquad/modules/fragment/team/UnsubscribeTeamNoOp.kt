/*
 * A no-argument callback whose invocation has no effect at all.
 */
package com.velvenex.isquad.modules.fragment.team

private object UnsubscribeTeamNoOp : () -> Unit {
    override fun invoke() {
    }
}
