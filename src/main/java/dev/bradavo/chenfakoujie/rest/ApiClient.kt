/*
 * Creates ApiInterface proxies against a Gson-backed Retrofit. The base URL comes from the
 * api.root system property, or from a fixed default when that property is unset. The instance
 * method and the companion method both build a new Retrofit on every call, so each call yields a
 * fresh proxy.
 */
package dev.bradavo.chenfakoujie.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    /**
     * Ends with a slash, as Retrofit requires for a base URL that has a path.
     */
    private val ROOT_URL:String = "http://www.host.example/android_login_api/"

    private fun getRetrofitInstance():Retrofit{
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.root", ROOT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getApiService() : ApiInterface{
        return getRetrofitInstance().create(ApiInterface::class.java)
    }

    companion object {
        private fun getRetrofitInstance():Retrofit{
            return Retrofit.Builder()
                .baseUrl(System.getProperty("api.root", "http://www.host.example/android_login_api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Lets callers get a service without creating an ApiClient, using the same default URL as
         * ROOT_URL.
         */
        fun getApiService() : ApiInterface{
            return getRetrofitInstance().create(ApiInterface::class.java)
        }
    }

}
