/*
 * Declares the Retrofit interface for the main football web service, together with a factory that
 * builds it. Most methods POST form-encoded fields to a path picked at run time through the {url}
 * segment, and most send the caller's user-agent string as a User-Agent header. Three methods use
 * fixed paths instead: the multipart affiliation upload, the QR login and the licence lookup. Each
 * method returns an RxJava 2 Observable, and Gson maps the JSON body into the named entity type.
 * Callers first obtain an instance from Factory.create, then subscribe. The only state shared
 * between calls is the client and base URL fixed at creation.
 */
package com.velvenex.isquad.helpers.rest.endpoints

import com.velvenex.isquad.entities.admonitions.AdmonitionsResponse
import com.velvenex.isquad.entities.affiliations.UploadAffiliationResponse
import com.velvenex.isquad.entities.calendar.CalendarsResponse
import com.velvenex.isquad.entities.classification.ClassificationResponse
import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.entities.club.MatchPreviewResponse
import com.velvenex.isquad.entities.club.PlayerDetailsResponse
import com.velvenex.isquad.entities.club.SanctionsResponse
import com.velvenex.isquad.entities.club.SearchClubsResponse
import com.velvenex.isquad.entities.club.SearchPlayersResponse
import com.velvenex.isquad.entities.club.SearchTeamsResponse
import com.velvenex.isquad.entities.club.TeamResponse
import com.velvenex.isquad.entities.competitions.CompetitionsResponse
import com.velvenex.isquad.entities.federations.FederationsResponse
import com.velvenex.isquad.entities.isquad.IsquadLoginResponse
import com.velvenex.isquad.entities.isquad.IsquadYoutubeVideoResponse
import com.velvenex.isquad.entities.licencia.LicenciasResponse
import com.velvenex.isquad.entities.localidades.Localidades
import com.velvenex.isquad.entities.matches.FairPlayResponse
import com.velvenex.isquad.entities.matches.GoalkeepersResponse
import com.velvenex.isquad.entities.matches.MatchRecordResponse
import com.velvenex.isquad.entities.matches.StadiumDetailsResponse
import com.velvenex.isquad.entities.matches.WannaSeeMatchesResponse
import com.velvenex.isquad.entities.notifications.RegisterForPushResponse
import com.velvenex.isquad.entities.notifications.UnregisterForPushResponse
import com.velvenex.isquad.entities.resultados.ResultsResponse
import com.velvenex.isquad.entities.scorers.ScorersResponse
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.entities.validarDniEmailAfiliaciones.ValidationDocumentEmail
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.rest.RestBaseObject

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface FootballApiEndpoint {

    /**
     * Naming the companion Factory lets callers write FootballApiEndpoint.create(client) or
     * FootballApiEndpoint.Factory.create(client). Each call builds a new Retrofit and a new proxy,
     * so callers usually create one instance and reuse it.
     */
    companion object Factory {
        fun create(client: OkHttpClient): FootballApiEndpoint {
            // The adapter from RxJava2CallAdapterFactory.create() makes each Observable cold and
            // synchronous. The HTTP call runs on whichever thread subscribes, and runs again on
            // every new subscription, so callers choose the thread with subscribeOn. A 2xx
            // response is emitted once and then completes. A non-2xx status arrives as onError
            // with an HttpException, and a body Gson cannot parse also ends in onError.
            return Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(serverUrl("https://sports-api.example/ws/")).client(client).build().create(FootballApiEndpoint::class.java)
        }
    }

    /* CALENDAR */
    @FormUrlEncoded
    @POST("{url}")
    fun calendar(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String): Observable<CalendarsResponse>

    /* VIDEOS CANAL YOUTUBE*/
    @FormUrlEncoded
    @POST("{url}")
    fun videosYoutube(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("idChannel") idCanal: String): Observable<IsquadYoutubeVideoResponse>

    /* COMPETITIONS */
    @FormUrlEncoded
    @POST("{url}")
    fun competitions(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_ambito") ambitId: String, @Field("id_temporada") seasonId: String): Observable<CompetitionsResponse>

    /* SCORERS*/
    @FormUrlEncoded
    @POST("{url}")
    fun scorers(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo")groupId: String, @Field("jornada")matchDay: String): Observable<ScorersResponse>

    /* CLASSIFICATION */
    @FormUrlEncoded
    @POST("{url}")
    fun classification(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("jornada") matchDay: String): Observable<ClassificationResponse>

    /* WANNA SEE MATCHES */
    @FormUrlEncoded
    @POST("{url}")
    fun wannaSee(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("latitud") latitude: String, @Field("longitud") longitude: String, @Field("horas") hours: String, @Field("distancia")distancia: String): Observable<WannaSeeMatchesResponse>

    /* GET REGISTERED FOR PUSH */
    @FormUrlEncoded
    @POST("{url}")
    fun registerForPush(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_push") pushId: String, @Field("so")os: String, @Field("token_firebase") token:String): Observable<RegisterForPushResponse>

    /* UNSUBSCRIBE FROM A PUSH */
    @FormUrlEncoded
    @POST("{url}")
    fun unregisterForPush(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_push") pushId: String): Observable<UnregisterForPushResponse>

    /* SUBSCRIBE TO AN ENTITY */
    @FormUrlEncoded
    @POST("{url}")
    fun subscribeToEntity(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("tipo_entidad") entityType: String, @Field("id_entidad")entityId: String, @Field("id_push")pushId: String): Observable<SubscribeToEntityResponse>

    /* UNSUBSCRIBE FROM AN ENTITY */
    @FormUrlEncoded
    @POST("{url}")
    fun unsubscribeToEntity(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("tipo_entidad") entityType: String, @Field("id_entidad")entityId: String, @Field("id_push")pushId: String): Observable<SubscribeToEntityResponse>

    /* INITIAL DATA */
    @FormUrlEncoded
    @POST("{url}")
    fun initialData(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_ambito") ambitId: String): Observable<InitialDataResponse>

    /* CLUBS SEARCH */
    @FormUrlEncoded
    @POST("{url}")
    fun clubsSearch(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("cadena") query: String, @Field("tipo_entidad") entityType: String, @Field("id_ambito") ambitId: String): Observable<SearchClubsResponse>

    /* STADIUM DETAILS */
    @FormUrlEncoded
    @POST("{url}")
    fun stadium(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_estadio") stadiumId: String): Observable<StadiumDetailsResponse>

    /* TEAMS SEARCH */
    @FormUrlEncoded
    @POST("{url}")
    fun teamsSearch(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("cadena") query: String, @Field("tipo_entidad") entityType: String, @Field("id_ambito") ambitId: String): Observable<SearchTeamsResponse>

    /* PLAYERS SEARCH */
    @FormUrlEncoded
    @POST("{url}")
    fun playersSearch(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("cadena") query: String, @Field("tipo_entidad") entityType: String, @Field("id_ambito") ambitId: String): Observable<SearchPlayersResponse>

    /* COMPETITION INFORMATION */
    @FormUrlEncoded
    @POST("{url}")
    fun competitionInformation(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String): Observable<CompetitionInformationResponse>

    /* SANCTIONS */
    @FormUrlEncoded
    @POST("{url}")
    fun sanctions(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("jornada") matchDay: String, @Field("id_ambito")ambitId:String): Observable<SanctionsResponse>

    /* ADMONITIONS */
    @FormUrlEncoded
    @POST("{url}")
    fun admonitions(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("jornada") matchDay: String, @Field("id_temporada")seasonId:String): Observable<AdmonitionsResponse>

    /* RESULTS */
    @FormUrlEncoded
    @POST("{url}")
    fun results(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("jornada") matchDay: String): Observable<ResultsResponse>

    /* MATCH RECORD */
    @FormUrlEncoded
    @POST("{url}")
    fun record(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_partido") matchId: String, @Field("id_grupo")groupId: String): Observable<MatchRecordResponse>

    /* MATCH PREVIEW */
    @FormUrlEncoded
    @POST("{url}")
    fun preview(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_partido") matchId: String): Observable<MatchPreviewResponse>

    /* TEAM */
    @FormUrlEncoded
    @POST("{url}")
    fun team(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_equipo") teamId: String, @Field("id_grupo") groupId: String, @Field("id_temporada") seasonId: String,@Field("id_ambito") ambitId: String): Observable<TeamResponse>

    /* PLAYER */
    @FormUrlEncoded
    @POST("{url}")
    fun player(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_jugador") playerId: String, @Field("id_temporada") seasonId: String,@Field("id_ambito") ambitId: String): Observable<PlayerDetailsResponse>

    /* BEST GOALKEPERS */
    @FormUrlEncoded
    @POST("{url}")
    fun goalkeepers(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("jornada") matchDay: String,@Field("id_temporada") seasonId: String,@Field("id_ambito") ambitId: String): Observable<GoalkeepersResponse>

    /* FAIR PLAY */
    @FormUrlEncoded
    @POST("{url}")
    fun fairPlay(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("id_grupo") groupId: String, @Field("id_ambito") ambitId: String): Observable<FairPlayResponse>

    /* FEDERATIONS */
    @FormUrlEncoded
    @POST("{url}")
    fun federations(@Field("User-Agent") ua: String, @Path("url") service: String): Observable<FederationsResponse>

    /**
     * Multipart POST to a fixed path, unlike the form methods above. Each named part wraps a
     * RequestBody whose media type the caller chooses. The five unnamed parts must be
     * MultipartBody.Part values built with their own form-data name and filename, since Retrofit
     * adds no name for them. Parts go out in parameter order. Every parameter is non-null, so the
     * tutor fields and all five files must be supplied, if only as empty bodies. The Accept header
     * asks for JSON, which Gson then parses into UploadAffiliationResponse. The user agent goes in
     * the User-Agent header, as for the form methods.
     */
    @Multipart
    @POST("insertarAfiliacion")
    @Headers("Accept: application/json")
    fun uploadAffiliationData(
            @Part("nacionalidad") nationalityCode: RequestBody,
            @Part("tipoIdentificacion") idType: RequestBody,
            @Part("numeroIdentificacion") idNumber: RequestBody,
            @Part("idFederacion") federationId: RequestBody,
            @Part("idProvincial") provincialId: RequestBody,
            @Part("fechaNacimiento") birthDate: RequestBody,
            @Part("email") email: RequestBody,
            @Part("password") password: RequestBody,
            @Part("nombreTutor") parentName: RequestBody,
            @Part("apellidoTutor") parentSurname: RequestBody,
            @Part("tipoIdentificacionTutor") parentIdType: RequestBody,
            @Part("numeroIdentificacionTutor") parentIdNumber: RequestBody,
            @Part("sexoTutor") parentSex: RequestBody,
            @Part("paisNacimientoTutor") parentbirthDate: RequestBody,
            @Part("nombre") userName: RequestBody,
            @Part("apellidos") userSurname: RequestBody,
            @Part("telefono") userPhone: RequestBody,
            @Part("sexo") userSex: RequestBody,
            @Part("paisNacimiento") userBirthCountry: RequestBody,
            @Part("pais") userResidenceCountry: RequestBody,
            @Part("direccion") userDirection: RequestBody,
            @Part("idProvincia") userProvinceId: RequestBody,
            @Part("idLocalidad") userLocalidadId: RequestBody,
            @Part("codigoPostal") userPostalCode: RequestBody,
            @Part("fechaValidezIdentificacion") userDocumentEndDate: RequestBody,
            @Part documentoAutorizacion: MultipartBody.Part,
            @Part documentoIdentificacionTutor: MultipartBody.Part,
            @Part imagenUsuario: MultipartBody.Part,
            @Part identificacionFrontal: MultipartBody.Part,
            @Part identificacionVuelta: MultipartBody.Part,
            @Header("User-Agent") ua: String
    ): Observable<UploadAffiliationResponse>


    /* VALIDATE DOCUMENT AND EMAIL */
    @FormUrlEncoded
    @POST("{url}")
    fun validateDocumentEmail(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("dni") dni: String, @Field("email") email: String): Observable<ValidationDocumentEmail>

    /* LOCALIDADES */
    @FormUrlEncoded
    @POST("{url}")
    fun localidades(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("idProvincia") provinceId: Int): Observable<Localidades>

    /* LOGIN */
    @FormUrlEncoded
    @POST("{url}")
    fun loginIsquad(@Header("User-Agent") ua: String, @Path("url") service: String, @Field("usuario") usuario: String, @Field("password") password: String): Observable<IsquadLoginResponse>

    /* Login QR */
    @FormUrlEncoded
    @POST("qrLogin")
    fun qrLogin(@Field("user") user: String, @Field("token_id") token: String, @Field("token_sesion") tokenSession: String, @Field("login_to") loginTo: String): Observable<RestBaseObject>

    /* Obtener licencia del usuario */
    @FormUrlEncoded
    @POST("getLicenciasAfiliado")
    fun getLicenciasAfiliado(@Field("token") token: String): Observable<LicenciasResponse>
}
