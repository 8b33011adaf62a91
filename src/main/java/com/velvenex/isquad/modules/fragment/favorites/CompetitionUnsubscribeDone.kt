package com.velvenex.isquad.modules.fragment.favorites

/** Callback that does nothing. */
internal object CompetitionUnsubscribeDone: () -> Unit {
    /**
     * Has no effect; a single shared instance serves every caller.
     */
    override fun invoke() {
    }
}
