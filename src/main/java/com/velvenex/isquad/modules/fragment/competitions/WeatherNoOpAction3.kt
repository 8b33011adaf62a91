/*
 * Shared stateless () -> Unit object; invoking it has no effect.
 */
package com.velvenex.isquad.modules.fragment.competitions

internal object WeatherNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
