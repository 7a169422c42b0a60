/*
 * Lazily creates one ApiService proxy from the shared retrofit on first use.
 */
package dev.bradavo.youershikapian.network

object UserApi {
    val retrofitService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
