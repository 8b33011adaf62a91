/*
 * Sends every network request the app makes (sports data, ad and push registration, news, videos,
 * weather, search, affiliation and login) and hands each answer to a RestApiCallback on the main
 * thread. Most public methods follow one path: look up the cache held in RestBaseRepository and
 * answer at once on a hit; otherwise dispose the pending Disposable of that request kind, start
 * the request through one of the call helpers, and on an OK answer store the payload before
 * passing it on. Request kinds never share a Disposable, so a news request does not cancel a team
 * request. Callers reach one shared instance through the companion object.
 */
package com.velvenex.isquad.helpers.rest

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.affiliations.UploadAffiliationResponse
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.PlayerDetails
import com.velvenex.isquad.entities.club.Sanction
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.entities.isquad.Video
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.entities.licencia.LicenciasResponse
import com.velvenex.isquad.entities.localidades.Localidades
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Stadium
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.entities.notifications.RegisterForPushResponse
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.entities.validarDniEmailAfiliaciones.ValidationDocumentEmail
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.endpoints.AemetApiEndPoint
import com.velvenex.isquad.helpers.rest.endpoints.FootballApiEndpoint
import com.velvenex.isquad.helpers.rest.endpoints.ISpotApiEndpoint
import com.velvenex.isquad.helpers.rest.endpoints.NewsApiEndPoint
import com.velvenex.isquad.helpers.rest.endpoints.YoutubeApiEndPoint
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.rest.RestBaseObject
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * Holds the five endpoint services, all built on one OkHttpClient. Each request method disposes
 * the previous call of its kind before starting a new one, and answers already cached in
 * RestBaseRepository are handed back without a request.
 */
class RestRepository : RestBaseRepository() {

    /**
     * All five services share this client, so each call gives up after 15 seconds of connecting,
     * reading or writing.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()
    private val footballService = FootballApiEndpoint.create(client)
    private val iSpotService = ISpotApiEndpoint.create(client)
    private val youtubeService = YoutubeApiEndPoint.create(client)
    /**
     * A var, not a val, because resetInstanceNews swaps it for a service with another base URL.
     */
    private var newsService = NewsApiEndPoint.create(client, RestConstants.urlNews)
    private val aemetService = AemetApiEndPoint.create(client)

    /**
     * User-Agent header sent to the sports web service.
     */
    private val ua = "Android"

    /**
     * First page of news, kept for the home carousel until clearNews.
     */
    var splashNews: MutableList<New>? = null

    /**
     * The push token last handed to addUser, which registerForPush sends.
     */
    private var deviceToken: String? = null

    /**
     * A getter, not a stored value, so each request reads ConstantsHelper.ambitId as it is at that
     * moment.
     */
    private val ambitId get() = ConstantsHelper.ambitId

    /**
     * Tries the given season, then the active one, then the current season's identifier, and sends
     * "" when none exists; for example, a null seasonId with an active season S1 gives S1.
     */
    private fun seasonOrActive(seasonId: String?) =
        seasonId ?: activeSeasonId() ?: currentSeason()?.identifier ?: ""

