/*
 * Supplies Gson-backed ApiInterface proxies, either through an instance method or through the
 * companion's apiService.
 */
package dev.bradavo.youershihanzi.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    private val ROOT_URL = "http://www.appserver.example/android_login_api/"

    /**
     * This is a getter, not a stored value: each read builds a new Retrofit, so each getApiService
     * call makes a fresh proxy.
     */
    private val retrofitInstance: Retrofit
        get() {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("api.root", ROOT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    fun getApiService(): ApiInterface {
        return retrofitInstance.create(ApiInterface::class.java)
    }

    companion object {

        /**
         * Works like getApiService but needs no instance, and it is also rebuilt on every access.
         */
        val apiService: ApiInterface
            get() = retrofitInstance.create(ApiInterface::class.java)

        private val retrofitInstance: Retrofit
            get() {
                return Retrofit.Builder()
                    .baseUrl(System.getProperty("api.root", "http://www.appserver.example/android_login_api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
    }
}
