/*
 * Wraps an error as a message, a Throwable or both, plus a special flag that init may force on.
 */
package com.velvenex.isquad.helpers

class AppException (val string: String? = null, val throwable: Throwable? = null, var special: Boolean = false) {

    init {
        // The notifications message and messages carrying the "C209$xx$" marker are always special
        if (string == "Para suscribirse a una entidad es necesario activar las notificaciones Push de su dispositivo. Hágalo ahora desde la sección de Ajustes de la app." || string.orEmpty().contains("C209\$xx\$")) {
            special = true
        }
    }

    fun isNotifyingEnabled(): Boolean = string?.contains("\$\$") ?: false

    /**
     * Prefers string, then the throwable's localized message, then an empty string.
     */
    fun message(): String = string ?: throwable?.localizedMessage ?: ""
}
