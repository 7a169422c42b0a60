/*
 * Holds the default server root that the Retrofit setup falls back on.
 */
package dev.bradavo.youershikapian.network

// 全局接口URL.
class ApiParam {
    val BASE_URL = "http://www.login-api.example/android_login_api/"
}
