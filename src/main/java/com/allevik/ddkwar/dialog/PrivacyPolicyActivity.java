package com.allevik.ddkwar.dialog;

/**
 * The privacy policy, shown like the user agreement.
 */
public class PrivacyPolicyActivity extends TermsActivity {
    @Override
    protected String getPageTitle() {
        return "隐私政策";
    }

    @Override
    protected String getPageUrl() {
        return "http://www.appvendor.example/yinsizhengce.html";
    }
}
