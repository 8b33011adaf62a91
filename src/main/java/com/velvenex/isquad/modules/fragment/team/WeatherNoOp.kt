/*
 * A weather callback whose invocation has no effect at all.
 */
package com.velvenex.isquad.modules.fragment.team

internal object WeatherNoOp : () -> Unit {
    override fun invoke() {
    }
}
