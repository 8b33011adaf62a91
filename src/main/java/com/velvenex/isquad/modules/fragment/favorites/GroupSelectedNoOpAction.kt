package com.velvenex.isquad.modules.fragment.favorites

/**
 * No-op action for -> Group
 */
internal object GroupSelectedNoOpAction : () -> Unit {
    /**
     * Singleton used where a callback is required but selecting a group needs no reaction.
     */
    override fun invoke() {
        // Nothing to do.
    }
}
