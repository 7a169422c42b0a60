/*
 * Shows the progress of one cash-out request. On creation it binds the screen's views, sets a
 * custom action bar, wires the customer-service row, then asks the server for the request's
 * status. The Retrofit callback fills in the amount and the masked card number, then passes the
 * pay status and four time strings to ProgressBar, which sets the step images, step labels, text
 * colors and displayed times. A progress dialog is shown while the network call runs and is closed
 * in both callbacks. InitView looks up the views once, so it must run before any callback writes
 * to them.
 */
package com.allevik.ddkwar.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.model.tixianmyprogressbarinfo;
import com.allevik.ddkwar.model.tixianmyprogressbarinfolist;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class tianxian_Progressbar_Activity extends AppCompatActivity{
    private TextView sztvSetMoney;
    private TextView sztvBankname;

    /**
     * Step images. ProgressBar swaps their drawables for each status; only status 3 sets the
     * seventh one.
     */
    private ImageView imgprogressbar1;
    private ImageView imgprogressbar2;
    private ImageView imgprogressbar3;
    private ImageView imgprogressbar4;
    private ImageView imgprogressbar5;
    private ImageView imgprogressbar6;
    private ImageView imgprogressbar7;

    /**
     * Time slots for the steps. Which of the four server times lands in each slot depends on the
     * status passed to ProgressBar.
     */
    private TextView txtDateTime1;
    private TextView txtDateTime2;
    private TextView txtDateTime3;
    private TextView szivIconshenqin;
    private TextView szivpingtaishenhe;
    private TextView szivbankshenhe;
    private TextView szivworkshenhe;
    private TextView szivworkshenhe02;

    private TextView szDescription01;
    private TextView szDescription02;
    private TextView szDescription022;
    private TextView szDescription03;

    private RelativeLayout layoutOfficialcustomerservice;


    /**
     * Records from the latest successful server reply; each successful response replaces the list.
     */
    private List<tixianmyprogressbarinfo> userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxian_progressbar);
        // The view lookups in InitView need the inflated layout, so setContentView has to come
        // first.
        InitView();
    }

    public void InitView(){
        //设置任务栏的颜色Color
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorOrange));
        //先设置标题
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            //使home图标位显示自定义视图
            actionBar.setDisplayShowTitleEnabled(false);
            View view = getLayoutInflater().inflate(R.layout.tixian_progressbar_title,null);
            // setDisplayOptions with only DISPLAY_SHOW_CUSTOM replaces every display flag, so the
            // home-as-up and show-home flags are switched back on below; without those two calls
            // the back arrow would not appear.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(view);

            //启动ActionBar的home键
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        //金额
        sztvSetMoney = (TextView)findViewById(R.id.tvSetMoney);//金额
        sztvBankname = (TextView)findViewById(R.id.tvBankname);//银行卡；


        layoutOfficialcustomerservice = (RelativeLayout)findViewById(R.id.layoutOfficialcustomerservice02);

        imgprogressbar1 = (ImageView)findViewById(R.id.progressbar1);
        imgprogressbar2 = (ImageView)findViewById(R.id.progressbar2);
        imgprogressbar3 = (ImageView)findViewById(R.id.progressbar3);
        imgprogressbar4 = (ImageView)findViewById(R.id.progressbar4);
        imgprogressbar5 = (ImageView)findViewById(R.id.progressbar5);
        imgprogressbar6 = (ImageView)findViewById(R.id.progressbar6);
        imgprogressbar7 = (ImageView)findViewById(R.id.progressbar7);


        txtDateTime1 = (TextView)findViewById(R.id.ivIcondatetime1);//日期时间
        txtDateTime2 = (TextView)findViewById(R.id.ivIcondatetime2);//日期时间
        txtDateTime3 = (TextView)findViewById(R.id.ivIcondatetime3);//日期时间

        szivIconshenqin = (TextView)findViewById(R.id.ivIconshenqin);//申请
        szivpingtaishenhe = (TextView)findViewById(R.id.ivpingtaishenhe);//平台审核
        szivbankshenhe = (TextView)findViewById(R.id.ivbankshenhe);//银行审核
        szivworkshenhe = (TextView)findViewById(R.id.ivworkshenhe);
        szDescription01=(TextView)findViewById(R.id.txtProogressDescription01);
        szDescription02=(TextView)findViewById(R.id.txtProogressDescription02);
        szDescription022=(TextView)findViewById(R.id.txtProogressDescription022);
        szDescription03=(TextView)findViewById(R.id.txtProogressDescription03);
        szivworkshenhe02 = (TextView)findViewById(R.id.ivworkshenhe02);


        /**
         * 客服；
         */
        layoutOfficialcustomerservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入；
                Intent myintent = new Intent(tianxian_Progressbar_Activity.this, OfficialcustomerserviceActivity.class);
                // Opens the customer-service screen on top of this one; this activity stays on the
                // back stack and shows again on return.
                tianxian_Progressbar_Activity.this.startActivity(myintent);
            }
        });

        /**
         * 获取云端的状态；
         */
        gettixianprogressbarStatus();

    }

    /**
     * Stores RESULT_OK with the extra "result" set to "PaySucess" as the result returned to the
     * activity that started this one once it finishes.
     */
    private void PaySucess()
    {
        Intent intent = new Intent();
        intent.putExtra("result", "PaySucess");
        setResult(RESULT_OK, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow arrives as android.R.id.home and is handled like the system
        // back key. Any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * 从云端获取提现进度；
     * 1、等待进度条，2、解析返回的JSon内容 3、更新进度条
     */
    public void gettixianprogressbarStatus(){
        // Without a connection no request is made and only a toast is shown, so the views keep
        // their layout defaults.
        if(InternetConnection.checkConnection(getApplicationContext())){

            UserPrefs myuserMypay = new UserPrefs(getApplicationContext());
            myuserMypay.getUserName();
            String mobile = myuserMypay.getUserMobileNumber();
            // The auth code is read as an int and sent as its decimal text in the request below.
            int auth_code = myuserMypay.getUserAuth_Code();

            //从云端获取数据
            final ProgressDialog progressDoalog = new ProgressDialog(this);
            progressDoalog.setTitle("数据加载中");
            progressDoalog.setMessage("我使出洪荒之力了，请等待...");
            // The dialog is shown before the call is queued and is dismissed at the start of both
            // onResponse and onFailure.
            progressDoalog.show();

            // The first argument is a fixed action name; the stored mobile number and auth code go
            // with it as strings.
            Call<tixianmyprogressbarinfolist> call = ApiClient.getApiService().getusertixianprogressbarinfo("progressbarstatus",mobile,String.valueOf(auth_code));
            call.enqueue(new Callback<tixianmyprogressbarinfolist>() {
                @Override
                public void onResponse(Call<tixianmyprogressbarinfolist> call, Response<tixianmyprogressbarinfolist> response) {
                    progressDoalog.dismiss();
                    // A non-2xx reply only closes the dialog: nothing is shown to the user and the
                    // views are left unchanged.
                    if (response.isSuccessful()) {
                        userList = response.body().getResult();
                        //遍历所有User
                        for(int i=0; i<userList.size(); i++) {
                            userList.get(i).getreview_status();
                            userList.get(i).getsubmit_status();
                            // pay_status selects the stage that ProgressBar draws: 1 is platform
                            // review, 2 is bank processing and 3 is paid out. Any other value
                            // leaves the steps as they are.
                            int paystatus= userList.get(i).getpay_status();
                            //时间；
                            String request_timestring=userList.get(i).getrequest_begin();
                            String review_begintimestring=userList.get(i).getreview_begin();
                            String review_endtimestring= userList.get(i).getreview_end();
                            String submit_endtimestring=userList.get(i).getsubmit_end();

                            sztvSetMoney.setText(String.valueOf(userList.get(i).gettixian_money()));
                            // This is the number of leading characters to mask, which is all but
                            // the last four. "1234567890" gives 6 and becomes "******7890". A
                            // number of four or fewer characters gives zero or less, so the loop
                            // is skipped and the number is shown unmasked.
                            int length =userList.get(i).getbank_card_number().length()-4;
                            StringBuilder sb = new StringBuilder(userList.get(i).getbank_card_number());

                            for (int j = 0; j < length; j++)
                            {
                                sb.setCharAt(j, '*');
                            }
                            // The card name is followed directly by the masked number with no
                            // separator. ProgressBar is then called once per record, after these
                            // fields are set.
                            sztvBankname.setText(userList.get(i).getbank_card_name() + sb.toString());//银行卡；
                            //2.提现进度条
                            ProgressBar(paystatus,request_timestring,review_begintimestring,review_endtimestring,submit_endtimestring);
                        }

                    }
                }

                @Override
                public void onFailure(Call<tixianmyprogressbarinfolist> call, Throwable t) {
                    // On a network or parse failure a notice is shown and no retry is made.
                    progressDoalog.dismiss();
                    Toast.makeText(tianxian_Progressbar_Activity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                }
            });

        }
        else{//没有网络时提示用户；
            Toast.makeText(getApplicationContext(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     *设置进度条
     */
    public void ProgressBar(int status,String timestring1,String timestring2,String timestring3,String timestring4){
        // Status 1 sets images one to six for the platform-review stage and leaves the seventh as
        // it was. The platform label gets #FFf06e28 and the bank and arrival labels get #ffa1a1a1,
        // the same split the later statuses move forward.
        if( status == 1)//平台审核中；
        {
            imgprogressbar1.setImageResource(R.drawable.progressbar01);
            imgprogressbar2.setImageResource(R.drawable.progressbar05);
            imgprogressbar3.setImageResource(R.drawable.progressbar01);
            imgprogressbar4.setImageResource(R.drawable.progressbar04);
            imgprogressbar5.setImageResource(R.drawable.progressbar02);
            imgprogressbar6.setImageResource(R.drawable.progressbar04);
            txtDateTime1.setTextColor(Color.parseColor("#FF000000"));
            szDescription01.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime2.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime3.setTextColor(Color.parseColor("#ffa1a1a1"));
            szivpingtaishenhe.setText("平台审核中......");
            szDescription02.setText("校对、计算税费中...");
            szDescription022.setText("由于人数较多，预计需要3~7个工作日通过");
            szivpingtaishenhe.setTextColor(Color.parseColor("#FFf06e28"));
            szivbankshenhe.setTextColor(Color.parseColor("#ffa1a1a1"));
            szivworkshenhe.setTextColor(Color.parseColor("#ffa1a1a1"));
            szDescription022.setTextColor(Color.parseColor("#FF000000"));
            szDescription02.setTextColor(Color.parseColor("#FF000000"));
            //数据
            txtDateTime1.setText(timestring1);
            txtDateTime2.setText(timestring2);
            txtDateTime3.setText("");
        }

        else if(status ==2 )//银行审核中
        {
            // Status 2 differs from status 1 in that the fourth and fifth images advance and the
            // bank label also takes #FFf06e28. The arrival label stays #ffa1a1a1 and the third
            // step's description is filled in.
            imgprogressbar1.setImageResource(R.drawable.progressbar01);
            imgprogressbar2.setImageResource(R.drawable.progressbar05);
            imgprogressbar3.setImageResource(R.drawable.progressbar01);
            imgprogressbar4.setImageResource(R.drawable.progressbar05);
            imgprogressbar5.setImageResource(R.drawable.progressbar01);
            imgprogressbar6.setImageResource(R.drawable.progressbar04);
            txtDateTime1.setTextColor(Color.parseColor("#FF000000"));
            szDescription01.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime2.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime3.setTextColor(Color.parseColor("#FF000000"));
            szivpingtaishenhe.setText("平台审核通过");
            szDescription02.setTextColor(Color.parseColor("#FF000000"));
            szDescription02.setText("统计完成，已经提交到银行");
            szDescription022.setText("由于人数较多，预计需要3~7个工作日通过");
            szivpingtaishenhe.setTextColor(Color.parseColor("#FFf06e28"));
            szivbankshenhe.setTextColor(Color.parseColor("#FFf06e28"));
            szivworkshenhe.setTextColor(Color.parseColor("#ffa1a1a1"));
            szivbankshenhe.setText("银行处理当中");
            szDescription03.setText("银行正在处理当中，待银行打款");
            szDescription03.setTextColor(Color.parseColor("#FF000000"));
            //数据
            txtDateTime1.setText(timestring1);
            // Both the second and third slots show timestring3, the review end time. timestring2
            // and timestring4 are not displayed in this stage.
            txtDateTime2.setText(timestring3);
            txtDateTime3.setText(timestring3);
        }

        else if(status ==3)//到账
        {
            // Status 3 sets all seven images; it is the only branch that touches the seventh. The
            // arrival label is rewritten and colored like the earlier steps.
            imgprogressbar1.setImageResource(R.drawable.progressbar01);
            imgprogressbar2.setImageResource(R.drawable.progressbar05);
            imgprogressbar3.setImageResource(R.drawable.progressbar01);
            imgprogressbar4.setImageResource(R.drawable.progressbar05);
            imgprogressbar5.setImageResource(R.drawable.progressbar01);
            imgprogressbar6.setImageResource(R.drawable.progressbar05);
            txtDateTime1.setTextColor(Color.parseColor("#FF000000"));
            szDescription01.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime2.setTextColor(Color.parseColor("#FF000000"));
            txtDateTime3.setTextColor(Color.parseColor("#FF000000"));
            szivpingtaishenhe.setText("平台审核通过");
            szDescription02.setText("统计完成,已经提交银行");
            szDescription02.setTextColor(Color.parseColor("#FF000000"));
            szDescription022.setText("由于人数较多，预计需要3~7个工作日通过");
            szivpingtaishenhe.setTextColor(Color.parseColor("#FFf06e28"));
            szivbankshenhe.setTextColor(Color.parseColor("#FFf06e28"));
            szivworkshenhe.setTextColor(Color.parseColor("#FF000000"));
            szivbankshenhe.setText("银行已经结算完毕");
            szDescription03.setText("银行已经付款到用户指定的卡号");
            szivworkshenhe.setText("已到账");
            szivworkshenhe.setTextColor(Color.parseColor("#FFf06e28"));
            imgprogressbar7.setImageResource(R.drawable.progressbar01);
            txtDateTime2.setTextColor(Color.parseColor("#FF000000"));
            szDescription03.setTextColor(Color.parseColor("#FF000000"));
            //数据
            txtDateTime1.setText(timestring1);
            // The slots show the request time, the review end time and the submit end time in
            // order.
            txtDateTime2.setText(timestring3);
            txtDateTime3.setText(timestring4);

        }

    }






}
