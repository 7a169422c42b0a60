package com.allevik.ddkwar.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's PHP server. The system properties "api.root", "images.root" and
 * "pictures.root", when set, replace the server's root URL, the root of its avatar images and the
 * root of the picture host that the courses and the classroom show.
 */
public class ApiClient {
    private static final String ROOT_URL = "http://api.example/android_login_api/";
    private static final String IMAGES_URL = "http://images.example/android_login_api/images/";
    private static final String PICTURES_URL = "http://www.images.example/AIClassRoom/";

    public static String getImagesRoot() {
        return System.getProperty("images.root", IMAGES_URL);
    }

    public static String getPicturesRoot() {
        return System.getProperty("pictures.root", PICTURES_URL);
    }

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
