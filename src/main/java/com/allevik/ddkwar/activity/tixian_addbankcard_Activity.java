/*
 * Collects a settlement bank card from the user and submits it to the server. While the card
 * number is typed, a watcher runs the Luhn check and, when it passes, fills the bank name and card
 * type from BankInfoBean. Tapping the submit button runs verificationContent, which checks the
 * fields in a fixed order and stops at the first failure with a toast. Only when every check
 * passes does insertData read the stored device and user values and post everything through
 * ApiClient. initView must run before bindListener, since the listeners attach to views that
 * initView looks up.
 */
package com.allevik.ddkwar.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.globaldata.BankInfoBean;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;

import dev.bradavo.jiafa.util.SharedPrefManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class tixian_addbankcard_Activity extends BaseActivity implements View.OnClickListener, UpdateUserListener {
        /**
         * Input fields. et_bankcard_name and tv_cardtype are also written by the card-number
         * watcher, so anything the user types there is replaced the next time a valid number is
         * entered.
         */
        private EditText et_card_user_name, et_openbankname,et_adressbankname,et_cardnum,et_bankcard_name,et_mobile;
        private TextView tv_cardtype;
        private Button btn_get;
        private TextView tv_extra;
        private String cardnum,tx_card_user_name,tx_bankname,tx_mobile;
        /**
         * Set only when a typed number passes checkBankCard, and stays null until then; each new
         * valid number replaces it.
         */
        private BankInfoBean bankinfobean;

        /**
         * Reminder text in HTML markup, rendered into tv_extra through Html.fromHtml in initView.
         */
        private String extra="" +
        "温馨提醒<br/>" +
        "<font color='#333333'><big>结算卡</big></font> <font color='#999999'><small>为确保资金及时到账，请尽量使用一类卡，结算无限额。请准确输入正确的结算银行卡户名、银行卡号、" +
        "开户行、电话号码，如果输入错误，发放金额到别人账户上，由客户自己承担所有责任，公司也会核查一下您的结算账户、打电话咨询确认，请记住公司服务热线电话123-4567-8900，" +
        "注意接听祝您生活愉快。<br/>" +
        "<br/>AI时代、我们一起合作共赢未来</small></font>";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_tixian_addbankcard);
            initView();
            bindListener();
        }

        /**
         * 初始化控件
         */
        @Override
        public void initView() {
            et_card_user_name = findViewById(R.id.et_cardnum_name);
            et_openbankname=findViewById(R.id.et_open_bankname);
            et_adressbankname=findViewById(R.id.et_adress_bankname);
            et_cardnum=findViewById(R.id.et_cardnum);
            et_bankcard_name=findViewById(R.id.et_bankname);
            et_mobile=findViewById(R.id.tv_cardmobile);
            tv_cardtype = findViewById(R.id.tv_cardtype);
            tv_extra = findViewById(R.id.tv_extra);
            btn_get = findViewById(R.id.tv_get);
            tv_extra.setText(Html.fromHtml(extra));
            myActionBar=findViewById(R.id.myActionBar);
            initActionBar(R.drawable.previous, "添加结算卡",-1);
            et_cardnum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The lookup runs only for 16 to 20 typed characters, and checkBankCard itself
                    // accepts 15 to 19, so the bank fields fill only for numbers of 16 to 19
                    // digits.
                    if (s.toString().length() >= 16&&s.toString().length()<=20) {
                        cardnum =et_cardnum.getText().toString().trim();
                        if (cardnum!= null) {
                            if (checkBankCard(cardnum)){
                                 //如果银行卡校验通过
                                bankinfobean=new BankInfoBean(cardnum);
                                // Bank name and card type come from a BankInfoBean built on the
                                // number; verificationContent later reads tv_cardtype to reject
                                // credit cards.
                                et_bankcard_name.setText(bankinfobean.getBankName());
                                tv_cardtype.setText(bankinfobean.getCardType());
                            }

                        }
                    }
                }
            });

        }

        /**
         * 设置监听
         */
        @Override
        public void bindListener() {
            btn_get.setOnClickListener(this);
            ivHeadLeft.setOnClickListener(this);

        }

        /**
         * 校验银行卡卡号
         */
        public static boolean checkBankCard(String bankCard) {
            // A length outside 15 to 19 fails before any digit is examined, so a 14-digit or
            // 20-digit number returns false without computing a check digit.
            if(bankCard.length() < 15 || bankCard.length() > 19) {
                return false;
            }
            // Everything but the last character is the payload, and the last character must equal
            // the check digit computed from it. A non-digit anywhere in the payload makes the
            // computed digit 'N', which is rejected; a non-digit last character can never equal a
            // computed '0' to '9'.
            char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
            if(bit == 'N'){
                return false;
            }
            return bankCard.charAt(bankCard.length() - 1) == bit;
        }
        /**
         * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
         */
        public static char getBankCardCheckCode(String nonCheckCodeBankCard){
            // Returns 'N' for null, blank, or any input containing a non-digit, including a
            // leading or inner space, since matches runs on the untrimmed string; callers treat
            // 'N' as failure.
            if(nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                    || !nonCheckCodeBankCard.matches("\\d+")) {
                //如果传的不是数据返回N
                return 'N';
            }
            char[] chs = nonCheckCodeBankCard.trim().toCharArray();
            int luhmSum = 0;
            // Walks from the rightmost digit with j counting from 0, so the rightmost digit, the
            // third from the right and so on are doubled. A doubled value over 9 has its digits
            // summed: 9 becomes 18, then 1+8=9.
            for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
                int k = chs[i] - '0';
                if(j % 2 == 0) {
                    k *= 2;
                    k = k / 10 + k % 10;
                }
                luhmSum += k;
            }
            // The check digit is the amount that brings the sum up to a multiple of 10. For
            // payload 12, the 2 is doubled to 4, plus 1 gives 5, so the result is '5'. For payload
            // 7992739871 the weighted digits sum to 67, 67 % 10 = 7, and the result is '3'.
            return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
        }
        @Override
        public void success(String message) {

        }

        @Override
        public void fail(String message) {

        }
        /**
         * 点击事件监听
         */
        @Override
        public void onClick(View v) {
            // The back icon closes the screen without submitting; the submit button starts
            // validation.
            switch (v.getId()) {
                case R.id.ivHeadLeft:
                    finish();
                    break;
                case R.id.tv_get:
                    verificationContent();
                    break;
                default:
                    break;
            }
        }
        /**
         * 验证用户输入内容
         */
        private void verificationContent() {

            // Checks run in this order, and each failure shows its toast and returns, so only the
            // first problem is reported per tap. The empty checks use untrimmed lengths, so a
            // field holding only spaces passes them.
            if (et_card_user_name.getText().toString().length() == 0) {
                Toast.makeText(this, "银行卡号账户名称输入不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            if (et_cardnum.getText().toString().length() == 0) {
                Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            if (et_bankcard_name.getText().toString().length() == 0) {
                Toast.makeText(this, "开户行不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            // Re-runs the Luhn check on the trimmed number, because the field may have been edited
            // after the watcher last filled the bank fields.
            if (!checkBankCard(et_cardnum.getText().toString().trim())) {
                Toast.makeText(this, "请输入正确的银行卡号!", Toast.LENGTH_LONG).show();
                return;
            }
            if (et_openbankname.getText().toString().length() == 0) {
                Toast.makeText(this, "请输入开户银行的开户支付", Toast.LENGTH_LONG).show();
                return;
            }
            if (et_adressbankname.getText().toString().length() == 0) {
                Toast.makeText(this, "请输入开户银行的归属地址", Toast.LENGTH_LONG).show();
                return;
            }
            if (et_mobile.getText().toString().length() == 0) {
                Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            // The mobile number must be exactly 11 characters; its content is not otherwise
            // checked here.
            if (et_mobile.getText().toString().length() != 11) {
                Toast.makeText(this, "请输入正确手机号码!", Toast.LENGTH_LONG).show();
                return;
            }
            // Relies on the card type text set by the watcher. This exact text is the only value
            // rejected, and if no valid number was ever typed the label keeps whatever it already
            // held.
            if (tv_cardtype.getText().toString().equals("信用卡(贷记卡)")) {
                Toast.makeText(this, "不支持使用信用卡做结算卡! 请使用储蓄卡做结算卡！", Toast.LENGTH_LONG).show();
                return;
            }
            insertData();
        }

        // 写入用户提交的信息
        private void insertData()   {
            int sdkInt = Build.VERSION.SDK_INT;
            SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
            // The device id and user values come from stored preferences, not from the form;
            // user_auth_code is passed straight into the request.
            String uniqueID = String.valueOf(sharedPrefManager.getUuid());
            UserPrefs userPrefs = new UserPrefs(this);
            String userName = userPrefs.getUserName();
            String userNumber = userPrefs.getUserMobileNumber();
            int user_auth_code=userPrefs.getUserAuth_Code();
            final String tx_card_user_name = et_card_user_name.getText().toString().trim();
            // The card number is sent untrimmed, unlike the other text fields.
            final String tx_cardnum=et_cardnum.getText().toString();
            final String tx_bankname = et_bankcard_name.getText().toString().trim();
            final String tx_mobile = et_mobile.getText().toString().trim();
            final String openbankname= et_openbankname.getText().toString().trim();
            final String addressbankname= et_adressbankname.getText().toString().trim();
            // The submission date is formatted as eight digits (year, month, day) with Locale.US,
            // so the digits are ASCII whatever the device locale.
            String dateString = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                    // The dialog stays up until one of the two callbacks below dismisses it.
                    final ProgressDialog dialog = new ProgressDialog(this);
                    dialog.setTitle("加载");
                    dialog.setMessage("我已经使出洪荒之力，请耐心等待...");
                    dialog.show();
            ApiClient.getApiService().addbankcardnumber(uniqueID, tx_card_user_name,tx_cardnum,tx_bankname,tx_mobile,userNumber,openbankname,
                    addressbankname,dateString,user_auth_code).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The dialog is dismissed here for any HTTP response. onFailure
                    // dismisses it for network errors.
                    dialog.dismiss();
                    // A non-2xx reply only closes the dialog: no toast is shown and the screen
                    // stays open.
                    if (response.isSuccessful()) {
                        String addmybankcardresultinfo = null;
                        try {
                            // The reply body is plain text, shown to the user as-is; the same text
                            // then decides whether the screen closes.
                            addmybankcardresultinfo = response.body().string().toString();
                            Toast.makeText(tixian_addbankcard_Activity.this, addmybankcardresultinfo, Toast.LENGTH_LONG).show();
                            // If the text equals either of the two messages matched here, the
                            // screen stays open for another attempt; any other text is treated as
                            // success and finishes the activity.
                            if (addmybankcardresultinfo.equals("银行卡号码已经注册，请换另外一张卡添加！")) {
                            } else if (addmybankcardresultinfo.equals("用户增加结算卡失败，请重新提交，谢谢！")) {


                            } else {
                                finish();

                            }
                        } catch (IOException e) {
                            // A failure while reading the body is reported with the same toast as
                            // a network failure.
                            e.printStackTrace();
                            Toast.makeText(tixian_addbankcard_Activity.this, "用户增加结算卡失败，请重新提交，谢谢！", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(tixian_addbankcard_Activity.this, "用户增加结算卡失败，请重新提交，谢谢！", Toast.LENGTH_LONG).show();

                }
            });

        }
    }
