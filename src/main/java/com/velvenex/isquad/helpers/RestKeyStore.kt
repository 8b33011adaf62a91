package com.velvenex.isquad.helpers

import java.nio.charset.Charset

/**
 * The login's token is stored as the server sent it and no key is held on the device, so
 * decrypt gives the stored bytes back as text. A missing token gives "".
 */
object RestKeyStore {

    fun decrypt(data: ByteArray?): String = data?.toString(Charset.defaultCharset()) ?: ""
}
