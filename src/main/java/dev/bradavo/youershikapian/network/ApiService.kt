/*
 * Retrofit endpoint declarations for registering and logging in, with each answer decoded into
 * User.
 */
package dev.bradavo.youershikapian.network

import dev.bradavo.youershikapian.model.User

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implements this at run time through UserApi, and paths resolve against the configured
 * base URL.
 */
interface ApiService {
    /**
     * Every registration value is posted as a form field, and both invitation_code and
     * invitationcode are sent.
     */
    @FormUrlEncoded
    @POST("ddkwgameregister.php")
    fun RegisterAccount(
            @Field("username") username: String?,
            @Field("email") email: String?,
            @Field("phone") phone: String?,
            @Field("password") password: String?,
            @Field("uniqueid") uniqueid: String?,
            @Field("invitation_code") invitation_code: String?,
            @Field("invitationcode") invitationcode: String?
    ): Call<User>?

    @GET("ddkwgamelogin.php")
    fun LoginAccount(
            @Query("phone") email: String?,
            @Query("password") password: String?
    ): Call<User>?
}
