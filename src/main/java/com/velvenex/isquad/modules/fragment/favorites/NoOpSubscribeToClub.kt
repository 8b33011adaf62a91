/*
 * No-argument callback object; invoking it runs an empty body and returns.
 */
package com.velvenex.isquad.modules.fragment.favorites

object NoOpSubscribeToClub : () -> (Unit) {
    override fun invoke() {}
}
