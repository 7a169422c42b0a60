/*
 * Declares one Retrofit multipart POST to uploadVideo.php that sends a file part plus a filename
 * text part. VIDEOURL holds the server directory address.
 */
package com.allevik.ddkwar.rest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 视频上传接口
 */

public interface VideoInterface {
    String VIDEOURL ="http://www.upload-host.example/UploadImage/";//服务器地址,不是PHP文件的路径
        @Multipart//注意不要导错包
        @POST("uploadVideo.php")
        Call<String>uploadImage(@Part MultipartBody.Part file, @Part("filename") RequestBody name);//@Part("filename")对应表单字段filename
}
