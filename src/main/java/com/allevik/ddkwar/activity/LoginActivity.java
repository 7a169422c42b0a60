/*
 * Signs a user in and remembers them. onCreate skips the form when a mobile number is already
 * stored; otherwise onClick validates the fields and hands them to LoginPresenterImpl, which
 * answers through the ILoginView callbacks. loginSuccess copies the returned user into UserPrefs
 * and SharedPrefManager, and that stored mobile number is what the next launch checks.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.model.User;
import com.allevik.ddkwar.mvp.ILoginPresenter;
import com.allevik.ddkwar.mvp.ILoginView;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.presenter.LoginPresenterImpl;
import com.google.gson.Gson;

import dev.bradavo.jiafa.util.SharedPrefManager;

/**
 * Login with phone and password. A user already stored goes straight to the home screen.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ILoginView {
    private EditText etUsername, etPassword;
    private Button btnLogin;
    private TextView tvRegister;
    private ILoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView leaves the view fields null, which is harmless because
        // openHome finishes this activity.
        if (!new UserPrefs(this).getUserMobileNumber().isEmpty()) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login_kotlin);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        tvRegister = findViewById(R.id.tvRegister);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        presenter = new LoginPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        // Only tvRegister and btnLogin have this listener, so anything but tvRegister is a login
        // tap.
        if (view.getId() == R.id.tvRegister) {
            startActivity(new Intent(this, RegisterActivity.class));
            return;
        }
        String phone = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The phone is checked before the password, so with both empty only the phone prompt
        // shows.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.login(phone, password);
    }

    @Override
    public void loginSuccess(String json) {
        // The JSON must map onto User. Each of its fields is saved, and if mobile_number is empty
        // the next launch shows this login form again.
        User user = new Gson().fromJson(json, User.class);
        UserPrefs userPrefs = new UserPrefs(this);
        userPrefs.setUserId(user.getId());
        userPrefs.setUserName(user.getName());
        userPrefs.setUserImage(user.getImage());
        userPrefs.setUserEmail(user.getEmail());
        userPrefs.setUserPassword(user.getPassword());
        userPrefs.setUserMobileNumber(user.getMobile_number());
        userPrefs.setUserGuid(user.getGuid());
        userPrefs.setUserAuth_Code(user.getAuth_Code());
        userPrefs.setUserInviation_Auth_Code(user.getInvitation_Auth_Code());
        SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        sharedPrefManager.setPhone(user.getMobile_number());
        sharedPrefManager.setName(user.getName());
        openHome();
    }

    @Override
    public void loginFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes login from the back stack, so Back from the home screen does not return
        // here.
        finish();
    }
}
