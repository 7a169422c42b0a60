/*
 * Holds the default server root that the Moshi-based Retrofit builder uses.
 */
package dev.bradavo.youershihanzi.network

class ApiParam {
    val BASE_URL = "http://www.appserver.example/android_login_api/"
}
