/*
 * Stand-in data for the app's remote hosts (sports web service, ads/push service, news site,
 * YouTube channel page, licence files): the small data set IsquadServer answers from. Match dates
 * are set around the moment the data is built, so results, pending match days and nearby matches
 * stay current.
 */
package server

import java.util.Calendar
import java.util.Date

class Season(val id: String, val name: String, val active: Boolean)

class Federation(val id: String, val name: String, val shortName: String, val territorialId: String, val territorial: Boolean, val email: String?)

class Stadium(
    val id: String, val name: String, val address: String, val city: String, val province: String,
    val postalCode: String, val latitude: Double, val longitude: Double, val surface: String, val capacity: String
)

class Club(val id: String, val name: String, val stadium: Stadium) {
    val teams = mutableListOf<Team>()
}

class Team(val id: String, val name: String, val club: Club, val colors: String) {
    val crew = mutableListOf<Person>()
}

class Person(
    val id: String, val name: String, val team: Team, val dorsal: Int?, val goalkeeper: Boolean,
    val staff: Boolean, val captain: Boolean, val birthDate: String
) {
    /** In a match record the crew's second player (dorsal 4) is a substitute; the other players start. */
    val starting get() = !staff && team.crew.indexOf(this) != 1
}

class Competition(val id: String, val name: String, val modality: String, val surface: String, val season: Season, val ambit: String) {
    val groups = mutableListOf<Group>()
}

class Group(val id: String, val name: String, val phaseId: String, val phaseName: String, val competition: Competition, val teams: List<Team>) {
    val matches = mutableListOf<Match>()
}

/**
 * type is the event type id of the initial data: 15 goal, 2 yellow card, 8 red card, 30 time-out (the
 * ids the app's record screen counts by).
 */
class Event(val id: String, val type: String, val minute: Int, val team: Team, val player: Person?)

class Match(
    val id: String, val group: Group, val day: Int, val local: Team, val visitor: Team, val date: Date,
    val localGoals: Int?, val visitorGoals: Int?, val referees: List<String>
) {
    val finished get() = localGoals != null
    val events = mutableListOf<Event>()
}

class NewsItem(val slug: String, val title: String, val date: Date, val paragraphs: List<String>)

class Licence(val id: String, val categoryId: String, val category: String, val team: Team, val beach: String)

class User(val id: String, val token: String, val name: String, val surname: String, val document: String, val email: String, val password: String) {
    val licences = mutableListOf<Licence>()
}

class ServerData(val now: Date = Date()) {
    val seasons = listOf(Season("21", "2020/2021", false), Season("22", "2021/2022", true))
    val modalities = listOf("1" to "Fútbol Sala", "2" to "Fútbol Playa")
    val eventTypes = listOf("15" to "Gol", "2" to "Tarjeta amarilla", "8" to "Tarjeta roja", "30" to "Tiempo muerto")
    val federations = listOf(
        Federation("1", "Federación Norte de Fútbol Sala", "F. Norte", "1", true, "soporte@norte.example"),
        Federation("2", "Federación Sur de Fútbol Sala", "F. Sur", "2", true, "soporte@sur.example"),
        Federation("3", "Delegación Provincial de la Costa", "D. Costa", "1", false, null)
    )
    /** iSpot client ids known to the ads service; every federation uses the first. */
    val iSpotClients = listOf("61", "62")
    val countries = listOf(Triple("1", "España", "ES"), Triple("2", "Portugal", "PT"), Triple("3", "Francia", "FR"))
    /** In the affiliation form's order: DNI/NIE (letter-checked), passport, none (an ISQUAD id is made). */
    val documentTypes = listOf("dni" to "DNI/NIE", "pas" to "Pasaporte", "noid" to "Sin documento")
    val sexes = listOf("M" to "Hombre", "F" to "Mujer")
    /** id, community, name */
    val provinces = listOf(Triple("28", "13", "Madrid"), Triple("11", "1", "Cádiz"), Triple("29", "1", "Málaga"))
    /** id, province, name */
    val localities = listOf(
        Triple("28006", "28", "Alcobendas"), Triple("28013", "28", "Aranjuez"), Triple("28065", "28", "Getafe"),
        Triple("28079", "28", "Madrid"), Triple("11012", "11", "Cádiz"), Triple("11020", "11", "Jerez de la Frontera"),
        Triple("29067", "29", "Málaga"), Triple("29069", "29", "Marbella")
    )
    /** AEMET sky states: code, description */
    private val skies = listOf("11" to "Despejado", "12" to "Poco nuboso", "13" to "Intervalos nubosos", "14" to "Nuboso", "15" to "Muy nuboso",
        "16" to "Cubierto", "17" to "Nubes altas", "23" to "Intervalos nubosos con lluvia", "46" to "Cubierto con lluvia escasa",
        "71" to "Intervalos nubosos con nieve escasa", "51" to "Intervalos nubosos con tormenta", "81" to "Niebla")

