/*
 * Creates the ApiService proxy lazily, on first access, from the shared Retrofit.
 */
package dev.bradavo.youershihanzi.network

//  ApiService 和 retrofit
object UserApi {
    val retrofitService: ApiService by lazy { retrofit.create(ApiService::class.java) }
}