    /**
     * Runs the request on the IO scheduler and delivers the result or the error on the Android
     * main thread, so callbacks may touch views and set LiveData values.
     */
    private fun <T> call(observable: Observable<T>, apiCallback: RestApiCallback<T>): Disposable =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> apiCallback.onSuccess(t) }, { throwable -> apiCallback.onFailure(throwable) })

    /**
     * result gives the payload of an OK response (after caching it) or null, in which case the
     * failure carries the text that error gives.
     */
    private fun <R, T> call(
        observable: Observable<R>,
        callback: RestApiCallback<T>,
        result: (R) -> T?,
        error: (R) -> String
    ): Disposable = call(observable, object : RestApiCallback<R> {
        // A null from result means the answer was not usable, so it becomes a failure carrying
        // Error(error(response)).
        override fun onSuccess(response: R) {
            // For example, a response whose isOK is false makes result give null, and the caller's
            // onFailure receives the ErrorHelper text built from that response.
            result(response)?.let { callback.onSuccess(it) } ?: callback.onFailure(Error(error(response)))
        }

        // Network and parsing errors pass through unchanged and never reach the error lambda.
        override fun onFailure(throwable: Throwable) {
            callback.onFailure(throwable)
        }
    })

    // INITIAL DATA

    @JvmName("cachedInitialData")
    fun getInitialDataResponse(): InitialDataResponse? = initialDataResponse

    /**
     * Also takes the seasons and modalities from the response and selects the active season.
     */
    @JvmName("cacheInitialData")
    fun setInitialDataResponse(response: InitialDataResponse) {
        // The response is the cached initial data that getInitialDataResponse returns.
        initialDataResponse = response
        seasons = response.seasons
        modalities = response.modalities
        // Emptied so competitions cached for earlier initial data are not reused with the new
        // seasons.
        seasonCompetitions = hashMapOf()
        // Called last, once seasons and modalities already hold the values of the new response.
        resetActiveSeason()
    }

    /**
     * The answer is cached through setInitialDataResponse only when isOK() is true; any other
     * answer fails with ErrorHelper.initialDataError.
     */
    fun initialData(callback: RestApiCallback<InitialDataResponse>) {
        initialDataDisposable?.dispose()
        initialDataDisposable = call(footballService.initialData(ua, "initialData", ambitId), callback,
            { r -> r.takeIf { it.isOK() }?.also { setInitialDataResponse(it) } }, { ErrorHelper.initialDataError(it.error) })
    }

    fun competitions(seasonId: String, callback: RestApiCallback<ArrayList<Competition>>) {
        competitionsDisposable?.dispose()
        // CompetitionsCallback gets the season id and this repository along with the caller's
        // callback.
        competitionsDisposable = call(footballService.competitions(ua, "competitions", ambitId, seasonId),
            CompetitionsCallback(callback, seasonId, this))
    }

    // ADS AND PUSH SERVICE

    fun clientData(clientId: String, callback: RestApiCallback<ISpotClientDataResponse>) {
        clientDataDisposable?.dispose()
        // iSpotClientData is replaced only by an OK answer, so a failed request leaves the earlier
        // client data in place.
        clientDataDisposable = call(iSpotService.clientData(clientId), callback,
            { r -> r.takeIf { it.isOK }?.also { iSpotClientData = it } }, { ErrorHelper.iSpotClientDataError })
    }

    fun directAds(clientId: String, callback: NoParametersRestApiCallback) {
        directAdsDisposable?.dispose()
        // DirectAdsCallback adapts the answer for a callback that takes no parameters.
        directAdsDisposable = call(iSpotService.directAds(clientId), DirectAdsCallback(callback))
    }

    fun addUser(callback: NoParametersRestApiCallback, token: String?, clientId: String) {
        addUserDisposable?.dispose()
        // Stored before the request starts, so registerForPush uses this token even when addUser
        // fails; a null token is sent as "".
        deviceToken = token
        addUserDisposable = call(iSpotService.addUser(clientId, "android", token ?: ""), AddUserCallback(callback))
    }

    /**
     * Registering stores the push id the server gives back; unregistering removes it.
     */
    fun registerForPush(register: Boolean, callback: RestApiCallback<Boolean>) {
        val prefs = getPrefs(Application.instance)
        // The id the server gave at an earlier registration, or "" when the device has none yet.
        val pushId = prefs.getString("PUSH_ID", "") ?: ""
        if (register) {
            // A token from addUser wins over the one saved in preferences; with neither, "" is
            // sent.
            val token = deviceToken ?: prefs.getString("registeredFirebaseToken", "") ?: ""
            registerDisposable?.dispose()
            // The pending registration alone is disposed; an unregister in flight keeps running
            // because it has its own Disposable.
            registerDisposable = call(footballService.registerForPush(ua, "registerForPush", pushId, "android", token), callback,
                { r: RegisterForPushResponse ->
                    r.takeIf { it.isOK() }?.let {
                        // A null pushId in an OK answer leaves the saved id as it was, and the
                        // caller still gets true.
                        it.pushId?.let { id -> prefs.edit().putString("PUSH_ID", id).apply() }
                        // Any non-OK answer skips this branch, so the failure text comes from
                        // registerForPushError with the token that was sent.
                        true
                    }
                }, { ErrorHelper.registerForPushError(it.error, token) })
        } else {
            unregisterDisposable?.dispose()
            // RegisterForPushCallback receives the id that was sent.
            unregisterDisposable = call(footballService.unregisterForPush(ua, "unregisterForPush", pushId),
                RegisterForPushCallback(callback, pushId))
        }
    }

    fun subscribeToEntity(subscribe: Boolean, entity: SubscribableEntity, entityId: String, callback: RestApiCallback<SubscribeToEntityResponse>) {
        // A null push id is sent as "", while the callbacks below get the null itself.
        val pushId = Application.instance.pushId()
        if (subscribe) {
            subscriptionDisposable?.dispose()
            // The entity kind is sent as the text of its value, and the callback is built with the
            // flag true.
            subscriptionDisposable = call(footballService.subscribeToEntity(ua, "subscribeToEntity", "${entity.value}", entityId, pushId ?: ""),
                SubscribeToEntityFlagTrueCallback(true, callback, pushId))
        } else {
            unsubscriptionDisposable?.dispose()
            unsubscriptionDisposable = call(footballService.unsubscribeToEntity(ua, "unsubscribeToEntity", "${entity.value}", entityId, pushId ?: ""),
                SubscribeToEntityFlagFalseCallback(false, callback, pushId))
        }
    }

    // NEWS AND VIDEOS

    fun clearNews() {
        // The next splash request then asks the server again.
        splashNews = null
    }

    /**
     * With splash set, the first page is kept in splashNews and handed back until clearNews.
     */
    fun news(page: Int, callback: RestApiCallback<List<New>>, splash: Boolean = false) {
        // Only splash requests read the cache; an ordinary call for page 1 always asks the server,
        // and a cache hit leaves any pending news request running.
        if (splash) splashNews?.let { return callback.onSuccess(it) }
        newsCall?.dispose()
        // NewsCallback gets the splash flag and this repository along with the caller's callback.
        newsCall = call(newsService.news(page), NewsCallback(splash, this, callback))
    }

    /**
     * url is the news link; its last path segment names the post page.
     */
    fun newDetails(url: String, callback: RestApiCallback<String>) {
        newDetailsDisposable?.dispose()
        // Trailing slashes are stripped first, so "a/b/post-name/" and "a/b/post-name" both send
        // "post-name".
        newDetailsDisposable = call(newsService.newDetails(url.trimEnd('/').substringAfterLast('/')), NewDetailsCallback(callback))
    }

    fun latestsVideos(callback: RestApiCallback<List<Video>>) {
        latestVideosDisposable?.dispose()
        // map runs on the IO thread that subscribeOn chose, and use closes the response body even
        // when videos throws.
        latestVideosDisposable = call(youtubeService.latestVideos().map { body -> body.use { videos(it.string()) } }, callback)
    }

    /**
     * The channel page carries its data as the JSON object assigned to ytInitialData; every
     * object in it with a videoId, a title and a thumbnail is one video, in page order.
     */
    private fun videos(page: String): List<Video> {
        // The first '{' after the marker opens the object; end finds the ";</script>" that closes
        // it, so for "ytInitialData = {...};</script>" the slice below is exactly "{...}".
        val start = page.indexOf('{', page.indexOf("ytInitialData"))
        val end = page.indexOf(";</script>", start)
        // When the marker is missing indexOf returns -1 and the '{' search starts at 0, which is
        // why the marker is checked again here before anything is parsed.
        if (page.indexOf("ytInitialData") < 0 || start < 0 || end < 0) return listOf()
        // Keyed by video id, which keeps page order and the first sighting of each id.
        val found = LinkedHashMap<String, JsonObject>()
        // Recurses through every array and object; primitives and nulls end the walk.
        fun walk(e: JsonElement) {
            when {
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
                e.isJsonObject -> e.asJsonObject.let { o ->
                    val id = o.get("videoId")
                    // The id must be a primitive before asString is read, and an id seen earlier
                    // is skipped.
                    if (id != null && id.isJsonPrimitive && o.has("title") && o.has("thumbnail") && !found.containsKey(id.asString)) {
                        val title = o.getAsJsonObject("title")
                        found[id.asString] = JsonObject().apply {
                            addProperty("id", id.asString)
                            // The title is the simpleText string or, when that is absent, the text
                            // of every item in runs joined with no separator.
                            addProperty("titulo", title.get("simpleText")?.asString
                                ?: title.getAsJsonArray("runs")?.joinToString("") { it.asJsonObject.get("text").asString })
                            // The last entry of the thumbnails list gives the image URL, or null
                            // when there is none.
                            addProperty("urlImagen", o.getAsJsonObject("thumbnail").getAsJsonArray("thumbnails")?.lastOrNull()?.asJsonObject?.get("url")?.asString)
                        }
                    }
                    // Objects that matched are walked too, so videos nested inside them are found;
                    // their repeated ids are skipped by the check above.
                    o.entrySet().forEach { walk(it.value) }
                }
            }
        }
        // Only the sliced object is parsed, so the page's other scripts never reach the JSON
        // parser.
        walk(JsonParser.parseString(page.substring(start, end)))
        // The property names set above are the field names Gson reads into Video.
        return found.values.map { Gson().fromJson(it, Video::class.java) }
    }

    // COMPETITIONS

    fun competitionInformation(groupId: String, callback: RestApiCallback<CompetitionInformationResponse>) {
        // A cached answer returns here without touching a pending request of this kind.
        competitionInformation(groupId)?.let { return callback.onSuccess(it) }
        competitionInformationDisposable?.dispose()
        competitionInformationDisposable = call(footballService.competitionInformation(ua, "competitionInformation", groupId), callback,
            { r -> r.takeIf { it.isOK() }?.also { insert(groupId, it) } }, { ErrorHelper.competitionError(it.error, groupId) })
    }

    fun results(groupId: String, matchDay: Int, callback: RestApiCallback<List<Match>>) {
        // Results are cached per group and then per match day.
        matches[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        resultsDisposable?.dispose()
        // The match day goes out as text; a null matches list or a non-OK answer both fail with
        // resultsError.
        resultsDisposable = call(footballService.results(ua, "results", groupId, "$matchDay"), callback,
            { r -> r.matches?.takeIf { r.isOK }?.also { insert(groupId, it, matchDay) } }, { ErrorHelper.resultsError(it.error, groupId) })
    }

    fun preview(groupId: String, matchDay: Int, matchId: String, callback: RestApiCallback<MatchPreview>) {
        // The preview is looked up on the cached match with this id; when the match or its preview
        // is not cached, the server is asked.
        matches[groupId]?.get(matchDay)?.firstOrNull { it.identifier == matchId }?.preview?.let { return callback.onSuccess(it) }
        previewDisposable?.dispose()
        // insert stores the preview on the cached match of that group, day and id.
        previewDisposable = call(footballService.preview(ua, "preview", matchId), callback,
            { r -> r.preview?.takeIf { r.isOK() }?.also { insert(groupId, it, matchDay, matchId) } }, { ErrorHelper.previewError(it.error, matchId) })
    }

    /**
     * AEMET's forecast for the municipality aemetCode on the match's day (at its hour with
     * containsTime), asked in two steps: the forecast's answer names the URL of its data. The api
     * key is the system property aemet.api_key.
     */
    fun weather(aemetCode: String, match: Match, groupId: String, containsTime: Boolean, matchDay: Int, callback: RestApiCallback<Pair<String, Int>>) {
        // A null key reaches Retrofit as a null @Query value, which Retrofit leaves out of the
        // URL.
        val key = System.getProperty("aemet.api_key")
        weatherDisposable?.dispose()
        // flatMap makes the second request only after the first has answered, reading the URL from
        // its "datos" field.
        weatherDisposable = call((if (containsTime) aemetService.hourly(aemetCode, key) else aemetService.daily(aemetCode, key))
            .flatMap { aemetService.data(it.get("datos").asString) }, callback,
            { r -> weather(r, match, containsTime).also { insert(groupId, it, matchDay, match.identifier ?: "") } }, { ErrorHelper.previewError(null) })
    }

    /**
     * The sky state of the match's day, or of its hour, as its description and a placeholder icon
     * (AEMET's code, an "n" suffix meaning night); ("", 0) when the forecast does not reach it.
     */
    private fun weather(forecast: JsonArray, match: Match, containsTime: Boolean): Pair<String, Int> {
        // Each "fecha" is read as a date-time in a fixed pattern with Locale.US, and the first day
        // that isSameDayAs the match is used.
        val day = forecast[0].asJsonObject.getAsJsonObject("prediccion").getAsJsonArray("dia").map { it.asJsonObject }
            .firstOrNull { match.isSameDayAs(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it.get("fecha").asString)) }
        val sky = day?.getAsJsonArray("estadoCielo")?.map { it.asJsonObject }?.firstOrNull {
            // With containsTime the period must equal the match hour as two digits (9 gives "09");
            // without it the first entry with a non-empty value is taken.
            if (containsTime) it.get("periodo")?.asString == "%02d".format(match.matchDate()!!.hours) else it.get("value").asString.isNotEmpty()
        } ?: return Pair("", 0)
        // A trailing 'n' is dropped before the number is read: "14n" gives 14 and weather_cloudy,
        // "11" gives weather_clear, and a value that is not a number or not listed gives icon 0.
        return Pair(sky.get("descripcion").asString, when (sky.get("value").asString.trimEnd('n').toIntOrNull()) {
            11 -> R.drawable.weather_clear
            in 12..17 -> R.drawable.weather_cloudy
            in 23..26, in 43..46 -> R.drawable.weather_rain
            in 33..36, in 71..74 -> R.drawable.weather_snow
            in 51..54, in 61..64 -> R.drawable.weather_storm
            in 81..83 -> R.drawable.weather_fog
            else -> 0
        })
    }

    fun classification(groupId: String, matchDay: Int, callback: RestApiCallback<List<Classification>>) {
        classifications[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        classificationsDisposable?.dispose()
        // The match day is sent as text, and a null list or a non-OK answer fails with
        // classificationsError.
        classificationsDisposable = call(footballService.classification(ua, "classification", groupId, "$matchDay"), callback,
            { r -> r.classifications?.takeIf { r.isOK }?.also { insertClassification(groupId, it, matchDay) } },
            { ErrorHelper.classificationsError(it.error, groupId) })
    }

    fun calendar(groupId: String, callback: RestApiCallback<List<List<CalendarItem>>>) {
        calendars[groupId]?.let { return callback.onSuccess(it) }
        calendarDisposable?.dispose()
        // The callback gets what calendars holds for the group once insertCalendar has run, so a
        // group that stays absent there turns into a failure.
        calendarDisposable = call(footballService.calendar(ua, "calendar", groupId), callback,
            { r -> r.calendars?.takeIf { r.isOK }?.let { insertCalendar(groupId, it); calendars[groupId] } },
            { ErrorHelper.calendarError(it.error, groupId) })
    }

    fun scorers(groupId: String, matchDay: Int, callback: RestApiCallback<List<Scorer>>) {
        // Scorers are cached per group and match day; a hit returns without a request.
        scorers[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        scorersDisposable?.dispose()
        scorersDisposable = call(footballService.scorers(ua, "scorers", groupId, "$matchDay"), callback,
            { r -> r.scorers?.takeIf { r.isOK() }?.also { insertScorers(groupId, it, matchDay) } }, { ErrorHelper.scorersError(it.error, groupId) })
    }

    fun goalkeepers(groupId: String, matchDay: Int, callback: RestApiCallback<List<Goalkeeper>>) {
        goalkeepers[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        goalkeepersDisposable?.dispose()
        // The season sent is always the selected or active one, since null is passed to
        // seasonOrActive.
        goalkeepersDisposable = call(footballService.goalkeepers(ua, "goalkeepers", groupId, "$matchDay", seasonOrActive(null), ambitId), callback,
            { r -> r.goalkeepers?.takeIf { r.isOK }?.also { insertGoalkeepers(groupId, it, matchDay) } }, { ErrorHelper.goalkeepersError(it.error) })
    }

    fun admonitions(groupId: String, matchDay: Int, callback: RestApiCallback<List<Admonition>>) {
        admonitions[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        admonitionsDisposable?.dispose()
        // Like goalkeepers, this sends the selected or active season, not one chosen by the
        // caller.
        admonitionsDisposable = call(footballService.admonitions(ua, "admonitions", groupId, "$matchDay", seasonOrActive(null)), callback,
            { r -> r.admonitions?.takeIf { r.isOK() }?.also { insertAdmonitions(groupId, it, matchDay) } },
            { ErrorHelper.admonitionsError(it.error, groupId) })
    }

    fun sanctions(groupId: String, matchDay: Int, callback: RestApiCallback<List<Sanction>>) {
        sanctions[groupId]?.get(matchDay)?.let { return callback.onSuccess(it) }
        sanctionsDisposable?.dispose()
        // Sanctions are cached per group and match day, and the ambit is sent along.
        sanctionsDisposable = call(footballService.sanctions(ua, "sanctions", groupId, "$matchDay", ambitId), callback,
            { r -> r.sanctions?.takeIf { r.isOK }?.also { insertSanctions(groupId, it, matchDay) } }, { ErrorHelper.committeError(it.error, groupId) })
    }

    fun fairPlay(groupId: String, callback: RestApiCallback<List<FairPlayTeam>>) {
        // Fair play is cached per group only, with no match day.
        fairPlayTeams[groupId]?.let { return callback.onSuccess(it) }
        fairPlayDisposable?.dispose()
        fairPlayDisposable = call(footballService.fairPlay(ua, "fairPlay", groupId, ambitId), callback,
            { r -> r.teams?.takeIf { r.isOK() }?.also { insertFairPlayTeams(groupId, it) } }, { ErrorHelper.fairPlayError(it.error, groupId) })
    }

    // MATCHES, TEAMS, PLAYERS AND STADIUMS

    fun matchRecord(matchId: String, groupId: String, localTeamId: String, callback: RestApiCallback<MatchRecord>) {
        matchRecordDisposable?.dispose()
        // Match records are never read from the cache here; MatchRecordCallback gets the local
        // team id, this repository, the match id and the group id.
        matchRecordDisposable = call(footballService.record(ua, "record", matchId, groupId),
            MatchRecordCallback(localTeamId, this, matchId, callback, groupId))
    }

    fun stadium(stadiumId: String, callback: RestApiCallback<Stadium>) {
        // Stadiums are cached by id and stored straight into the map on an OK answer.
        stadiums[stadiumId]?.let { return callback.onSuccess(it) }
        stadiumDisposable?.dispose()
        stadiumDisposable = call(footballService.stadium(ua, "stadium", stadiumId), callback,
            { r -> r.stadium?.takeIf { r.isOK() }?.also { stadiums[stadiumId] = it } }, { ErrorHelper.stadiumError(it.error, stadiumId) })
    }

    /**
     * A null season means the selected one, or else the active one.
     */
    fun team(teamId: String, groupId: String?, seasonId: String?, callback: RestApiCallback<Team>) {
        val season = seasonOrActive(seasonId)
        // Teams are cached per team id and then per season, so one team can hold an entry for each
        // season.
        teams[teamId]?.get(season)?.let { return callback.onSuccess(it) }
        teamDisposable?.dispose()
        // A null group is sent as "".
        teamDisposable = call(footballService.team(ua, "team", teamId, groupId ?: "", season, ambitId), callback,
            { r -> r.team?.takeIf { r.isOK }?.also { insertTeam(season, it) } }, { ErrorHelper.teamError(it.error, teamId) })
    }

    fun player(playerId: String, seasonId: String?, callback: RestApiCallback<PlayerDetails>) {
        val season = seasonOrActive(seasonId)
        // Players are cached per player id and then per season.
        players[playerId]?.get(season)?.let { return callback.onSuccess(it) }
        playerDisposable?.dispose()
        playerDisposable = call(footballService.player(ua, "player", playerId, season, ambitId), callback,
            { r -> r.player?.takeIf { r.isOK() }?.also { insertPlayer(playerId, it, season) } }, { ErrorHelper.playerError(it.error, playerId) })
    }

    fun wannaSee(latitude: Double, longitude: Double, hours: Int, distancia: Int, callback: RestApiCallback<ArrayList<WannaSeeMatch>>) {
        wannaSeeDisposable?.dispose()
        // Coordinates and numbers are sent in their default text form; this is never cached.
        wannaSeeDisposable = call(footballService.wannaSee(ua, "wannaSee", "$latitude", "$longitude", "$hours", "$distancia"), WannaSeeCallback(callback))
    }

    // SEARCH

    fun searchClubs(query: String, callback: RestApiCallback<List<SearchClub>>) {
        clubsSearchDisposable?.dispose()
        // The entity kind goes out as the text of its value; each search kind has its own
        // Disposable, so a new club query cancels only the previous club query.
        clubsSearchDisposable = call(footballService.clubsSearch(ua, "clubsSearch", query, "${SubscribableEntity.Club.value}", ambitId),
            SearchClubsCallback(callback))
    }

    fun searchTeams(query: String, callback: RestApiCallback<List<SearchTeam>>) {
        teamsSearchDisposable?.dispose()
        // Sends the value of SubscribableEntity.Team as the entity kind.
        teamsSearchDisposable = call(footballService.teamsSearch(ua, "teamsSearch", query, "${SubscribableEntity.Team.value}", ambitId),
            SearchTeamsCallback(callback))
    }

    fun searchPlayers(query: String, callback: RestApiCallback<List<SearchPlayer>>) {
        playersSearchDisposable?.dispose()
        // Sends the value of SubscribableEntity.Player as the entity kind.
        playersSearchDisposable = call(footballService.playersSearch(ua, "playersSearch", query, "${SubscribableEntity.Player.value}", ambitId),
            SearchPlayersCallback(callback))
    }

    // AFFILIATION

    fun localidades(idProvincia: Int, callback: RestApiCallback<Localidades>) {
        localidadesDisposable?.dispose()
        // The answer is never cached; each call asks the server again.
        localidadesDisposable = call(footballService.localidades(ua, "localidades", idProvincia), LocalidadesCallback(callback))
    }

    fun validateDocumentEmail(numeroDocumento: String, email: String, callback: RestApiCallback<ValidationDocumentEmail>) {
        validationDocumentEmailDisposable?.dispose()
        // A new validation cancels a pending one.
        validationDocumentEmailDisposable = call(footballService.validateDocumentEmail(ua, "validateDocumentEmail", numeroDocumento, email),
            ValidateDocumentEmailCallback(callback))
    }

    /**
     * The parts are passed in the order of this method's parameters.
     */
    fun uploadAffiliationData(
        nationalityCode: RequestBody,
        idType: RequestBody,
        idNumber: RequestBody,
        federationId: RequestBody,
        provincialId: RequestBody,
        birthDate: RequestBody,
        email: RequestBody,
        password: RequestBody,
        parentName: RequestBody,
        parentSurname: RequestBody,
        parentIdType: RequestBody,
        parentIdNumber: RequestBody,
        parentSex: RequestBody,
        parentBirthCountry: RequestBody,
        parentAuthDocument: MultipartBody.Part,
        parentIdDocument: MultipartBody.Part,
        userName: RequestBody,
        userSurname: RequestBody,
        userPhone: RequestBody,
        userSex: RequestBody,
        userBirthCountry: RequestBody,
        userResidenceCountry: RequestBody,
        userDirection: RequestBody,
        userProvinceId: RequestBody,
        userLocalidadId: RequestBody,
        userPostalCode: RequestBody,
        userProfilePhoto: MultipartBody.Part,
        userFrontDocumentPhoto: MultipartBody.Part,
        userBackDocumentPhoto: MultipartBody.Part,
        userDocumentEndDate: RequestBody,
        callback: RestApiCallback<UploadAffiliationResponse>
    ) {
        uploadAffiliationDataDisposable?.dispose()
        // The endpoint takes the text parts first, then the five file parts, and the User-Agent
        // last, unlike this method's order.
        uploadAffiliationDataDisposable = call(footballService.uploadAffiliationData(
            nationalityCode, idType, idNumber, federationId, provincialId, birthDate, email, password,
            parentName, parentSurname, parentIdType, parentIdNumber, parentSex, parentBirthCountry,
            userName, userSurname, userPhone, userSex, userBirthCountry, userResidenceCountry, userDirection,
            userProvinceId, userLocalidadId, userPostalCode, userDocumentEndDate,
            parentAuthDocument, parentIdDocument, userProfilePhoto, userFrontDocumentPhoto, userBackDocumentPhoto,
            ua
        ), UploadAffiliationDataCallback(callback))
    }

    // LOG IN AND LICENCES

    fun loginIsquad(usuario: String, password: String, callback: RestApiCallback<IsquadLogin>) {
        iSquadLoginDisposable?.dispose()
        // LoginIsquadCallback adapts the answer for the caller.
        iSquadLoginDisposable = call(footballService.loginIsquad(ua, "loginIsquad", usuario, password), LoginIsquadCallback(callback))
    }

    fun qrLogin(user: String, token: String, tokenSession: String, loginTo: String, callback: RestApiCallback<RestBaseObject>) {
        qrLoginDisposable?.dispose()
        // Unlike the other football requests, this one is sent without the User-Agent value and
        // the action name.
        qrLoginDisposable = call(footballService.qrLogin(user, token, tokenSession, loginTo), QrLoginCallback(callback))
    }

    fun getLicenciasAfiliado(token: String, callback: RestApiCallback<LicenciasResponse>) {
        // Its Disposable is not stored, so these requests run side by side and none cancels
        // another.
        call(footballService.getLicenciasAfiliado(token), LicenciasAfiliadoCallback(callback))
    }

    companion object {
        /**
         * Holds the one shared repository once getInstance has created it.
         */
        private var mInstance: RestRepository? = null

        /**
         * Created on first access and then shared, so a second caller's request of one kind
         * cancels the first caller's pending one.
         */
        fun getInstance(): RestRepository = mInstance ?: RestRepository().also { mInstance = it }

        val instance: RestRepository
            /**
             * Java callers reach this getter as sharedInstance().
             */
            @JvmName("sharedInstance") get() = getInstance()

        /**
         * Points the news service of the shared instance at url (the client data's url_noticias),
         * keeping every cache.
         */
        fun resetInstanceNews(url: String) {
            // Only the news service is rebuilt, on the same client; a news request already running
            // finishes on the previous service.
            getInstance().apply { newsService = NewsApiEndPoint.create(client, url) }
        }
    }
}
