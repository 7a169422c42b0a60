/*
 * Shows the settings menu: each row, and in some cases its arrow icon, opens another screen, while
 * the logout button wipes stored user data and returns to login. onCreate runs initView before
 * bindListener, because the listeners are attached to views found in initView. Leaving through the
 * header's left view sets result code 1001 with a "name" extra for the calling activity.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;

public class SetInfoActivity extends BaseActivity implements View.OnClickListener, UpdateUserListener {
    private RelativeLayout layoutsafetySetting, layoutAbout, ivyinsizhengce, layouNewVersion, ivfeedback, ivaboutdadi;
    private ImageView ivHead, ivNext01, ivNext02, ivNext03;
    private Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        initView();
        bindListener();
    }

    @Override
    public void initView() {
        myActionBar = findViewById(R.id.myActionBarinfo);
        ivfeedback = findViewById(R.id.ivFeedback);
        initActionBar(R.drawable.previous, "设置", -1);
        btnLogout = findViewById(R.id.btnLogout);
        layoutsafetySetting = findViewById(R.id.ivSafetySetting);
        layoutAbout = findViewById(R.id.ivAboutdadi);
        layouNewVersion = findViewById(R.id.ivNewVersion);
        ivyinsizhengce = findViewById(R.id.ivYinsizhengce);
        ivNext01 = findViewById(R.id.ivNext1);
        ivNext02 = findViewById(R.id.ivNext2);
        ivNext03 = findViewById(R.id.ivNext3);
    }

    @Override
    public void bindListener() {
        layoutsafetySetting.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
        ivyinsizhengce.setOnClickListener(this);
        layouNewVersion.setOnClickListener(this);
        ivNext01.setOnClickListener(this);
        ivNext02.setOnClickListener(this);
        ivNext03.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        ivHeadLeft.setOnClickListener(this);
        ivfeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();
        // Some branches replace the Intent and others retarget it with setClass; either way it
        // only names the screen to open.
        switch (view.getId()) {
            case R.id.ivSafetySetting:
            // The safety row and its arrow open the same screen, and so do the about row and
            // ivNext2; ivNext3 is registered but has no case of its own.
            case R.id.ivNext1:
                intent = new Intent(SetInfoActivity.this, SafetySettinActivity.class);
                startActivity(intent);
                break;
            case R.id.ivAboutdadi:
            case R.id.ivNext2:
                intent.setClass(SetInfoActivity.this, AboutddkwinfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ivYinsizhengce:
                intent = new Intent(SetInfoActivity.this, AboutyinsizhengceActivity2.class);
                startActivity(intent);
                break;
            // In this class only this header path sets a result, 1001 with a fixed "name" text;
            // leaving any other way sets none here.
            case R.id.ivHeadLeft:
                Intent it = new Intent();
                it.putExtra("name", "更新");
                setResult(1001, it);
                finish();
                break;
            // Logout clears UserPrefs and launches LoginActivity before finishAffinity closes the
            // existing activities in the task, so the login screen is already on its way when they
            // close.
            case R.id.btnLogout:
                UserPrefs userPrefs = new UserPrefs(getApplicationContext());
                userPrefs.ClearAllDate();
                intent.setClass(SetInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                finishAffinity();
                MyApplication.getInstance().exit();
                break;
            case R.id.ivFeedback:
                intent = new Intent(SetInfoActivity.this, FeedbackandComplaints.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void success(String message) {

    }
}
