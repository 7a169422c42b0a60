/*
 * Builds Retrofit clients for ApiInterface that convert bodies with Gson. The base URL comes from
 * the "api.root" system property, or from a fixed default when that property is unset. Both
 * retrofitInstance properties are getters, so every read of apiService builds a new Retrofit
 * object.
 */
package dev.raldefen.arfruit.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    private val ROOT_URL = "http://www.api-host.example/android_login_api/"
    private val retrofitInstance: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("api.root", ROOT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    val apiService: ApiInterface
        get() {
            return this.retrofitInstance.create(ApiInterface::class.java)
        }
    companion object {
        /**
         * Lets callers use ApiClient.apiService without creating an ApiClient; it builds its
         * client the same way as the instance property.
         */
        val apiService: ApiInterface
            get() {
                return this.retrofitInstance.create(ApiInterface::class.java)
            }

        private val retrofitInstance: Retrofit
            get() =
                Retrofit.Builder()
                    .baseUrl(System.getProperty("api.root", "http://www.api-host.example/android_login_api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
    }



}
