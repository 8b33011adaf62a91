package com.velvenex.isquad.modules.fragment.favorites

/**
 * No-op action
 */
internal object SearchClubsNoOpAction : () -> Unit {
    /**
     * Singleton used where a callback is required but no reaction is needed.
     */
    override fun invoke() {
        // Nothing to do.
    }
}
