/*
 * Sets up the privacy settings page. onCreate builds the bar, then binds one click handler to the
 * back icon and three rows. onClick maps each row's id to the page it opens; any other clicked
 * view, which can only be the back icon, closes this screen.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.dialog.ErtongPrivacyPolicyActivity;
import com.allevik.ddkwar.dialog.PrivacyPolicyActivity;
import com.allevik.ddkwar.dialog.TermsActivity;

/**
 * Privacy page of the settings: its rows open the privacy policy, the user agreement and the
 * children's privacy policy.
 */
public class AboutyinsizhengceActivity2 extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_yinsizhengce);
        // initView must run first, because initActionBar assigns ivHeadLeft, which bindListener
        // then uses.
        initView();
        bindListener();
    }

    @Override
    public void initView() {
        myActionBar = findViewById(R.id.myActionyinsiBarinfo);
        // -1 as an ARGB int is 0xFFFFFFFF, so the title is drawn opaque white.
        initActionBar(R.drawable.previous, "隐私政策", -1);
    }

    @Override
    public void bindListener() {
        ivHeadLeft.setOnClickListener(this);
        findViewById(R.id.ivyiispic).setOnClickListener(this);
        findViewById(R.id.ivSafetySetting).setOnClickListener(this);
        findViewById(R.id.ivAboutdadi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivyiispic) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (viewId == R.id.ivSafetySetting) {
            startActivity(new Intent(this, TermsActivity.class));
        } else if (viewId == R.id.ivAboutdadi) {
            startActivity(new Intent(this, ErtongPrivacyPolicyActivity.class));
        } else {
            finish();
        }
    }
}
