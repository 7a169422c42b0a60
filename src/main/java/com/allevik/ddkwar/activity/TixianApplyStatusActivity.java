/*
 * Takes a withdrawal request. The caller's income text and order string arrive as extras, and a
 * card comes back from the card wallet through an activity-result launcher. applyTixian validates
 * the amount and card before posting one request to the server. The submit button is disabled
 * while the request runs and is re-enabled on every outcome except an unreadable reply; only the
 * reply "sucess" sets the OK result and closes the screen.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.adapter.TixianmybankcardAdapter;
import com.allevik.ddkwar.databinding.ActivityTixianApplyStatusBinding;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;

import dev.bradavo.jiafa.util.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The withdrawal application: an amount up to the unpaid income (extra "fincome"), paid to a card
 * chosen in the card wallet. A stored application returns "PaySucess" to the caller.
 */
public class TixianApplyStatusActivity extends AppCompatActivity {
    private ActivityTixianApplyStatusBinding binding;
    private String fincome;
    /**
     * Passed through to the server unchanged.
     */
    private String order_szArr;
    /**
     * Both stay null until the wallet returns a card; a null szbanknum is how applyTixian knows no
     * card was chosen.
     */
    private String szbanknum, szbankname;
    private ActivityResultLauncher<Intent> bankcardLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTixianApplyStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fincome = getIntent().getStringExtra("fincome");
        order_szArr = getIntent().getStringExtra("order_szArr");
        binding.tvtixianmoney.setText(fincome);

        // The wallet returns the chosen card only when it was started with "SelectBankcard".
        bankcardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled wallet, or a result without szbanknum, leaves any earlier choice in
            // place.
            if (result.getResultCode() == RESULT_OK && data != null && data.getStringExtra("szbanknum") != null) {
                szbanknum = data.getStringExtra("szbanknum");
                szbankname = data.getStringExtra("szbankname");
                binding.tixianbankcardnumber.setText(szbankname + TixianmybankcardAdapter.maskBankcardNumber(szbanknum));
            }
        });
        // The launcher was registered in onCreate, as the Activity Result API requires before the
        // activity starts. The card row and the choose button both use this same wallet request.
        View.OnClickListener chooseBankcard = view -> bankcardLauncher.launch(
                new Intent(this, tixian_mybankcard_Activity.class).putExtra("SelectBankcard", "SelectBankcard"));
        binding.layoutRightbankcard.setOnClickListener(chooseBankcard);
        binding.btntixianxuanz.setOnClickListener(chooseBankcard);
        binding.btntixian.setOnClickListener(view -> applyTixian());
    }

    private void applyTixian() {
        String money = binding.etMoney.getText().toString().trim();
        if (money.isEmpty()) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        float tixian_money = parseMoney(money);
        // With fincome "100.5", an entry of "120" is refused as too large, and "abc" parses to 0
        // and is refused as not positive. If fincome is missing or not a number, its limit is 0,
        // so every amount is refused.
        if (tixian_money <= 0 || tixian_money > parseMoney(fincome)) {
            Toast.makeText(this, "提现金额须大于0且不超过可提现收入", Toast.LENGTH_SHORT).show();
            return;
        }
        if (szbanknum == null) {
            Toast.makeText(this, "请选择结算卡", Toast.LENGTH_SHORT).show();
            return;
        }
        UserPrefs userPrefs = new UserPrefs(this);
        String mobile = userPrefs.getUserMobileNumber();
        String uniqueID = String.valueOf(new SharedPrefManager(this).getUuid());
        // The current time in milliseconds serves as the order number. The button disabled next
        // keeps a second tap from sending another application during this request.
        String order_number = String.valueOf(System.currentTimeMillis());
        binding.btntixian.setEnabled(false);
        ApiClient.getApiService().tixianRecordbankcardhistory(uniqueID, userPrefs.getUserName(), szbanknum, szbankname,
                mobile, mobile, tixian_money, userPrefs.getUserAuth_Code(), order_number, order_szArr).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    binding.btntixian.setEnabled(true);
                    return;
                }
                try {
                    String result = response.body().string();
                    // Only this exact text counts as stored; any other reply is shown to the user
                    // as the reason.
                    if (result.equals("sucess")) {
                        setResult(RESULT_OK, new Intent().putExtra("result", "PaySucess"));
                        finish();
                    } else {
                        binding.btntixian.setEnabled(true);
                        Toast.makeText(TixianApplyStatusActivity.this, result, Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The button stays disabled here because the server may already have stored
                    // the application, which the message asks the user to check in the records.
                    Toast.makeText(TixianApplyStatusActivity.this, "提现结果未知，请稍后查看提现记录", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                binding.btntixian.setEnabled(true);
                Toast.makeText(TixianApplyStatusActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The amount in the text, or 0 when it is no number (such as the income before it loaded). */
    private static float parseMoney(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
