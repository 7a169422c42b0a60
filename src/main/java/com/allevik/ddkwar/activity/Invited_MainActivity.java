/*
 * Shows the signed-in user's invitation page. It reads the user's identity from UserPrefs, loads
 * their income entries from the server, totals the unpaid income and shows how many members they
 * have invited. It also lets the user copy a share text or start a withdrawal check.
 * GetCloudinformation runs once in onCreate and again when the withdrawal screen returns
 * "PaySucess"; only a successful income load goes on to call getInviationmember. Income rows go
 * into the GlobalDataManager singleton, whose adapter1 is then notified to redraw. The '#'-joined
 * entry ids built during that load are handed to the withdrawal screen.
 */
package com.allevik.ddkwar.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.FragmentAdapter;
import com.allevik.ddkwar.globaldata.GlobalDataManager;
import com.allevik.ddkwar.globaldata.Person;
import com.allevik.ddkwar.model.tixianincomeinfo;
import com.allevik.ddkwar.model.tixianincomeinfolist;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Invited_MainActivity extends AppCompatActivity {

ViewPager2 viewPager2;
TabLayout tabLayout;
    FragmentAdapter fragmentAdapter;

ImageView imgProfile;
    String name;
    String phone;
    /**
     * Loaded once in onCreate; shown as the invitation code, sent with both server requests and
     * embedded in the copied share text.
     */
    int Auth_Code;
    long ninvitationcode;
    /**
     * Ids of the last loaded income entries joined by '#'. It is reset to null at the start of
     * every load, so it stays null until a load succeeds with at least one entry, and it is passed
     * as-is to TixianApplyStatusActivity.
     */
    String order_szArr;

    private TextView txtInvitedNumber;
    private TextView txtInviationmembersz;
private TextView txttixianmoney;
private ImageView btntixian;
    private ImageView btntixian02;
    private Button btnshare;
    private TextView item_category_report;
    private TextView item_detail;
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Replaced wholesale by the result of each successful income response; nothing here appends to
     * it.
     */
    private List<tixianincomeinfo> userList;
    /**
     * Only requestCode the permission callback below reacts to; any other code is passed to super
     * and otherwise ignored.
     */
    private static final int REQUEST_CODE_READ_CLIPBOARD = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_main);
        txtInvitedNumber=findViewById(R.id.tvInvitedNumber);
        txttixianmoney=findViewById(R.id.txttixianmoneyid);
        btntixian=findViewById(R.id.ivBtntixian01);
        btntixian02=findViewById(R.id.icon_cartjifu2);
        btnshare=findViewById(R.id.BtnSetshareID);
        imgProfile =findViewById(R.id.ivHeadinvitation);
        txtInviationmembersz=findViewById(R.id.txtInviationmember);

        // Preferences are read once here, so name, phone and Auth_Code keep these values for the
        // activity's lifetime; CheckHavepermission reads its own fresh copies instead.
        UserPrefs userPrefs = new UserPrefs(getApplicationContext());
        ninvitationcode=userPrefs.getUserInviation_Auth_Code();
        name=userPrefs.getUserName();
        phone=userPrefs.getUserMobileNumber();
        Auth_Code=userPrefs.getUserAuth_Code();
        txtInvitedNumber.setText("邀请福码："+String.valueOf(Auth_Code));


        getWindow().setStatusBarColor(getResources().getColor(R.color.colorOrange));
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.actionbar_title_centered);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        int apiVersion = android.os.Build.VERSION.SDK_INT;
        viewPager2=findViewById(R.id.viewPager2);
        tabLayout=findViewById(R.id.tabLayout);
        FragmentManager fragmentManager= getSupportFragmentManager();
        // The adapter is tied to this activity's lifecycle so ViewPager2 can create and destroy
        // page fragments as the activity starts and stops.
        fragmentAdapter = new FragmentAdapter(fragmentManager, getLifecycle());
        viewPager2.setAdapter(fragmentAdapter);


        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED. The returned intent's "result" extra
        // picks the action. "exit" calls finishAffinity, which closes this activity and those
        // below it in the task that share its affinity. "PaySucess" reloads the income data so the
        // total and list reflect the payment.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK
                            && result.getData() != null) {
                        String msg=result.getData().getStringExtra("result");
                        if(msg.equals("exit")) {
                     finishAffinity();
                        }else if(msg.equals("PaySucess"))
                        {
                            // reload the income list after a successful payment
                            GetCloudinformation();
                        }
                    } else {
                        // Reached for every result other than RESULT_OK with data, including the
                        // user backing out of the launched screen.
                        Toast.makeText(this, "Image selection cancelled", Toast.LENGTH_LONG).show();
                    }
                });

        // Tabs and pages are kept in step both ways: a tapped tab moves the pager, and a swiped
        // page selects the tab. Selecting a tab that is already selected fires onTabReselected
        // rather than onTabSelected, so the two listeners do not call each other in a loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager2.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        btntixian02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btntixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            CheckHavepermission();

            }
        });
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copy the share text to the clipboard
                getclipboard();

            }
        });

        // First load of the income list and, through its success path, the invited-member count.
        GetCloudinformation();
        imgProfile.setImageResource(R.drawable.ic_avatar);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled on the action bar arrives as android.R.id.home and is handled like
        // the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * Asks the server whether a withdrawal is already in progress. A successful body of exactly
     * "TRUE" opens the progress screen. Any other successful body opens TixianApplyStatusActivity
     * through the launcher, so its result comes back to the callback set up in onCreate. The
     * method returns false at once, before the reply arrives, so callers learn the outcome only
     * through the screens it opens.
     */
    public boolean CheckHavepermission() {

        UserPrefs userPrefs = new UserPrefs(getApplicationContext());
        String name = userPrefs.getUserName();
        String phone = userPrefs.getUserMobileNumber();
        int auth_code = userPrefs.getUserAuth_Code();
        ProgressDialog progressDialog;

        progressDialog = new ProgressDialog(Invited_MainActivity.this);
        String longstring_title = "加载";
        progressDialog.setTitle(longstring_title);

        String longstring = "我已经使出洪荒之力，请耐心等待...";
        progressDialog.setMessage(longstring);
        progressDialog.show();
        Call<ResponseBody> mFactoryCall = ApiClient.getApiService().getusertixianCheckHavepermission(name,
                String.valueOf(auth_code),phone);

        mFactoryCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The dialog is dismissed first on every reply, so an unsuccessful HTTP status
                // just closes it without further feedback.
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        // A ResponseBody can be read only once; string() consumes the whole body
                        // into memory.
                        String result = response.body().string();
                        String msg = result.toString();
                        // The match is exact and case-sensitive, so a body such as "true" or
                        // "TRUE" with a trailing newline takes the else branch.
                        if (msg.equals("TRUE")) {
                            Intent intent = new Intent(Invited_MainActivity.this, tianxian_Progressbar_Activity.class);
                            startActivity(intent);

                        }else{
                            Intent intent = new Intent(Invited_MainActivity.this, TixianApplyStatusActivity.class);
                            // Sends the total currently displayed, as text such as "6.0", rather
                            // than recomputing it from userList.
                            intent.putExtra("fincome",txttixianmoney.getText().toString());
                            intent.putExtra("order_szArr", order_szArr);

                            someActivityResultLauncher.launch(intent);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Invited_MainActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
            }

        });

        return false;
    }
    private void GetCloudinformation() {

        // The shared list is cleared and the ids reset before the connection check, so when
        // offline the list stays empty and a later withdrawal check receives null ids.
        GlobalDataManager globalDataManager = GlobalDataManager.getInstance();
        globalDataManager.RemoveallList();
        order_szArr = null;

        if (InternetConnection.checkConnection(getApplicationContext())) {

            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(Invited_MainActivity.this);

            String longstring_title = "加载中";
            progressDialog.setTitle(longstring_title);
            String longstring = "我使出洪荒之力了，请等待...";
            progressDialog.setMessage(longstring);
            progressDialog.show();

            // The fourth argument is the fixed literal "uniqueID", not a value read from the
            // device or preferences.
            Call<tixianincomeinfolist> userCall = ApiClient.getApiService().getmyincomeinfo(name,phone,Auth_Code,"uniqueID");
            userCall.enqueue(new Callback<tixianincomeinfolist>() {
                @Override
                public void onResponse(@NonNull Call<tixianincomeinfolist> call, @NonNull Response<tixianincomeinfolist> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        userList = response.body().getResult();
                        StringBuilder userIdListStringBuilder = new StringBuilder();
                        Boolean user_Exist_Flag = false;

                        // With an empty result the loop never runs, so the label shows "0.0" and
                        // order_szArr stays null.
                        float temp_money=(float)(0.0);
                        // Each entry adds its id to the id string and a row to the shared list,
                        // but only adds its income to the total when its status is not 1. For
                        // example, incomes 5.0, 2.5 and 1.0 with statuses 0, 1 and 2 give a total
                        // of 6.0.
                        for (int i = 0; i < userList.size(); i++) {
                             String productname = userList.get(i).getName();
                            String product_detail = userList.get(i).getProduct_name();
                            float money = userList.get(i).getPayment_income();
                            String pur_num= userList.get(i).getPhone();
                            String dtime = userList.get(i).getDatetime();
                            int pstatus = userList.get(i).getPayment_status();
                            // Comparing against the last index keeps the '#' between ids only, so
                            // a single entry yields just its id with no separator.
                            int lastIndex = userList.size() - 1;
                            int ids=(userList.get(i).getId());
                            userIdListStringBuilder.append(String.valueOf(ids));
                            if(i<lastIndex)
                            {
                                userIdListStringBuilder.append("#");
                            }

                            // order ids joined by '#', e.g. 10#20#30
                             order_szArr = userIdListStringBuilder.toString();
                            // sum the income of entries whose payment status is not 1
                            if(pstatus!=1)
                            {
                                temp_money+=money;
                            }
                         // Every entry is listed whatever its status, with the income converted to
                         // text, for example 2.5f becomes "2.5".
                         globalDataManager.addToList(
                                    new Person(productname,
                                            product_detail,
                                            String.valueOf(money) , pur_num,
                                            dtime,pstatus));

                        }
                        // The total is a float built by repeated addition, so rounding error can
                        // appear in the displayed digits.
                        txttixianmoney.setText(String.valueOf(temp_money));
                        // Notified once, after all rows are added, so the list redraws a single
                        // time per load.
                        globalDataManager.adapter1.notifyDataSetChanged();
                        // Chained here so the member count is requested only after a successful
                        // income load.
                        getInviationmember();


                    }
                }

                @Override
                public void onFailure(@NonNull Call<tixianincomeinfolist> call, @NonNull Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Invited_MainActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else{
            // Offline, no request is made, so neither the income total nor the member count is
            // refreshed.
            Toast.makeText(getApplicationContext(),"没有检测到网络链接信号，请检查手机是已经打开网络链接！",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Fetches the invited-member count as a plain-text body and shows it in the member label.
     */
    private void getInviationmember() {
        if (InternetConnection.checkConnection(getApplicationContext())) {
            Call<ResponseBody> mFactoryCall = ApiClient.getApiService().getInviationmember(name,phone,Auth_Code,"uniqueID");

            mFactoryCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {

                        try {
                            String result = response.body().string();
                            String msg= result.toString();
                            // a fixed offset is added to the member count for this auth code
                            if(Auth_Code==18089) {
                                int ivt_number = 5729;
                                // The body must be a plain decimal integer for this branch. For
                                // example, a body of "12" gives 5729 + 12 = 5741.
                                ivt_number += Integer.valueOf(msg).intValue();
                                txtInviationmembersz.setText(String.valueOf(ivt_number));
                            }else
                            {
                                // For every other code the body text is shown verbatim, without
                                // parsing.
                                txtInviationmembersz.setText(msg);
                            }

                        } catch (IOException e) {
                            // A failure while reading the body is rethrown unchecked and is not
                            // turned into a message for the user.
                            throw new RuntimeException(e);
                        }
                    }
                }
                // On a network failure the member label keeps whatever it showed before.
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {


                }

            });
        }
        else{
            Toast.makeText(getApplicationContext(),"没有检测到网络链接信号，请检查手机是已经打开网络链接！",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Writes to the clipboard rather than reading it: it places a plain-text share message with
     * Auth_Code as the invite_code query value, then confirms with a toast.
     */
    private void getclipboard()
    {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", "邀请分享：http://www.share-app.example/invite3.html?invite_code="+String.valueOf(Auth_Code)+"&cp=shareapp");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(Invited_MainActivity.this,"已复制到剪贴板，分享到微信、抖音等其它软件", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasPermission() {
        return true;
    }

    private void requestPermission() {
    }

    /**
     * Only the first grant result is checked; an empty result array, which happens when the
     * request is interrupted, is treated as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_READ_CLIPBOARD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，可以读取剪贴板
                readClipboard();
            }
        }
    }

    /**
     * Takes the text of the first clip item, if the clipboard holds one, into a local variable.
     */
    private void readClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                String clipboardText = clip.getItemAt(0).getText().toString();
            }
        }
    }

}
