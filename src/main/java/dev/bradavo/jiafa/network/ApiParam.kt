/*
 * Holds the default root address for the app's Retrofit requests.
 */
package dev.bradavo.jiafa.network

class ApiParam {
    val BASE_URL = "http://www.company.example/android_login_api/"
}
