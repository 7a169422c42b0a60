/*
 * Logs in through an asynchronous Retrofit call and reports the outcome to a MyListener. On
 * success the listener gets the first returned user as a JSON string; otherwise it gets an error
 * message.
 */
package com.allevik.ddkwar.model;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;
import com.allevik.ddkwar.mvp.ILoginModel;
import com.allevik.ddkwar.rest.ApiClient;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModelImpl implements ILoginModel {
    @Override
    public void login(String username, String pwd, MyListener listener) {
        ApiClient.getApiService().getUserinfo("login", username, pwd).enqueue(new Callback<UserList>() {
            @Override
            public void onResponse(Call<UserList> call, Response<UserList> response) {
                // Success needs a 2xx response, a body, and a non-null, non-empty result list; an
                // empty list falls through to the fixed credential error below.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null
                        && !response.body().getResult().isEmpty()) {
                    // Only the first user is used and any further entries are ignored; Gson
                    // re-serializes it to a string for the listener.
                    listener.success(new Gson().toJson(response.body().getResult().get(0)));
                } else {
                    listener.fail("手机号或密码错误");
                }
            }

            @Override
            public void onFailure(Call<UserList> call, Throwable t) {
                // Transport or processing failures end up here instead of in onResponse, and
                // getMessage may return null.
                listener.fail(t.getMessage());
            }
        });
    }
    @Override
    public void login(User user, MyListener listener) {
    }


}