    /** The sky of a municipality (AEMET code) on a day, at an hour or for the whole day (null): code ("n" added at night), description. */
    fun sky(code: String, day: Date, hour: Int?): Pair<String, String> {
        // Unlike AEMET's forecasts, this sky is not looked up but computed: the municipality code
        // plus five times the day of the year plus the three-hour slot of the hour (0 when the
        // whole day is asked for) picks an entry from the twelve skies, wrapping round. For
        // example, code 28079 on day 100 at hour 12 gives 28079 + 500 + 4 = 28583, and 28583 % 12
        // = 11, which is "81" Niebla; at 12 no "n" is added, since only hours before 7 or after 20
        // get it.
        val (value, description) = skies[(code.toInt() + Calendar.getInstance().apply { time = day }[Calendar.DAY_OF_YEAR] * 5 + (hour ?: 0) / 3) % skies.size]
        return (if (hour != null && (hour < 7 || hour > 20)) value + "n" else value) to description
    }

    val sports = listOf("1" to "Fútbol Sala", "2" to "Fútbol Playa")
    val roles = listOf("1" to "Jugador", "2" to "Entrenador", "3" to "Árbitro", "4" to "Directivo")
    val youtubeChannel = "UCfutsalDemoChannel01"
    val videos = listOf(
        "kX2pQ7rT9wA" to "Resumen de la jornada 4", "Lm3nB8vC1dE" to "Los mejores goles del mes",
        "Qw4eR5tY6uI" to "Entrevista al capitán del CD Atlético Norte", "Zx9cV8bN7mK" to "Presentación de la temporada 2021/2022"
    )

    val stadiums = listOf(
        Stadium("1", "Pabellón Municipal Norte", "Calle Mayor 1", "Alcobendas", "Madrid", "28100", 40.5475, -3.6420, "Parqué", "1200"),
        Stadium("2", "Polideportivo La Ribera", "Avenida del Río 12", "Aranjuez", "Madrid", "28300", 40.0311, -3.6025, "Sintético", "800"),
        Stadium("3", "Pabellón Valle Alto", "Calle Sierra 5", "Collado Villalba", "Madrid", "28400", 40.6330, -4.0050, "Parqué", "950"),
        Stadium("4", "Pabellón Puerto Viejo", "Paseo de la Estación 3", "Getafe", "Madrid", "28901", 40.3083, -3.7327, "Sintético", "600"),
        Stadium("5", "Playa de las Dunas", "Paseo de la Playa s/n", "Cádiz", "Cádiz", "11001", 36.5271, -6.2886, "Arena", "400"),
        Stadium("6", "Arena Marina", "Avenida del Puerto 8", "Málaga", "Málaga", "29001", 36.7213, -4.4214, "Arena", "500")
    )
    val clubs = listOf("CD Atlético Norte", "UD Ribera", "CF Valle Alto", "AD Puerto Viejo", "CD Las Dunas", "Sporting Marina")
        .mapIndexed { i, name -> Club("${i + 1}", name, stadiums[i]) }
    private val colors = listOf("#1E88E5/#FFFFFF", "#E53935/#000000", "#43A047/#FFFFFF", "#FDD835/#1E88E5", "#FB8C00/#FFFFFF", "#8E24AA/#FDD835")
    val teams = (1..12).map { t ->
        val club = clubs[(t - 1) / 2]
        Team("$t", club.name + if (t % 2 == 1) " A" else " B", club, colors[(t - 1) / 2]).also { club.teams.add(it) }
    }
    private val firstNames = listOf("Pablo", "Javier", "Sergio", "Daniel", "Adrián", "Álvaro", "Hugo", "Marcos", "Diego", "Iván", "Rubén", "Mario", "Raúl")
    private val lastNames = listOf("García", "Martín", "López", "Sánchez", "Romero", "Navarro", "Torres", "Domínguez", "Vázquez", "Ramos", "Gil", "Serrano", "Molina", "Castro", "Ortega")
    val people = teams.flatMap { team ->
        val t = team.id.toInt()
        (1..6).map { k ->
            val name = "${lastNames[(t * 7 + k * 3) % lastNames.size]} ${lastNames[(t * 7 + k * 3 + 1 + (t + k) % 13) % lastNames.size]}, ${firstNames[(t * 5 + k) % firstNames.size]}"
            Person("${t * 100 + k}", name, team, if (k < 6) listOf(1, 4, 7, 9, 10)[k - 1] else null, k == 1, k == 6, k == 5,
                "${1988 + (t + k) % 14}-${"%02d".format(k)}-${"%02d".format(t + 10)}").also { team.crew.add(it) }
        }
    }
    val competitions = listOf(
        Competition("1", "Primera División", "1", "1", seasons[1], "1"),
        Competition("2", "Liga de Playa", "2", "2", seasons[1], "2"),
        Competition("1", "Primera División", "1", "1", seasons[0], "1")
    )
    val groups = listOf(
        Group("21", "Grupo A", "1", "Fase Regular", competitions[0], listOf(teams[0], teams[2], teams[4], teams[6])),
        Group("22", "Grupo B", "1", "Fase Regular", competitions[0], listOf(teams[1], teams[3], teams[5], teams[7])),
        Group("23", "Grupo Único", "2", "Fase Única", competitions[1], teams.subList(8, 12)),
        Group("24", "Grupo A", "1", "Fase Regular", competitions[2], listOf(teams[0], teams[2], teams[4], teams[6]))
    ).onEach { it.competition.groups.add(it) }
    private val refereeNames = listOf("Herrera Prieto, Luis", "Cano Vidal, Marta", "Pascual Rey, Jorge", "Lorenzo Sanz, Elena")
    val matches = mutableListOf<Match>()
    private var eventSerial = 1

