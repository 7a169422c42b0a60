/*
 * Builds the Retrofit proxy for ApiInterface, with Gson turning JSON bodies into model objects.
 * The instance methods and the companion methods do the same work, so both
 * ApiClient().getApiService() and ApiClient.getApiService() give an equivalent service.
 */
package dev.bradavo.jianfa.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Used only when the api.root system property is unset. Retrofit requires a base URL that ends
     * in a slash, and every endpoint path resolves against it.
     */
    private val ROOT_URL = "http://api.example/android_login_api/"
    fun getApiService(): ApiInterface {
        return getRetrofitInstance().create(ApiInterface::class.java)
    }

    private fun getRetrofitInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.root", ROOT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Each call builds a new Retrofit and a new proxy; nothing is cached between calls.
         */
        fun getApiService(): ApiInterface {
            return getRetrofitInstance().create(ApiInterface::class.java!!)
        }
    

        private fun getRetrofitInstance(): Retrofit {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("api.root", "http://api.example/android_login_api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
