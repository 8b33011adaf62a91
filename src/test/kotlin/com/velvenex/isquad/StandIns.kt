package com.velvenex.isquad

import server.IsquadServer
import server.ServerData

/**
 * Starts the stand-in servers of stubs/server once per Robolectric sandbox and points the app's
 * clients at them (the isquad.server property is read when RestRepository builds its services; each
 * sandbox has its own server, so every start points the property back at this one). data is what
 * they hold, for tests to read back.
 */
object StandIns {
    val data = ServerData()
    val server = IsquadServer(data)
    val port: Int by lazy { server.start() }

    fun start(): Int = port.also { System.setProperty("isquad.server", "http://127.0.0.1:$it") }
}
