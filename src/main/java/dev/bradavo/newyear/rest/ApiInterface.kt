/*
 * Declares the Retrofit endpoints for login, registration, unique-ID status and activity updates.
 * The one GET sends its arguments as URL query parameters, and every POST is form-encoded. Only
 * the login call is parsed into a model; the rest return the raw response body.
 */
package dev.bradavo.newyear.rest

import dev.bradavo.newyear.model.UserList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method only builds a Call; nothing is sent until the caller executes or enqueues it. A
 * returned ResponseBody is unparsed and must be closed by whoever reads it.
 */
interface ApiInterface {
    /**
     * Retrofit leaves a null argument out of the query string, so a null phone or password sends
     * no such parameter, and the JSON reply is parsed by Gson into UserList. The form-encoded
     * methods below likewise skip any null field, and their Int ids and activity values are sent
     * as decimal text.
     */
    @GET("newyearddkwgameapplogin.php")
    fun getUserinfo(
        @Query("tag") strTag: String?,
        @Query("phone") strPhone: String?,
        @Query("password") strPassword: String?,
        @Query("gamename") strGamename: String?
    ): Call<UserList?>?

    @FormUrlEncoded
    @POST("ddkwgameappuniqueidstatus.php")
    fun getuniquestatusinfo(
        @Field("tag") strTag: String?,
        @Field("id") nId: Int?,
        @Field("name") strUserName: String?,
        @Field("uniqueid") strUniqueID: String?
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("updateddkwgameactivitystatus.php")
    fun updategameSystemStatus(
        @Field("name") strUserName: String?,
        @Field("phone") strPhone: String?,
        @Field("uniqueid") strUniqueID: String?,
        @Field("activity") nActivity: Int,
        @Field("nIndexactivity") nIndexactivity: Int
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("insertddkwgameregister.php")
    fun InsertuniquediAccount(
        @Field("tagname") strTag: String?,
        @Field("id") nId: Int?,
        @Field("uniqueid") strUniqueID: String?,
        @Field("gamename") strGamename: String?
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("lkwddkwgameappupdatestatus.php")
    fun updatestatusUserinfo(
        @Field("tagname") strTag: String?,
        @Field("id") nId: Int?,
        @Field("uniqueid") strUniqueID: String?,
        @Field("name") strUserName: String?
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("qtscan_authorize.php")
    fun updateQscanauthorize(
        @Field("tag") strTag: String?,
        @Field("id") nId: Int?,
        @Field("password") strPassword: String?,
        @Field("name") strUserName: String?,
        @Field("unique_id") strUniqueID: String?,
        @Field("ddkw") strGamename: String?
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("ddkwgameaicloudstatus.php")
    fun aicloudgetuniquestatusinfo(
        @Field("gamename") strGamename: String?,
        @Field("phone") strPhone: String?,
        @Field("uniqueid") strUniqueID: String?,
        @Field("ddkw") strDeviceuuid: String?
    ): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("ddkwgameregister.php")
    fun RegisterAccount(
        @Field("gamename") strGamename: String?,
        @Field("username") strUserName: String?,
        @Field("email") strEmail: String?,
        @Field("phone") strPhone: String?,
        @Field("password") strPassword: String?,
        @Field("uniqueid") strUniqueID: String?,
        @Field("invitation_code") strReferralCode: String?,
        @Field("invitationcode") strInvitationCode: String?
    ): Call<ResponseBody>?
}
