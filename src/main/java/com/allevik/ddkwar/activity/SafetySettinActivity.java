/*
 * Shows the account-and-security screen: the stored user name and mobile number, a row that opens
 * the name editor, a row that opens the password screen, and account deregistration. onCreate runs
 * initView, then bindListener, then getDate, and that order matters because the last two use views
 * that initView looks up. An edited name comes back from SetUserNameActivity through
 * onActivityResult and replaces the shared name field, which the next edit request sends again.
 * Deregistration first asks for confirmation in customDialog, then sends an asynchronous request
 * built from values held by SharedPrefManager.
 */
package com.allevik.ddkwar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;

import dev.bradavo.jiafa.util.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafetySettinActivity extends BaseActivity implements View.OnClickListener, UpdateUserListener {

    private RelativeLayout layoutEditName, layoutEditiPhone, layoutEditPassworld;
    private ImageView ivHead, ivNext01, ivNext02, ivNext03;
    /**
     * Request code passed to startActivityForResult for the name editor and matched again in
     * onActivityResult.
     */
    private static final int SET_REQUEST_NAME = 1;
    private static final int SET_REQUEST_MOBILE = 2;
    private Button btnLogout, btn_show, btnderegister;
    private TextView ivEditName0, ivEditiphone0;
    private View view_custom;
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private Context mContext;


    /**
     * Current user name: loaded from UserPrefs in getDate, sent as the "name" extra when the
     * editor opens, and replaced by the editor's result.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_settin);
        initView();
        bindListener();
        getDate();
    }

    @Override
    public void initView() {
        myActionBar = findViewById(R.id.myActionBarSafety);
        initActionBar(R.drawable.previous, "账号与安全", -1);
        btnderegister = findViewById(R.id.btnDeregister);
        layoutEditName = findViewById(R.id.layoutName);
        layoutEditiPhone = findViewById(R.id.layoutPhone);
        layoutEditPassworld = findViewById(R.id.layoutPassword);
        ivNext01 = findViewById(R.id.ivNext1);
        ivNext02 = findViewById(R.id.ivNext2);
        ivNext03 = findViewById(R.id.ivNext3);
        ivEditName0 = findViewById(R.id.ivEditName);
        ivEditiphone0 = findViewById(R.id.ivEditiphone);


    }

    /**
     * Copies the name and mobile number from UserPrefs into the two text views; it must run after
     * initView, because until then those views are null.
     */
    private void getDate() {
        UserPrefs prefs = new UserPrefs(getApplicationContext());
        name = prefs.getUserName();
        String mobile = prefs.getUserMobileNumber();
        ivEditName0.setText(name);
        ivEditiphone0.setText(mobile);

    }


    @Override
    public void bindListener() {
        layoutEditName.setOnClickListener(this);
        layoutEditiPhone.setOnClickListener(this);
        layoutEditPassworld.setOnClickListener(this);
        ivNext01.setOnClickListener(this);
        ivNext02.setOnClickListener(this);
        ivNext03.setOnClickListener(this);
        // ivHeadLeft is never looked up in this class, so it must already be non-null when this
        // runs, or this line throws.
        ivHeadLeft.setOnClickListener(this);
        btnderegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the password branch uses this Intent; the name branch builds its own so that it can
        // attach the current name.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Each row and its arrow icon share a case, so both lead to the same action; the phone
            // row and ivNext2 are registered but fall through to default and do nothing.
            case R.id.layoutName:
            case R.id.ivNext1:
                Intent si = new Intent(SafetySettinActivity.this, SetUserNameActivity.class);
                si.putExtra("name", name);
                startActivityForResult(si, SET_REQUEST_NAME);
                break;
            case R.id.layoutPassword:
            case R.id.ivNext3:
                intent.setClass(SafetySettinActivity.this, SettingPasswordActivity.class);
                startActivity(intent);
                break;

            case R.id.ivHeadLeft:
                finish();
                break;
            case R.id.btnDeregister:
                customDialog(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null Intent are checked, not resultCode, so any returned
        // Intent updates the name, and a missing "name" extra makes it null.
        if (requestCode == SET_REQUEST_NAME && data != null) {
            name = data.getStringExtra("name");
            ivEditName0.setText(name);
        }
    }

    @Override
    public void success(String message) {
    }

    @Override
    public void fail(String message) {

    }

    /**
     * Builds a confirmation dialog from a custom layout; OK dismisses it and then deregisters, and
     * Cancel only dismisses it. The builder, view and dialog fields are replaced on every press of
     * the button.
     */
    void customDialog(Context mcontext) {

        builder = new AlertDialog.Builder(mcontext);
        LayoutInflater inflater = getLayoutInflater();
        view_custom = inflater.inflate(R.layout.activity_deregister_accout, null, false);
        builder.setView(view_custom);
        // With cancel turned off, back presses and outside touches leave it open, so it closes
        // only through its two buttons.
        builder.setCancelable(false);
        alert = builder.create();
        view_custom.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                DeregisterAccount();
            }
        });
        view_custom.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    private void DeregisterAccount() {
        SharedPrefManager userPref = new SharedPrefManager(SafetySettinActivity.this);
        String uuid = String.valueOf(userPref.getUuid());
        String username = String.valueOf(userPref.getName());
        String phon = String.valueOf(userPref.getPhone());
        String version = "alcloud";
        // Arguments go in the order version, phone, uuid, user name, and they are read fresh from
        // SharedPrefManager on each attempt.
        Call<ResponseBody> call = ApiClient.getApiService().ddkwgamederegisteraccount(version, phon, uuid, username);
        //发送请求
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String s = null;
                    try {
                        s = response.body().string().toString();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // Local data is cleared and the app closed only when the response body is
                    // exactly "sucess". Any other body or an error status leaves the user signed
                    // in, and no message is shown. A network failure shows a short notice.
                    if (s.equals("sucess")) {
                        Toast.makeText(getApplicationContext(), "欢迎以后继续支持示例AI应用，有什么好建议可以留言联系，祝您生活愉快！！", Toast.LENGTH_SHORT).show();

                        UserPrefs userPrefs = new UserPrefs(getApplicationContext());
                        // Stored user data is cleared before finishAffinity closes this activity
                        // and the ones beneath it in the task.
                        userPrefs.ClearAllDate();
                        finishAffinity();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls this when no usable response arrives, such as a network error;
                // server error statuses go to onResponse instead.
                Toast.makeText(getApplicationContext(), "网络异常，注销失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
