/*
 * Lets the user change their password. getData reads the user id and the stored current password
 * from UserPrefs, and the finish button runs updatePasswordUser. That method checks the three
 * fields in a fixed order and stops at the first failure, then updatePassword sends only the id
 * and the new password to the server. On a successful response the new password replaces the
 * stored one, so later checks compare against it.
 */
package com.allevik.ddkwar.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPasswordActivity extends BaseActivity  implements View.OnClickListener, UpdateUserListener {

    /**
     * oldPwd holds the current password, NewPwd the new one and NewremPwd the repeated new one,
     * which must match NewPwd exactly.
     */
    private EditText oldPwd,NewPwd,NewremPwd;
    private Button btnFinishV;
    /**
     * The locally stored password that updatePasswordUser compares with the old-password field; no
     * server check is made for it.
     */
    private String password;
    private Integer id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        // getData reads only preferences, so it can run before initView.
        getData();
        initView();
        bindListener();
    }

    @Override
    public void initView() {
        oldPwd = (EditText) findViewById(R.id.pwd);
        NewPwd =(EditText)findViewById(R.id.newPwd);
        NewremPwd =(EditText)findViewById(R.id.remPwd);
        btnFinishV = (Button)findViewById(R.id.btnFinish);
        myActionBar = (RelativeLayout) findViewById(R.id.myActionBarEditPassoworld);
        initActionBar(R.drawable.previous, "设置密码", -1);
    }

    @Override
    public void bindListener() {
        ivHeadLeft.setOnClickListener(this);
        btnFinishV.setOnClickListener(this);
    }

    /**
     * 获取用户ID和密码
     */
    private void getData() {

        final UserPrefs userPrefs=new UserPrefs(getApplicationContext());
        id=userPrefs.getUserId();
        password=userPrefs.getUserPassword();
    }

    @Override
    public void onClick(View v) {
        Intent intev = new Intent();
        switch (v.getId()) {
            case R.id.ivHeadLeft:
                this.finish();
                break;
            case R.id.btnFinish:
                updatePasswordUser();
                break;
        }

    }
    public void updatePasswordUser() {
        // Values are not trimmed, so leading or trailing spaces count toward length and matching.
        String oldpwd = oldPwd.getText().toString();
        String newpwd = NewPwd.getText().toString();
        String reppwd=NewremPwd.getText().toString();

        if (oldPwd.getText().toString().length() == 0) {
            Toast.makeText(SettingPasswordActivity.this, "密码不能为空!", Toast.LENGTH_LONG).show();
            oldPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "密码不能为空,请输入!</font>"));

            return;
        }
        if (NewPwd.getText().toString().length() == 0) {
            Toast.makeText(SettingPasswordActivity.this, "新密码不能为空!", Toast.LENGTH_LONG).show();
            NewPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "新密码不能为空!</font>"));
            return;
        }
        // A length of 7 or less is rejected: "abcdefg" (7) fails and "abcdefgh" (8) passes.
        if (NewPwd.getText().length() <= 7) {
            Toast.makeText(SettingPasswordActivity.this, "密码长度大于或是等于8个字符", Toast.LENGTH_LONG).show();
            NewPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "密码长度大于或是等于8个字符!</font>"));
            return;
        }
        if (NewremPwd.getText().toString().length() == 0) {
            Toast.makeText(SettingPasswordActivity.this, "验证密码不能为空!", Toast.LENGTH_LONG).show();
            NewremPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "验证密码不能为空!</font>"));
            return;
        }
        // The current-password check runs only after the empty and length checks. It uses
        // String.equals, so case and spaces must match the stored value exactly.
        if (!password.equals(oldPwd.getText().toString())) {
            Toast.makeText(SettingPasswordActivity.this, "当前密码输入不正确.", Toast.LENGTH_SHORT).show();
            oldPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "当前密码输入不正确!</font>"));
            return;
        }
        if (!NewPwd.getText().toString().equals(NewremPwd.getText().toString())) {
            Toast.makeText(SettingPasswordActivity.this, "两次输入密码不匹配.", Toast.LENGTH_SHORT).show();
            NewremPwd.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "两次输入密码不匹配.</font>"));
            return;
        }
        updatePassword(id, newpwd);
    }
    /**
     * The parameter shadows the password field, so the callback stores the new password, not the
     * old one.
     */
    private void updatePassword(int id, final String password) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("加载当中");
        dialog.setMessage("我使出洪荒之力了，请等待...");
        dialog.show();
        ApiClient.getApiService().updatePasswordUser(id,password)
                .enqueue(new Callback<ResponseBody>() {
                             @Override
                             public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                 dialog.dismiss();
                                 if (response.isSuccessful()) {
                                     // The new password is saved before the body is read, so it is
                                     // stored even when reading the body fails.
                                     new UserPrefs(getApplicationContext()).setUserPassword(password);
                                     try {
                                         Toast.makeText(SettingPasswordActivity.this.getApplicationContext(), response.body().string().toString(), Toast.LENGTH_LONG).show();
                                         // finish is reached only if reading the body succeeds. An
                                         // IOException leaves the screen open after the password
                                         // has already been saved.
                                         finish();
                                     } catch (IOException e) {
                                         e.printStackTrace();
                                     }
                                 } else {
                                     // Toasts use the application context so they do not depend on
                                     // this activity still being shown.
                                     Toast.makeText(SettingPasswordActivity.this.getApplicationContext(), "密码修改失败", Toast.LENGTH_LONG).show();
                                 }
                             }

                             @Override
                             public void onFailure(Call<ResponseBody> call, Throwable t) {
                                 dialog.dismiss();
                                 Toast.makeText(SettingPasswordActivity.this.getApplicationContext(), "密码修改失败", Toast.LENGTH_LONG).show();
                             }
                         }

                );
    }

    @Override
    public void success(String message) {

    }

    @Override
    public void fail(String invalidData) {

    }
    public void loginSuccess(String phoneNumber) {
    }
}
