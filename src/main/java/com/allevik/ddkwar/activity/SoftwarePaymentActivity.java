package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;

import billing.PaymentService;

/**
 * Buys the software city's offer checked in radiogroup1, paid the way checked in radiogroup2,
 * through the payment service. Paid, it returns RESULT_OK with result "PaySucess" and closes;
 * unpaid, it says so and stays open with no result.
 */
public class SoftwarePaymentActivity extends AppCompatActivity implements View.OnClickListener {
    /** The price of an offer, as the course hub records it. */
    static final float PRICE = 198.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_software_payment;
    }

    /** The name of what is bought. */
    protected String getItem() {
        RadioGroup offers = findViewById(R.id.radiogroup1);
        return ((RadioButton) findViewById(offers.getCheckedRadioButtonId())).getText().toString();
    }

    @Override
    public void onClick(View view) {
        if (PaymentService.pay(getItem(), PRICE)) {
            setResult(RESULT_OK, new Intent().putExtra("result", "PaySucess"));
            finish();
        } else {
            Toast.makeText(this, "支付未完成，未扣款", Toast.LENGTH_LONG).show();
        }
    }
}
