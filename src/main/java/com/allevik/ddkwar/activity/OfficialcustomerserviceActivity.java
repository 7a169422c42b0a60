package com.allevik.ddkwar.activity;

import com.allevik.ddkwar.dialog.TermsActivity;

/**
 * The official customer service page, shown like the user agreement.
 */
public class OfficialcustomerserviceActivity extends TermsActivity {
    @Override
    protected String getPageTitle() {
        return "官方客服";
    }

    @Override
    protected String getPageUrl() {
        return "http://www.appvendor.example/kefu.html";
    }
}
