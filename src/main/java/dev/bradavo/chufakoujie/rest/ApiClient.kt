package dev.bradavo.chufakoujie.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives two routes to ApiInterface: through an instance and through the companion. Both use Gson
 * and let api.root override the root URL. Each of these properties is a computed getter, so every
 * read builds a new Retrofit and a new proxy rather than reusing one.
 */
class ApiClient {
    private val ROOT_URL : String = "http://www.api-host.example/android_login_api/"

    private val retrofitInstance : Retrofit
        get() {
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("api.root", ROOT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit
        }

    val apiService : ApiInterface
        get() = retrofitInstance.create(ApiInterface::class.java)

    companion object{
        private val retrofitInstance : Retrofit
            get() {
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.root", "http://www.api-host.example/android_login_api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                return retrofit
            }

        // It can be called without an instance, but a fresh Retrofit is still built on every
        // access.
        val apiService : ApiInterface
            get() = retrofitInstance.create(ApiInterface::class.java)
    }
}
