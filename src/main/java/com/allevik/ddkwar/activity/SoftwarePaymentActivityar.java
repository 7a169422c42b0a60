package com.allevik.ddkwar.activity;

import android.os.Bundle;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.HttpUtil;

/**
 * Buys one AR course of the course hub, named by the extra "classinfo" (2..9), and shows its
 * picture. Pays and answers as SoftwarePaymentActivity does.
 */
public class SoftwarePaymentActivityar extends SoftwarePaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Course classinfo stands at hub index classinfo - 1, whose picture is 100000<classinfo - 2>.jpg.
        int classinfo = getIntent().getIntExtra("classinfo", 0);
        HttpUtil.displayImage(ApiClient.getPicturesRoot() + "100000" + (classinfo - 2) + ".jpg", findViewById(R.id.payfor_id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arfruit_payment_ar;
    }

    @Override
    protected String getItem() {
        return "arcourse" + getIntent().getIntExtra("classinfo", 0);
    }
}
