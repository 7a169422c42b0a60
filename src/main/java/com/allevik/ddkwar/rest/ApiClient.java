package com.allevik.ddkwar.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's PHP server. The system property "api.root", when set, replaces the
 * server's root URL.
 */
public class ApiClient {
    private static final String ROOT_URL = "http://api.example/android_login_api/";

    private static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.root", ROOT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiInterface getApiService() {
        return getRetrofitInstance().create(ApiInterface.class);
    }
}
