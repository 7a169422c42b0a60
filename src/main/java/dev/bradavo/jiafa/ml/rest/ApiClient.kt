/*
 * Builds Retrofit clients that turn ApiInterface into callable HTTP services with a Gson
 * converter. Each access to apiService builds a new Retrofit instance. The base URL comes from the
 * system property "api.root" and falls back to the fixed root when that property is unset.
 */
package dev.bradavo.jiafa.ml.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
   private val ROOT_URL: String = "http://api.example/android_login_api/"

   private val retrofitInstance: Retrofit
      get() = Retrofit.Builder()
         .baseUrl(System.getProperty("api.root", ROOT_URL))
         .addConverterFactory(GsonConverterFactory.create())
         .build()

   val apiService: ApiInterface
      get() = retrofitInstance.create(ApiInterface::class.java)


   /**
    * The companion repeats the instance logic, so callers can use ApiClient.apiService without
    * creating an ApiClient.
    */
   companion object {

      private val retrofitInstance: Retrofit
         get() {
            return Retrofit.Builder()
                    .baseUrl(System.getProperty("api.root", "http://api.example/android_login_api/"))
               .addConverterFactory(GsonConverterFactory.create())
               .build()
         }

      val apiService: ApiInterface
         get() = retrofitInstance.create(ApiInterface::class.java)
   }
}
