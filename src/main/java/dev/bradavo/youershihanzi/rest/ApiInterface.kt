/*
 * Declares the Gson-side server endpoints; most return the raw ResponseBody for the caller to
 * parse, and only getUserinfo decodes its reply into a UserList.
 */
package dev.bradavo.youershihanzi.rest

import dev.bradavo.youershihanzi.model.UserList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves null form fields out of the request, so in registration email, phone, uniqueid
 * and both invitation codes may be absent.
 */
interface ApiInterface {

    //接接口是为了插入数据
    @FormUrlEncoded
    @POST("ddkwgameregister.php")
    fun RegisterAccount(
        @Field("gamename") gamename: String,
        @Field("username") username: String,

        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String,
        @Field("uniqueid") uniqueid: String?,

        @Field("invitation_code") invitation_code: String?,
        @Field("invitationcode") invitationcode: String?

    ): Call<ResponseBody?>

    /**
     * Authorization update keyed by tag; a null id, password, unique_id or ddkw is omitted from
     * the form.
     */
    @FormUrlEncoded
    @POST("qtscan_authorize.php")
    fun updateQscanauthorize(
        @Field("tag") tag: String,
        @Field("id") id: Int?,
        @Field("password") password: String?,
        @Field("name") name: String,
        @Field("unique_id") unique_id: String?,

        @Field("ddkw") ddkw: String?
    ): Call<ResponseBody>

    /**
     * Queries the status of a uniqueid; every field except id is required.
     */
    @FormUrlEncoded
    @POST("ddkwgameappuniqueidstatus.php")
    fun getuniquestatusinfo(
        @Field("tag") tag: String,
        @Field("id") id: Int?,
        @Field("name") name: String,
        @Field("uniqueid") uniqueid: String
    ): Call<ResponseBody?>

    /**
     * Cloud status lookup; every field is non-null and is always sent.
     */
    @FormUrlEncoded
    @POST("ddkwgameaicloudstatus.php")
    fun aicloudgetuniquestatusinfo(
        @Field("gamename") gamename: String, @Field("phone") phone: String,
        @Field("uniqueid") uniqueid: String,

        @Field("ddkw") ddkw: String
    ): Call<ResponseBody?>


    /**
     * Login-style GET in which phone and password travel as query parameters and the reply is
     * parsed into a UserList.
     */
    @GET("lkwddkwgameapplogin.php")
    fun getUserinfo(
        @Query("tag") tag: String,
        @Query("phone") phone: String,
        @Query("password") password: String, @Query("gamename") gamename: String
    ):
            Call<UserList>

    /**
     * Status update posted under tagname rather than tag; id is omitted when it is null.
     */
    @FormUrlEncoded
    @POST("lkwddkwgameappupdatestatus.php")
    fun updatestatusUserinfo(
        @Field("tagname") tagname: String, @Field("id") id: Int?,
        @Field("uniqueid") uniqueid: String,

        @Field("name") name: String
    ): Call<ResponseBody>


    //接接口是为了插入数据
    @FormUrlEncoded
    @POST("insertddkwgameregister.php")
    fun InsertuniquediAccount(
        @Field("tagname") tagname: String,
        @Field("id") id: Int?,
        @Field("uniqueid") uniqueid: String,

        @Field("gamename") gamename: String
    ): Call<ResponseBody>


    /**
     * Sends two integer counters, activity and nIndexactivity, along with name and uniqueid; phone
     * is dropped when it is null.
     */
    @FormUrlEncoded
    @POST("updateddkwgameactivitystatus.php")
    fun updategameSystemStatus(
        @Field("name") name: String,

        @Field("phone") phone: String?,
        @Field("uniqueid") uniqueid: String,
        @Field("activity") activity: Int,

        @Field("nIndexactivity") nIndexactivity: Int
    ): Call<ResponseBody?>
}
