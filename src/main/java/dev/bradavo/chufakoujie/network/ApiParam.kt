package dev.bradavo.chufakoujie.network

/**
 * Holds the default base URL for the Moshi-based Retrofit, which uses it when the api.root system
 * property is unset.
 */
class ApiParam {
    val BASE_URL = "http://www.api-host.example/android_login_api/"
}
