/*
 * Stand-in for the app's remote hosts, served on loopback: the sports web service (form POSTs
 * named by the last path segment, the affiliation upload, the QR login and licences), the ads and
 * push service (getdataclient, getappdirectpubli, adduser, getclientesrrhh), the news site (RSS
 * feed?page=N and post/{slug} pages), the YouTube channel page (videos), AEMET OpenData's
 * municipality forecasts (daily and hourly, each with its data URL), the licence and parental
 * authorisation PDFs and the images the answers point to. Every answer is computed from the
 * request's fields over the data set in ServerData.kt. Point the app at it with the system
 * property isquad.server=http://127.0.0.1:PORT.
 */
package server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

class IsquadServer(private val data: ServerData = ServerData()) {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** Binds to loopback (0 picks a free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newFixedThreadPool(4).also { server.executor = it }
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val query = form(ex.requestURI.rawQuery ?: "")
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val call = Call("http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"), query)
            val (mime, bytes) = when {
                path.endsWith(".pdf") -> "application/pdf" to call.pdf(path.substringAfterLast('/'))
                // Every .png or .jpg path answers with the same fixed bytes, labelled image/png
                // even for .jpg, whatever picture the name points to.
                path.endsWith(".png") || path.endsWith(".jpg") -> "image/png" to PNG
                path.endsWith("/feed") -> "application/rss+xml; charset=utf-8" to call.feed(query["page"]?.toIntOrNull() ?: 0).toByteArray()
                path.contains("/post/") -> "text/html; charset=utf-8" to call.post(path.substringAfter("/post/").trimEnd('/'))?.toByteArray()
                path.endsWith("/videos") -> "text/html; charset=utf-8" to call.channelPage().toByteArray()
                path.contains("/prediccion/especifica/municipio/") -> "application/json; charset=utf-8" to gson.toJson(call.forecastLink(path)).toByteArray()
                path.contains("/opendata/sh/") -> "application/json; charset=utf-8" to call.forecast(path.substringAfterLast('/'))?.let { gson.toJson(it).toByteArray() }
                type.startsWith("multipart/") -> "application/json; charset=utf-8" to gson.toJson(call.affiliation(multipart(body, type))).toByteArray()
                else -> "application/json; charset=utf-8" to
                        synchronized(data) { Call(call.base, query + form(String(body, Charsets.UTF_8))).answer(path.substringAfterLast('/')) }?.let { gson.toJson(it).toByteArray() }
            }
            ex.responseHeaders.add("Content-Type", mime)
            if (bytes == null) ex.sendResponseHeaders(404, -1)
            else {
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1)
        } finally {
            ex.close()
        }
    }

    private fun form(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** part name -> (file name, content) */
    private fun multipart(body: ByteArray, type: String): Map<String, Pair<String?, ByteArray>> {
        val boundary = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
        return String(body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    /** One request: base is this server's address as the client sees it, f the request's fields. */
    private inner class Call(val base: String, val f: Map<String, String>) {
        private fun field(name: String) = f[name]?.trim() ?: ""
        private fun img(name: String) = "$base/img/$name.png"
        private fun ok(vararg pairs: Pair<String, Any?>) = linkedMapOf("status" to "OK", "error" to "", *pairs)
        private fun ko(code: String) = mapOf("status" to "KO", "error" to code)
        private fun dateTime(d: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d)
        private fun day(d: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d)

        fun answer(service: String): Any? = when (service) {
            // sports web service
            "initialData" -> initialData()
            "competitions" -> competitions()
            "competitionInformation" -> group()?.let { competitionInformation(it) } ?: ko("203")
            "results" -> group()?.let { g -> ok("partidos" to g.matches.filter { "${it.day}" == field("jornada") }.map { matchJson(it) }) } ?: ko("203")
            "preview" -> match()?.let { ok("previo" to preview(it)) } ?: ko("206")
            "classification" -> group()?.let { g -> ok("clasificacion" to classification(g, matchDay())) } ?: ko("203")
            "calendar" -> group()?.let { g -> ok("calendarios" to g.matches.sortedBy { it.day }.map { calendarItem(it) }) } ?: ko("203")
            "scorers" -> group()?.let { ok("goleadores" to scorers(it, matchDay())) } ?: ko("203")
            "goalkeepers" -> group()?.let { ok("porteros" to if (seasonMatches(it)) goalkeepers(it, matchDay()) else listOf()) } ?: ko("203")
            "admonitions" -> group()?.let { ok("amonestados" to if (seasonMatches(it)) admonitions(it, matchDay()) else listOf()) } ?: ko("203")
            "sanctions" -> group()?.let { ok("sancionados" to sanctions(it, matchDay())) } ?: ko("203")
            "fairPlay" -> group()?.let { ok("juego_limpio" to fairPlay(it)) } ?: ko("203")
            "record" -> match()?.takeIf { it.finished }?.let { ok("acta" to record(it)) } ?: ko("206")
            "stadium" -> data.stadiums.find { it.id == field("id_estadio") }?.let { ok("estadio" to stadium(it)) } ?: ko("16")
            "team" -> data.teams.find { it.id == field("id_equipo") }?.let { ok("equipo" to team(it, season())) } ?: ko("7")
            "player" -> data.people.find { it.id == field("id_jugador") }?.let { ok("detalles" to player(it, season())) } ?: ko("217")
            "wannaSee" -> wannaSee()
            "clubsSearch" -> ok("clubs" to found(data.clubs, { it.name }) { c -> c.teams.any { inAmbit(it) } }.map { searchClub(it) })
            "teamsSearch" -> ok("equipos" to found(data.teams, { it.name }) { inAmbit(it) }.map { searchTeam(it) })
            "playersSearch" -> ok("jugadores" to found(data.people, { it.name }) { !it.staff && inAmbit(it.team) }.map { searchPlayer(it) })
            "registerForPush" -> registerForPush()
            "unregisterForPush" -> data.pushes.remove(field("id_push"))?.let { data.subscriptions.remove(field("id_push")); ok() } ?: ko("12")
            "subscribeToEntity" -> subscription(true)
            "unsubscribeToEntity" -> subscription(false)
            "localidades" -> ok("localidades" to data.localities.filter { it.second == field("idProvincia") }
                .map { mapOf("id" to it.first, "idMunicipio" to it.first.substring(2), "idProvincia" to it.second, "nombre" to it.third) })
            "validateDocumentEmail" -> validate(field("dni"), field("email")) ?: ok()
            "loginIsquad" -> loginIsquad()
            "qrLogin" -> if (field("user") == data.user.id && field("token_id") == data.user.token && field("token_sesion").isNotEmpty()) ok() else ko("1002")
            "getLicenciasAfiliado" -> if (field("token") == data.user.token) ok("licencias" to data.user.licences.map { licence(it) }) else ko("1003")
            "rolesFairPlay" -> data.roles.map { mapOf("id" to it.first, "nombre" to it.second) }
            // ads and push service
            "getdataclient" -> client()?.let {
                ok("id_canal_youtube" to data.youtubeChannel, "url_noticias" to "$base/noticias/", "attributes" to listOf(
                    mapOf("type" to "1", "name" to "Televisión", "url" to "https://tv.example/"),
                    mapOf("type" to "2", "name" to "Directo", "url" to "https://www.youtube.com/channel/${data.youtubeChannel}/live")))
            } ?: ko("1")
            "getappdirectpubli" -> client()?.let { directAds() } ?: ko("1")
            "adduser" -> client()?.takeIf { field("token").isNotEmpty() }?.let { data.devices.getOrPut(it) { mutableSetOf() }.add(field("token")); ok() } ?: ko("2")
            "getclientesrrhh" -> data.sports.map { mapOf("id" to it.first, "nombre" to it.second) }
            else -> null
        }

        private fun group() = data.groups.find { it.id == field("id_grupo") }
        private fun match() = data.matches.find { it.id == field("id_partido") }
        private fun matchDay() = field("jornada").toIntOrNull() ?: Int.MAX_VALUE
        private fun season() = data.seasons.find { it.id == field("id_temporada") } ?: data.seasons.first { it.active }
        private fun seasonMatches(g: Group) = field("id_temporada").let { it.isEmpty() || it == g.competition.season.id }
        private fun client() = field("pid").takeIf { it in data.iSpotClients }
        private fun inAmbit(t: Team) = field("id_ambito").let { a -> data.groups.any { g -> t in g.teams && g.competition.season.active && (a.isEmpty() || g.competition.ambit == a) } }

        /** Text search ignoring case and accents; an empty text finds nothing. */
        private fun <T> found(items: List<T>, text: (T) -> String, keep: (T) -> Boolean): List<T> {
            fun plain(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
            val q = plain(field("cadena"))
            return if (q.isEmpty()) listOf() else items.filter { plain(text(it)).contains(q) && keep(it) }
        }

        // COMPETITIONS

        private fun competitionsOf(season: Season, ambit: String) =
            data.competitions.filter { it.season == season && (ambit.isEmpty() || it.ambit == ambit) }

        private fun competitionJson(c: Competition) = mapOf("id" to c.id, "nombre" to c.name, "categoria" to c.modality, "id_superficie" to c.surface,
            "fases" to c.groups.groupBy { it.phaseId }.map { (id, groups) ->
                mapOf("id" to id, "nombre" to groups[0].phaseName, "grupos" to groups.map { mapOf("id" to it.id, "nombre" to it.name) })
            })

        private fun initialData(): Any {
            val federation = { fd: Federation -> linkedMapOf("id" to fd.id, "nombre" to fd.name, "idTerritorial" to fd.territorialId, "nombreMovil" to fd.shortName,
                "isTerritorial" to if (fd.territorial) "1" else "0", "emailSoporte" to fd.email, "asunto" to "Consulta desde la app", "activa" to "1",
                "urlImagen" to img("federacion${fd.id}"), "idClienteIspot" to data.iSpotClients[0]) }
            return ok("temporadas" to data.seasons.map { mapOf("id" to it.id, "nombre" to it.name, "activa" to if (it.active) "1" else "0") },
                "modalidades" to data.modalities.map { mapOf("id" to it.first, "nombre" to it.second) },
                "competiciones" to competitionsOf(data.seasons.first { it.active }, field("id_ambito")).map { competitionJson(it) },
                "eventos" to data.eventTypes.map { mapOf("id" to it.first, "nombre" to it.second, "icono" to img("evento${it.first}"), "icono_negro" to img("evento${it.first}_negro")) },
                "paises" to data.countries.map { mapOf("id" to it.first, "nombre" to it.second, "codigo" to it.third) },
                "federacionesTerritoriales" to data.federations.filter { it.territorial }.map(federation),
                "federacionesProvinciales" to data.federations.filter { !it.territorial }.map { federation(it).apply { remove("emailSoporte"); remove("asunto") } },
                "tiposDocumento" to data.documentTypes.map { mapOf("id" to it.first, "nombre" to it.second) },
                "sexos" to data.sexes.map { mapOf("id" to it.first, "nombre" to it.second) },
                "provincias" to data.provinces.map { mapOf("id" to it.first, "idComunidad" to it.second, "nombre" to it.third) })
        }

        private fun competitions(): Any {
            if (field("id_ambito").isEmpty()) return ko("204")
            val season = data.seasons.find { it.id == field("id_temporada") } ?: return ko("205")
            return ok("competiciones" to competitionsOf(season, field("id_ambito")).map { competitionJson(it) })
        }

        /** The current match day is the first with a match still to play, or else the last. */
        private fun competitionInformation(g: Group): Any {
            val days = g.matches.groupBy { it.day }.toSortedMap()
            val current = days.entries.firstOrNull { (_, ms) -> ms.any { !it.finished } }?.key ?: days.lastKey()
            return ok("jornada_actual" to current, "total_jornadas" to days.size,
                "fechas_jornadas" to days.map { (d, ms) -> mapOf("jornada" to "$d", "fecha" to day(ms.minOf { it.date }), "ronda" to if (d <= days.size / 2) 1 else 2) },
                "resultados" to days.getValue(current).map { matchJson(it) })
        }

        private fun status(m: Match) = when {
            m.finished -> "Finalizado"
            m.date.time <= System.currentTimeMillis() -> "En progreso"
            else -> "Pendiente"
        }

        private fun matchJson(m: Match): Map<String, Any?> {
            val table = table(m.group, m.day - 1)
            return mapOf("id" to m.id, "id_estadio" to m.local.club.stadium.id, "id_local" to m.local.id,
                "posicion_local" to "${table.indexOfFirst { it.team == m.local } + 1}", "nombre_local" to m.local.name, "url_escudo_local" to img("escudo${m.local.id}"),
                "resultado_local" to (m.localGoals?.toString() ?: ""), "id_visitante" to m.visitor.id,
                "posicion_visitante" to "${table.indexOfFirst { it.team == m.visitor } + 1}", "nombre_visitante" to m.visitor.name,
                "url_escudo_visitante" to img("escudo${m.visitor.id}"), "resultado_visitante" to (m.visitorGoals?.toString() ?: ""),
                "estado_partido" to status(m), "fecha" to dateTime(m.date), "acta_subida" to if (m.finished) "1" else "0",
                "jornada" to "${m.day}", "nombre_competicion" to m.group.competition.name, "id_grupo" to m.group.id)
        }

        private fun preview(m: Match): Any {
            val s = m.local.club.stadium
            return mapOf("id_estadio" to s.id, "nombre_estadio" to s.name, "codigo_aemet" to data.localities.find { it.third == s.city }?.first,
                "localidad" to s.city, "id_local" to m.local.id, "nombre_local" to m.local.name, "id_visitante" to m.visitor.id,
                "nombre_visitante" to m.visitor.name, "estado_partido" to status(m), "fecha" to day(m.date),
                "hora" to SimpleDateFormat("HH:mm:ss", Locale.US).format(m.date),
                "arbitros" to m.referees.mapIndexed { i, r -> mapOf("tipo" to listOf("Principal", "Segundo")[i], "arbitro" to r, "foto" to img("arbitro${i + 1}")) },
                "longitud" to s.longitude, "latitud" to s.latitude, "google_maps" to maps(s), "imagen_estadio" to img("estadio${s.id}"),
                "direccion" to s.address, "provincia" to s.province)
        }

        /** Beach venues have no maps link: the stadium screen then builds a geo: one from the coordinates. */
        private fun maps(s: Stadium) = "https://www.google.com/maps/search/?api=1&query=${s.latitude},${s.longitude}".takeIf { s.surface != "Arena" }

        private fun calendarItem(m: Match) = mapOf("id_local" to m.local.id, "url_escudo_local" to img("escudo${m.local.id}"),
            "url_escudo_visitante" to img("escudo${m.visitor.id}"), "nombre_local" to m.local.name, "id_equipo_visitante" to m.visitor.id,
            "nombre_visitante" to m.visitor.name, "fecha" to dateTime(m.date), "jornada" to m.day)

        // STANDINGS AND STATS

        inner class Row(val team: Team) {
            var won = 0; var draw = 0; var lost = 0; var scored = 0; var conceded = 0
            val results = mutableListOf<Int>()
            val played get() = won + draw + lost
            val points get() = 3 * won + draw
            fun add(f: Int, a: Int) {
                scored += f; conceded += a
                val r = (f - a).sign
                when (r) { 1 -> won++; 0 -> draw++; else -> lost++ }
                results.add(r)
            }
        }

        /** Standings after the given match day, from the results of the group's played matches. */
        private fun table(g: Group, upTo: Int): List<Row> {
            val rows = g.teams.associateWith { Row(it) }
            g.matches.filter { it.finished && it.day <= upTo }.sortedBy { it.day }.forEach {
                rows.getValue(it.local).add(it.localGoals!!, it.visitorGoals!!)
                rows.getValue(it.visitor).add(it.visitorGoals!!, it.localGoals!!)
            }
            return rows.values.sortedWith(compareBy({ -it.points }, { it.conceded - it.scored }, { -it.scored }, { it.team.name }))
        }

        private fun classification(g: Group, upTo: Int): List<Any> {
            val day = minOf(upTo, g.matches.maxOf { it.day })
            val before = table(g, day - 1)
            return table(g, day).mapIndexed { i, r ->
                mapOf("id_equipo" to r.team.id, "nombre_equipo" to r.team.name, "url_escudo" to img("escudo${r.team.id}"), "posicion" to "${i + 1}",
                    "evolucion" to "${before.indexOfFirst { it.team == r.team } - i}", "puntos" to "${r.points}", "jugados" to "${r.played}",
                    "ganados" to "${r.won}", "empatados" to "${r.draw}", "perdidos" to "${r.lost}", "goles_a_favor" to "${r.scored}",
                    "goles_en_contra" to "${r.conceded}", "racha" to r.results.takeLast(5).joinToString(","))
            }
        }

        private fun events(g: Group, upTo: Int, type: String) =
            g.matches.filter { it.finished && it.day <= upTo }.flatMap { m -> m.events.filter { it.type == type }.map { m to it } }

        private fun personJson(p: Person) = linkedMapOf<String, Any?>("id" to p.id, "nombre" to p.name, "imagen" to img("jugador${p.id}"),
            "id_equipo" to p.team.id, "nombre_equipo" to p.team.name, "imagen_equipo" to img("escudo${p.team.id}"))

        private fun scorers(g: Group, upTo: Int) = events(g, upTo, "15").groupBy { it.second.player!! }
            .entries.sortedWith(compareBy({ -it.value.size }, { it.key.name })).mapIndexed { i, (p, goals) ->
                personJson(p).apply { put("goles", goals.size); put("posicion", "${i + 1}") }
            }

        private fun goalkeepers(g: Group, upTo: Int) = table(g, upTo).filter { it.played > 0 }.map { r ->
            r to r.conceded.toDouble() / r.played
        }.sortedBy { it.second }.mapIndexed { i, (r, coefficient) ->
            personJson(r.team.crew.first { it.goalkeeper }).apply {
                put("posicion", "${i + 1}"); put("clase", "Jugador"); put("goles_encajados", r.conceded)
                put("minutos_jugados", r.played * 40); put("partidos", r.played); put("coeficiente", Math.round(coefficient * 100) / 100.0)
            }
        }

        private fun admonitions(g: Group, upTo: Int) = (events(g, upTo, "2") + events(g, upTo, "8")).groupBy { it.second.player!! }
            .entries.sortedWith(compareBy({ -it.value.size }, { it.key.name })).mapIndexed { i, (p, cards) ->
                val red = cards.count { it.second.type == "8" }
                personJson(p).apply {
                    put("posicion", "${i + 1}"); put("amonestaciones", cards.size); put("total_amarillas", cards.size - red)
                    put("dobles_amarillas", 0); put("total_rojas", red)
                }
            }

        private fun playerSanction(p: Person) = mapOf("articulo" to "Art. 8", "castigo" to "1 partido de suspensión", "motivo" to "Expulsión directa",
            "tipo_licencia" to "Jugador", "id" to p.id, "nombre" to p.name, "imagen" to img("jugador${p.id}"))

        /** One committee decision per match day with red cards, two days after the match day. */
        private fun sanctions(g: Group, upTo: Int) = events(g, upTo, "8").groupBy { it.first.day }.toSortedMap().map { (_, reds) ->
            val date = Date(reds.maxOf { it.first.date.time } + 48 * ServerData.HOUR)
            mapOf("fecha" to dateTime(date), "equipos" to reds.groupBy { it.second.team }.map { (t, es) ->
                mapOf("id" to t.id, "nombre" to t.name, "imagen" to img("escudo${t.id}"), "sancionados" to es.map { playerSanction(it.second.player!!) })
            })
        }

        /** One point a yellow card, three a red one; fewer points a match rank higher. */
        private fun fairPlay(g: Group) = table(g, Int.MAX_VALUE).filter { it.played > 0 }.map { r ->
            val points = events(g, Int.MAX_VALUE, "2").count { it.second.team == r.team } + 3 * events(g, Int.MAX_VALUE, "8").count { it.second.team == r.team }
            Triple(r, points.toDouble(), points.toDouble() / r.played)
        }.sortedBy { it.third }.mapIndexed { i, (r, points, coefficient) ->
            mapOf("posicion" to "${i + 1}", "id" to r.team.id, "nombre" to r.team.name, "imagen" to img("escudo${r.team.id}"),
                "puntos" to points, "partidos" to r.played, "coeficiente" to Math.round(coefficient * 100) / 100.0)
        }

        // MATCH RECORD, STADIUM, TEAM AND PLAYER

        /** minuto is the minute within the event's part (bloque), as the record screen's evolution chart counts goals. */
        private fun record(m: Match) = mapOf(
            "jugadores" to (m.local.crew + m.visitor.crew).map { p ->
                mapOf("id" to p.id, "nombre" to p.name, "imagen" to img("jugador${p.id}"), "clase" to if (p.staff) "Entrenador" else "Jugador",
                    "id_equipo" to p.team.id, "nombre_equipo" to p.team.name, "tipo_humano" to if (p.staff) "Técnico" else "Jugador",
                    "titular" to if (p.starting) "1" else "0", "es_portero" to if (p.goalkeeper) "1" else "0",
                    "es_staff" to if (p.staff) "1" else "0", "dorsal" to p.dorsal?.toString(), "es_capitan" to if (p.captain) "1" else "0")
            },
            "eventos" to m.events.map { e ->
                mapOf("idEvento" to e.id, "idTipo" to e.type, "bloque" to if (e.minute < 20) "1ª Parte" else "2ª Parte", "minuto" to "${e.minute % 20}",
                    "evento" to data.eventTypes.first { it.first == e.type }.second, "idEquipo" to e.team.id, "idJugador" to e.player?.id,
                    "nombreJugador" to (e.player?.name ?: ""))
            },
            "minutos_jugados" to 40, "minutos_parte" to 20, "numero_partes" to 2)

        private fun stadium(s: Stadium) = mapOf("nombre" to s.name, "direccion" to s.address, "localidad" to s.city, "codigo_postal" to s.postalCode,
            "provincia" to s.province, "tipo_superficie" to s.surface, "tipo_luz" to "Artificial",
            "modalidades" to if (s.surface == "Arena") "Fútbol Playa" else "Fútbol Sala", "aforo" to s.capacity, "longitud" to "${s.longitude}",
            "latitud" to "${s.latitude}", "url_imagen_estadio" to img("estadio${s.id}"), "google_maps" to maps(s))

        private fun seasonsOf(t: Team) = data.seasons.filter { s -> data.groups.any { t in it.teams && it.competition.season == s } }
            .map { mapOf("id" to it.id, "nombre" to it.name) }

        private fun team(t: Team, season: Season): Any {
            val groups = data.groups.filter { t in it.teams && it.competition.season == season }
            val s = t.club.stadium
            return mapOf("id" to t.id, "nombre" to t.name, "imagen" to img("escudo${t.id}"), "direccion" to s.address, "localidad" to s.city,
                "provincia" to s.province, "telefono" to "91 555 0${t.id.padStart(3, '0')}", "camiseta_rgb" to t.colors,
                "pantalon_rgb" to t.colors.substringAfter('/'), "medias_rgb" to t.colors.substringBefore('/'), "estadio" to s.name,
                "diaDeseado" to "Sábado", "horaDeseada" to "18:00", "url_imagen_estadio" to img("estadio${s.id}"), "id_estadio" to s.id,
                "longitud" to s.longitude, "latitud" to s.latitude,
                "plantilla" to t.crew.map { mapOf("id" to it.id, "nombre" to it.name, "imagen" to img("jugador${it.id}"),
                    "clase" to if (it.staff) "Entrenador" else "Jugador", "es_jugador" to if (it.staff) "0" else "1") },
                "competicion" to groups.joinToString(",") { it.competition.name }, "fase" to groups.joinToString(",") { it.phaseName },
                "grupo" to groups.joinToString(",") { it.name }, "competicion_ids" to groups.joinToString(",") { it.competition.id },
                "fase_ids" to groups.joinToString(",") { it.phaseId }, "grupo_ids" to groups.joinToString(",") { it.id },
                "trayectoria" to groups.flatMap { g -> g.matches.filter { it.local == t || it.visitor == t } }.sortedBy { it.date }.map { matchJson(it) },
                "estadisticas" to groups.flatMap { g ->
                    g.matches.filter { it.finished }.map { it.day }.distinct().sorted().map { d ->
                        val table = table(g, d)
                        val r = table.first { it.team == t }
                        mapOf("id_grupo" to g.id, "posicion" to "${table.indexOf(r) + 1}", "puntos" to "${r.points}", "jugados" to "${r.played}",
                            "ganados" to "${r.won}", "perdidos" to "${r.lost}", "goles_a_favor" to "${r.scored}", "goles_en_contra" to "${r.conceded}")
                    }
                },
                "tipo_camiseta" to "1", "equipos_totales" to groups.joinToString(",") { "${it.teams.size}" }, "temporadas" to seasonsOf(t))
        }

        private fun player(p: Person, season: Season): Any {
            val groups = data.groups.filter { p.team in it.teams && it.competition.season == season }
            val played = { g: Group -> g.matches.count { it.finished && (it.local == p.team || it.visitor == p.team) } }
            val own = { g: Group, type: String -> events(g, Int.MAX_VALUE, type).count { it.second.player == p } }
            return mapOf("id" to p.id, "nombre" to p.name, "clase" to if (p.staff) "Entrenador" else "Jugador", "imagen" to img("jugador${p.id}"),
                "fecha_nacimiento" to p.birthDate, "apodo" to p.name.substringAfter(", "), "altura_jugador" to "1,${70 + p.id.toInt() % 20}",
                "peso_jugador" to "${65 + p.id.toInt() % 15}", "temporadas" to seasonsOf(p.team),
                "estadisticas" to groups.map { g ->
                    mapOf("nombre" to "${g.competition.name} - ${g.name}", "goles" to own(g, "15"), "amarillas" to own(g, "2"),
                        "dobles_amarillas" to 0, "rojas" to own(g, "8"), "minutos" to played(g) * 40, "partidos" to played(g))
                },
                "sanciones" to groups.flatMap { g -> events(g, Int.MAX_VALUE, "8").filter { it.second.player == p } }.map { playerSanction(p) },
                "datos_equipos" to listOf(mapOf("id" to p.team.id, "nombre" to p.team.name, "imagen" to img("escudo${p.team.id}"), "equipo_principal" to 1)))
        }

        // WEATHER

        /** AEMET's answer for a municipality's forecast (path .../diaria/{code} or .../horaria/{code}): its data is at datos. */
        fun forecastLink(path: String): Any {
            val (kind, code) = path.trimEnd('/').split('/').takeLast(2)
            // AEMET OpenData turns away a request without a valid api_key and sends a metadatos
            // link beside datos; here no key is read and only datos is given.
            return if (data.localities.none { it.first == code }) mapOf("descripcion" to "No hay datos que satisfagan esos criterios", "estado" to 404)
            else mapOf("descripcion" to "exito", "estado" to 200, "datos" to "$base/opendata/sh/$kind-$code")
        }

        /** The daily forecast covers today and the next six days; the hourly one today and the next two, hour by hour. */
        fun forecast(name: String): Any? {
            val (kind, code) = name.split('-').takeIf { it.size == 2 } ?: return null
            val locality = data.localities.find { it.first == code } ?: return null
            val hourly = kind == "horaria"
            val days = (0 until if (hourly) 3 else 7).map { d -> Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, d) }.time }
            // AEMET's own forecast carries temperatures, rain chance, wind and more for each day
            // and splits the daily sky state into several periods; this one holds only sky states,
            // with a single 00-24 period a day in the daily kind.
            return listOf(mapOf("nombre" to locality.third, "provincia" to data.provinces.first { it.first == locality.second }.third, "id" to code,
                "elaborado" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()), "prediccion" to mapOf("dia" to days.map { d ->
                    mapOf("fecha" to day(d) + "T00:00:00", "estadoCielo" to
                            (if (hourly) (0..23).map { h -> "%02d".format(h) to data.sky(code, d, h) } else listOf("00-24" to data.sky(code, d, null)))
                                .map { (period, sky) -> mapOf("value" to sky.first, "periodo" to period, "descripcion" to sky.second) })
                })))
        }

        // NEARBY MATCHES

        /** Matches not yet played that start within the given hours, at most the given km away. */
        private fun wannaSee(): Any {
            val lat = field("latitud").replace(',', '.').toDoubleOrNull() ?: return ko("220")
            val lon = field("longitud").replace(',', '.').toDoubleOrNull() ?: return ko("220")
            val hours = field("horas").toDoubleOrNull() ?: return ko("220")
            val km = field("distancia").toDoubleOrNull() ?: return ko("220")
            val now = System.currentTimeMillis()
            return ok("partidos" to data.matches.filter {
                !it.finished && it.date.time >= now && it.date.time <= now + hours * ServerData.HOUR &&
                        distance(lat, lon, it.local.club.stadium.latitude, it.local.club.stadium.longitude) <= km
            }.sortedBy { it.date }.map { m ->
                val s = m.local.club.stadium
                mapOf("id" to m.id, "id_local" to m.local.id, "id_visitante" to m.visitor.id, "nombre_local" to m.local.name,
                    "imagen_local" to img("escudo${m.local.id}"), "nombre_visitante" to m.visitor.name, "imagen_visitante" to img("escudo${m.visitor.id}"),
                    "fecha" to dateTime(m.date), "competicion" to m.group.competition.name, "fase" to m.group.phaseName, "grupo" to m.group.name,
                    "id_competicion" to m.group.competition.id, "id_fase" to m.group.phaseId, "id_grupo" to m.group.id, "nombre_estadio" to s.name,
                    "direccion" to s.address, "ciudad" to s.city, "provincia" to s.province, "codigo_postal" to s.postalCode, "capacidad" to s.capacity,
                    "latitud" to "${s.latitude}", "longitud" to "${s.longitude}", "luz" to "Artificial", "superficie" to s.surface)
            })
        }

        private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val r = Math::toRadians
            val a = sin(r(lat2 - lat1) / 2).pow(2) + cos(r(lat1)) * cos(r(lat2)) * sin(r(lon2 - lon1) / 2).pow(2)
            return 2 * 6371 * asin(sqrt(a))
        }

        // SEARCH AND SUBSCRIPTIONS

        private fun activeGroups(t: Team) = data.groups.filter { t in it.teams && it.competition.season.active }

        private fun searchTeam(t: Team): Map<String, Any?> {
            val groups = activeGroups(t)
            return mapOf("id" to t.id, "nombre" to t.name, "imagen" to img("escudo${t.id}"),
                "ids_competiciones" to groups.map { it.competition.id }, "ids_fases" to groups.map { it.phaseId }, "ids_grupos" to groups.map { it.id },
                "nombres_competiciones" to groups.map { it.competition.name }, "nombres_fases" to groups.map { it.phaseName },
                "nombres_grupos" to groups.map { it.name })
        }

        private fun searchClub(c: Club) = mapOf("id" to c.id, "nombre" to c.name, "imagen" to img("club${c.id}"), "equipos" to c.teams.map { searchTeam(it) })

        private fun searchPlayer(p: Person) = mapOf("id" to p.id, "nombre" to p.name, "imagen" to img("jugador${p.id}"), "clase" to "Jugador",
            "apodo" to p.name.substringAfter(", "))

        /** A new push id is handed out when none is sent; a known one is already registered (10). */
        private fun registerForPush(): Any {
            val id = field("id_push")
            if (id.isNotEmpty() && data.pushes.containsKey(id)) return ko("10")
            val pushId = id.ifEmpty { "${7001 + data.pushes.size}" }
            data.pushes[pushId] = field("token_firebase")
            return ok("id_push" to pushId)
        }

        /** Entity types: 1 team, 2 club, 3 player, 4 competition (by group id). */
        private fun subscription(subscribe: Boolean): Any {
            val pushId = field("id_push").takeIf { data.pushes.containsKey(it) } ?: return ko("211")
            val id = field("id_entidad")
            val entity: Map<String, Any?> = when (field("tipo_entidad")) {
                "1" -> data.teams.find { it.id == id }?.let { mapOf("equipos" to listOf(searchTeam(it))) }
                "2" -> data.clubs.find { it.id == id }?.let { mapOf("club" to searchClub(it), "equipos" to it.teams.map { t -> searchTeam(t) }) }
                "3" -> data.people.find { it.id == id && !it.staff }?.let { mapOf("jugador" to searchPlayer(it)) }
                "4" -> data.groups.find { it.id == id }?.let { g ->
                    mapOf("competiciones" to listOf(mapOf("id" to g.competition.id, "id_fase" to g.phaseId, "id_grupo" to g.id,
                        "modalidad" to data.modalities.first { it.first == g.competition.modality }.second, "nombre" to g.competition.name,
                        "fase" to g.phaseName, "grupo" to g.name)))
                }
                else -> null
            } ?: return ko("210")
            val set = data.subscriptions.getOrPut(pushId) { mutableSetOf() }
            val key = field("tipo_entidad") + ":" + id
            if (subscribe && !set.add(key)) return ko("10")
            if (!subscribe && !set.remove(key)) return ko("12")
            return ok("competiciones" to listOf<Any>(), *entity.toList().toTypedArray())
        }

        // AFFILIATION, LOG IN AND LICENCES

        /** 1017: the document is already affiliated; 1018: the e-mail is. */
        private fun validate(document: String, email: String): Any? {
            val taken = data.affiliates + (data.user.document to data.user.email)
            return when {
                document.isEmpty() || taken.any { it.first.equals(document, true) } -> ko("1017")
                email.isEmpty() || taken.any { it.second.equals(email, true) } -> ko("1018")
                else -> null
            }
        }

        /**
         * The form needs every personal field and the photo and both sides of the document; an
         * under-age applicant also needs the tutor's data, document and signed authorisation.
         */
        fun affiliation(parts: Map<String, Pair<String?, ByteArray>>): Any {
            val text = { name: String -> parts[name]?.second?.toString(Charsets.UTF_8)?.trim() ?: "" }
            val file = { name: String -> parts[name]?.let { !it.first.isNullOrEmpty() && it.second.isNotEmpty() } ?: false }
            val required = listOf("nacionalidad", "tipoIdentificacion", "numeroIdentificacion", "idFederacion", "fechaNacimiento", "email", "password",
                "nombre", "apellidos", "telefono", "sexo", "paisNacimiento", "pais", "direccion", "idProvincia", "idLocalidad", "codigoPostal",
                "fechaValidezIdentificacion")
            val birth = try { SimpleDateFormat("d/M/yyyy", Locale.US).apply { isLenient = false }.parse(text("fechaNacimiento")) } catch (e: Exception) { null }
                ?: return ko("1020")
            val adult = Calendar.getInstance().apply { time = birth; add(Calendar.YEAR, 18) }.time <= Date()
            val tutor = listOf("nombreTutor", "apellidoTutor", "tipoIdentificacionTutor", "numeroIdentificacionTutor")
            if (required.any { text(it).isEmpty() } || !listOf("imagenUsuario", "identificacionFrontal", "identificacionVuelta").all(file) ||
                (!adult && (tutor.any { text(it).isEmpty() } || !file("documentoAutorizacion") || !file("documentoIdentificacionTutor")))) return ko("1020")
            return synchronized(data) {
                validate(text("numeroIdentificacion"), text("email")) ?: ok().also { data.affiliates.add(text("numeroIdentificacion") to text("email")) }
            }
        }

        private fun loginIsquad(): Any {
            val u = data.user
            if (field("password") != u.password || listOf(u.email, u.document).none { it.equals(field("usuario"), true) }) return ko("1001")
            return ok("response" to mapOf("id" to u.id, "tokenId" to u.token, "nombre" to u.name, "apellidos" to u.surname, "urlFoto" to img("usuario${u.id}")))
        }

        private fun licence(l: Licence) = mapOf("iDCategoria" to l.categoryId, "iDEquipo" to l.team.id, "isPlaya" to l.beach,
            "nombreCategoria" to l.category, "nombreEquipo" to l.team.name, "URLClub" to img("club${l.team.club.id}"),
            "urlCompleta" to "licencia.pdf?ficha=${l.id}", "urlTipo" to "pdf", "IDFicha" to l.id)

        /** Licence PDFs are named by their ficha query field; the parental authorisation is a form. */
        fun pdf(name: String): ByteArray? = when (name) {
            "licencia.pdf" -> data.user.licences.find { it.id == field("ficha") }?.let {
                pdf(listOf("Licencia federativa ${it.id}", "${data.user.name} ${data.user.surname} - ${data.user.document}", it.category, it.team.name))
            }
            "autorizacion_paterna.pdf" -> pdf(listOf("Autorizacion paterna", "D./Dna. ____________________ con documento ____________",
                "autoriza al menor ____________________ a afiliarse.", "Firma:"))
            else -> null
        }

        // ADS

        private fun directAds() = ok("imagenes" to listOf("2" to "Tienda oficial", "2" to "Campus de verano", "4" to "Patrocinador inferior",
            "5" to "Patrocinador superior", "38" to "Patrocinador oficial", "39" to "Descuento socios", "1" to "Sorteo").mapIndexed { i, (type, title) ->
            mapOf("enlace" to "https://ads.example/anuncio/${i + 1}", "id_tipo" to type, "img" to img("anuncio${i + 1}"), "titulo" to title)
        })

        // NEWS AND VIDEOS

        private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        /**
         * Pages of three news items, counted from 0 as the app asks for them; a page past the end is
         * empty. Each item's content is its image and first paragraph; the post page has the whole text.
         */
        fun feed(page: Int): String {
            val format = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.UK)
            val items = data.news.drop(maxOf(page, 0) * 3).take(3).joinToString("") { n ->
                val content = "<p><img src=\"${img("noticia_${n.slug}")}\" alt=\"\"/></p><p>${n.paragraphs[0]}</p>"
                "<item><title>${escape(n.title)}</title><link>$base/noticias/post/${n.slug}</link><pubDate>${format.format(n.date)}</pubDate>" +
                        "<description>${escape(n.paragraphs[0])}</description><content:encoded>${escape(content)}</content:encoded></item>"
            }
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">" +
                    "<channel><title>Noticias</title><link>$base/noticias/</link><description>Noticias de la federación</description>$items</channel></rss>"
        }

        fun post(slug: String): String? = data.news.find { it.slug == slug }?.let { n ->
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${escape(n.title)}</title></head><body><div class=\"container\"><div class=\"row\">" +
                    "<div class=\"col-12 post-content\"><h1>${escape(n.title)}</h1><div class=\"submitted\">${day(n.date)}</div>" +
                    "<div class=\"field field-name-field-imagen field-type-image field-label-hidden field-wrapper\"><img src=\"${img("noticia_${n.slug}")}\"></div>" +
                    "<div class=\"field field-name-body\">${n.paragraphs.joinToString("") { "<p>${escape(it)}</p>" }}</div>" +
                    "<div class=\"socials clearfix\"><a href=\"$base/noticias/post/${n.slug}\">Compartir</a></div></div></div></div></body></html>"
        }

        /** The channel's video list, carried like the real page as the ytInitialData object. */
        fun channelPage(): String {
            val items = data.videos.map { (id, title) ->
                mapOf("richItemRenderer" to mapOf("content" to mapOf("videoRenderer" to mapOf("videoId" to id,
                    "title" to mapOf("runs" to listOf(mapOf("text" to title))),
                    "thumbnail" to mapOf("thumbnails" to listOf(mapOf("url" to img("video_${id}_mq"), "width" to 320), mapOf("url" to img("video_${id}_hq"), "width" to 480)))))))
            }
            val initial = mapOf("contents" to mapOf("twoColumnBrowseResultsRenderer" to mapOf("tabs" to listOf(
                mapOf("tabRenderer" to mapOf("title" to "Vídeos", "content" to mapOf("richGridRenderer" to mapOf("contents" to items))))))))
            // The real channel page holds far more than this one script, and each video there has
            // more fields than the id, title and two thumbnails given here.
            return "<!DOCTYPE html><html><head><title>Canal</title></head><body><script>var ytInitialData = ${gson.toJson(initial)};</script></body></html>"
        }
    }

    /** A one-page PDF showing the given lines. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 14 Tf 60 ${760 - 24 * i} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

        /** Starts the server (on the port given as first argument, or a free one) and prints its port. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(IsquadServer().start(args.firstOrNull()?.toIntOrNull() ?: 0))
        }
    }
}
