/*
 * Builds the top-level network objects that UserApi shares: an OkHttp client with a logging
 * interceptor, a Moshi parser with Kotlin reflection support, and one Retrofit bound to both.
 */
@file:JvmName("ApiServiceKt")

package dev.bradavo.youershihanzi.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Masks every password= value, up to the next & or whitespace, before passing the line to the
 * default logger.
 */
val logger = HttpLoggingInterceptor { message ->
    // 日志中隐去密码参数
    HttpLoggingInterceptor.Logger.DEFAULT.log(message.replace(Regex("password=[^&\\s]*"), "password=***"))
}.apply {
    level = HttpLoggingInterceptor.Level.BASIC
}
val client = OkHttpClient.Builder().addInterceptor(logger).build()

private val moshi = Moshi.Builder()
.add(KotlinJsonAdapterFactory())
.build()
val apiParameter = ApiParam()

// Retrofit
val retrofit = Retrofit.Builder()
.addConverterFactory(MoshiConverterFactory.create(moshi))
.baseUrl(System.getProperty("api.root", apiParameter.BASE_URL))
.client(client)
.build()
