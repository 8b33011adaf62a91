package com.velvenex.isquad

import server.IsquadServer
import server.ServerData

/**
 * Starts the stand-in servers of stubs/server once per test JVM and points the app's clients at
 * them (the isquad.server property is read when RestRepository builds its services). data is what
 * they hold, for tests to read back.
 */
object StandIns {
    val data = ServerData()
    val server = IsquadServer(data)
    val port: Int by lazy { server.start().also { System.setProperty("isquad.server", "http://127.0.0.1:$it") } }

    fun start(): Int = port
}
