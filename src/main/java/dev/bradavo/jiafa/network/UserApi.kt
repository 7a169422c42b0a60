/*
 * Shares one ApiService, built from the Retrofit instance on first use.
 */
package dev.bradavo.jiafa.network

object  UserApi{
    val retrofitService : ApiService by lazy {
        retrofit.create(ApiService :: class.java)
    }
}
