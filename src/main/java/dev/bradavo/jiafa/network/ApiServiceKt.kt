@file:JvmName("ApiServiceKt")

package dev.bradavo.jiafa.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The login request carries the password in its query string, so request lines are not logged
val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
val client = OkHttpClient.Builder().addInterceptor(logger).build()

private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

val apiParameter: ApiParam = ApiParam()

val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .baseUrl(System.getProperty("api.root", apiParameter.BASE_URL))
    .client(client)
    .build()
