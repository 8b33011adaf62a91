package com.velvenex.isquad.helpers

class AppExcept(val string: String? = null, val throwable: Throwable? = null, var special: Boolean = false) {

    private var notifyingEnabled: Boolean = false

    init {
        // The notifications error and messages carrying the "C209$xx$" marker are always special
        if (string == ErrorHelper.activateNotificationsError || string.orEmpty().contains("C209\$xx\$")) {
            special = true
        }
    }

    fun setNotifyingEnabled(isNotifyingEnabled: Boolean) {
        this.notifyingEnabled = isNotifyingEnabled
    }

    // Derived from the "$$" marker in the message, not from the stored flag
    fun isNotifyingEnabled(): Boolean = string?.contains("\$\$") == true

    fun message(): String = string ?: throwable?.localizedMessage ?: ""
}