    init {
        // A double round robin of four teams: six match days of two matches.
        val firstLeg = listOf(listOf(0 to 1, 2 to 3), listOf(2 to 0, 3 to 1), listOf(0 to 3, 1 to 2))
        val rounds = firstLeg + firstLeg.map { day -> day.map { (a, b) -> b to a } }
        for (group in groups) {
            val past = !group.competition.season.active
            rounds.forEachIndexed { d, pairs ->
                val day = d + 1
                pairs.forEachIndexed { i, (a, b) ->
                    val serial = 1000 + matches.size
                    // Days 1-4 are played; day 5 starts in the next hours and day 6 a week later.
                    val date = when {
                        past -> at(-365 + (day - 6) * 7, 18 + 2 * i)
                        day <= 4 -> at((day - 5) * 7, 18 + 2 * i)
                        day == 5 -> Date(now.time + (2 + 2 * i) * HOUR)
                        else -> at(7, 18 + 2 * i)
                    }
                    val played = past || day <= 4
                    val match = Match("$serial", group, day, group.teams[a], group.teams[b], date,
                        if (played) (serial * 7 + 3) % 5 else null, if (played) (serial * 3 + 1) % 4 else null,
                        listOf(refereeNames[serial % 4], refereeNames[(serial + 1) % 4]))
                    if (played) addEvents(match)
                    matches.add(match)
                    group.matches.add(match)
                }
            }
        }
    }

    private fun addEvents(m: Match) {
        val n = m.id.toInt()
        val events = mutableListOf<Event>()
        repeat(m.localGoals!!) { j -> events.add(Event("", "15", 3 + (j * 11 + n) % 37, m.local, m.local.crew[1 + (n + j) % 4])) }
        repeat(m.visitorGoals!!) { j -> events.add(Event("", "15", 5 + (j * 13 + n) % 34, m.visitor, m.visitor.crew[1 + (n + 2 * j) % 4])) }
        events.add(Event("", "2", 15, m.visitor, m.visitor.crew[1 + n % 4]))
        if (n % 5 == 0) events.add(Event("", "8", 31, m.local, m.local.crew[2]))
        events.add(Event("", "30", 20, m.local, null))
        events.sortedBy { it.minute }.forEach { m.events.add(Event("${eventSerial++}", it.type, it.minute, it.team, it.player)) }
    }

    /** days from today at the given hour */
    private fun at(days: Int, hour: Int): Date = Calendar.getInstance().apply {
        time = now
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    val news = listOf(
        "arranca-la-temporada" to "Arranca la temporada 2021/2022",
        "jornada-4-primera-division" to "Crónica de la cuarta jornada de Primera División",
        "liga-de-playa-calendario" to "La Liga de Playa presenta su calendario",
        "curso-de-entrenadores" to "Abierto el plazo del curso de entrenadores",
        "seleccion-sub-19" to "Convocatoria de la selección sub-19",
        "afiliaciones-online" to "Las afiliaciones ya pueden tramitarse desde la app",
        "asamblea-general" to "Celebrada la asamblea general de la federación"
    ).mapIndexed { i, (slug, title) ->
        NewsItem(slug, title, at(-2 * i, 10), listOf(
            "$title. La federación informa a clubes, jugadores y aficionados de las novedades de esta semana.",
            "Toda la información está disponible en la sección de competiciones y en las oficinas de la federación."
        ))
    }

    val user = User("900", "b6f1c2d4e8a9", "Laura", "Gómez Ruiz", "12345678Z", "laura.gomez@example.com", "isquad2021").apply {
        licences.add(Licence("5001", "1", "Senior Fútbol Sala", teams[0], "0"))
        licences.add(Licence("5002", "2", "Senior Fútbol Playa", teams[8], "1"))
        licences.add(Licence("5003", "3", "Directiva", teams[0], "3"))
    }

    // Kept while the server runs.
    /** push id -> Firebase token */
    val pushes = linkedMapOf<String, String>()
    /** push id -> "entityType:entityId" */
    val subscriptions = mutableMapOf<String, MutableSet<String>>()
    /** documents and e-mails of affiliations received */
    val affiliates = mutableListOf<Pair<String, String>>()
    /** iSpot client id -> Firebase tokens of the devices added */
    val devices = mutableMapOf<String, MutableSet<String>>()

    companion object {
        const val HOUR = 3_600_000L
    }
}
