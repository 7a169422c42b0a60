/*
 * Builds the shared Retrofit instance that UserApi uses. It combines an OkHttp client with a
 * logging interceptor, a Moshi converter with Kotlin reflection support, and a base URL taken from
 * the api.root system property, or from ApiParam.BASE_URL when that property is unset.
 */
package dev.bradavo.chenfakoujie.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Request lines carry the login password as a query parameter, so they are not logged
val logger = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.NONE
}

val client:OkHttpClient = OkHttpClient.Builder().addInterceptor(logger).build()

private val  moshi:Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

val apiParameter:ApiParam = ApiParam()

/**
 * When the api.root system property is set, it overrides the default.
 */
val retrofit:Retrofit = Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(moshi)).baseUrl(System.getProperty("api.root", apiParameter.BASE_URL)).client(client).build()
