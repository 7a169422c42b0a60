package dev.bradavo.chenfakoujie.network

/** The root of chenfakoujie's server, as its rest client names it. */
class ApiParam {
    val BASE_URL = "http://www.host.example/android_login_api/"
}
