/*
 * Shows the user's saved bank cards and lets them pick, add or delete one. initView loads the
 * cards from the server into bankList, which backs the list adapter, and records the card whose
 * status is 1 as the current choice in szbanknum and szbankname. A tap updates that choice and
 * reports it to the server. A long press asks for confirmation, deletes the card remotely, then
 * removes the row. The back icon runs PaySucess, which hands the chosen number and name back to
 * the caller when it was started with the SelectBankcard extra.
 */
package com.allevik.ddkwar.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.TixianmybankcardAdapter;
import com.allevik.ddkwar.globaldata.bankcardinfo;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.model.tixianmybankcardinfo;
import com.allevik.ddkwar.model.tixianmybankcardinfolist;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;

import dev.bradavo.jiafa.util.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class tixian_mybankcard_Activity extends BaseActivity implements View.OnClickListener, UpdateUserListener {
    /**
     * Raw server records from the last load; the rows actually shown come from bankList instead.
     */
    private List<tixianmybankcardinfo> userList;
    /**
     * Backing list of TixianmybankcardAdapter, so every change must be followed by
     * notifyDataSetChanged on adapter1.
     */
    private List<bankcardinfo> bankList;
    private List<Map<String, String>> personData;
    ListView lv;
    TextView tvcardNumber;
    private ImageView btnAddbank;
    /**
     * Read from SharedPrefManager in initView and sent with each request to identify the device
     * and user.
     */
    String uniqueID,phonesz;
    ArrayList<String> al;
    /**
     * The current selection, set by the load (from the status 1 card) and by each tap, and
     * returned by PaySucess; it is null if neither has happened.
     */
    String szbanknum,szbankname;
    TixianmybankcardAdapter adapter1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_mybankcard);
        initView();
        bindListener();
    }
    @Override
    public void success(String message) {

    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The result must be set before finish so the caller receives it.
            case R.id.ivHeadLeft:
                PaySucess();
                finish();
                break;

            case  R.id.Btnaddbankcardservice:
                // The add screen is started without requesting a result.
                startActivity(new Intent(tixian_mybankcard_Activity.this, tixian_addbankcard_Activity.class));
                break;
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        tvcardNumber=findViewById(R.id.tvtixianrecord);
        myActionBar=findViewById(R.id.myActionBar);
        btnAddbank=findViewById(R.id.Btnaddbankcardservice);
        initActionBar(R.drawable.previous, "我的卡包",-1);
        // uniqueID and phonesz must be filled before GetCloudinformation runs, because it sends
        // them.
        SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        uniqueID = String.valueOf(sharedPrefManager.getUuid());
        phonesz = String.valueOf(sharedPrefManager.getPhone());
        bankList = new ArrayList<>();
        lv =  findViewById(R.id.bankcardlist1);
        al = new ArrayList<String>();
        adapter1 = new TixianmybankcardAdapter(this, bankList);
        lv.setAdapter(adapter1);
        // The load runs after the adapter is attached, so rows appear through notifyDataSetChanged
        // when the reply arrives.
        GetCloudinformation();
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final AlertDialog.Builder mDialog=new AlertDialog.Builder(tixian_mybankcard_Activity.this);
                View dview= LayoutInflater.from(tixian_mybankcard_Activity.this).inflate(R.layout.tixian_delete_bankcardinfo,null);
                mDialog.setView(dview);
                mDialog.setCancelable(false)
                        .setPositiveButton("是",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                  // Uses the position captured at the long press; the row itself
                                  // is removed only in the reply handler of
                                  // Deletebankcardinformation.
                                  Deletebankcardinformation(bankList.get(position).getBankNumber(),position);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog1 = mDialog.create();
                alertDialog1.show();
                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap changes the local choice at once, before the server confirms it.
                adapter1.select(position);
                 szbanknum= bankList.get(position).getBankNumber();
                 szbankname= bankList.get(position).getBankName();
                Updatebankcarstatus(szbanknum);
            }
        });
    }
    private void Updatebankcarstatus(String bankNumber)
    {
        // The same banktype value is passed as both the first and the last argument of the
        // request.
        String banktype="appbankcard";
        if (InternetConnection.checkConnection(getApplicationContext())) {
            final ProgressDialog dialog = new ProgressDialog(tixian_mybankcard_Activity.this);
            dialog.setTitle("加载中");
            dialog.setMessage("我使出洪荒之力了，请等待...");
            dialog.show();
            ApiClient.getApiService().updatemybankcardstatusinfo(banktype,bankNumber, phonesz,uniqueID,banktype).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dialog.dismiss();
                    // A successful reply only closes the dialog; its content changes neither the
                    // list nor the choice.
                    if ((response.isSuccessful())) {
                        String Managerinternaltransferamout = response.body().toString();
                        String results = response.body().toString();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(tixian_mybankcard_Activity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }

    }
    private void GetCloudinformation()
    {
        String bankcardkey="AIColudinfo";
        if (InternetConnection.checkConnection(getApplicationContext())) {
            final ProgressDialog dialog = new ProgressDialog(tixian_mybankcard_Activity.this);
            dialog.setTitle("加载中");
            dialog.setMessage("我使出洪荒之力了，请等待...");
            dialog.show();
            ApiClient.getApiService().getmybankcardinfo(bankcardkey, phonesz,uniqueID).enqueue(new Callback<tixianmybankcardinfolist>() {
                @Override
                public void onResponse(Call<tixianmybankcardinfolist> call, Response<tixianmybankcardinfolist> response) {
                    dialog.dismiss();
                    if ((response.isSuccessful())) {
                        // Rows are appended to bankList, which starts empty because this load runs
                        // once from initView.
                        userList = response.body().getResult();
                        Boolean bcheck=false;
                        for (int i = 0; i < userList.size(); i++) {
                            String bankcardName = userList.get(i).getBank_card_name();
                            String bankcardNumber = userList.get(i).getBank_card_number();
                            int bankstatus = userList.get(i).getBankcard_status();
                            // 状态为1的卡是当前选中的结算卡
                            if(bankstatus==1)
                            {
                                // If several records have status 1, the last one in the list
                                // becomes the choice.
                                szbanknum= userList.get(i).getBank_card_number();
                                szbankname= userList.get(i).getBank_card_name();
                            }
                            // Every row gets the same type label and image; only the name, number
                            // and status come from the server.
                            String banktypes="储蓄卡";
                            int bankcardimage = R.drawable.pingan;
                            bankList.add(new bankcardinfo(bankcardName, bankcardNumber, banktypes, bankcardimage,bankstatus));
                        }
                        // The header shows the row count; for example, three cards give 我的卡(3)张.
                        String resultxt = "我的卡(" + String.valueOf(bankList.size()) + ")张";
                        tvcardNumber.setText(resultxt);

                        adapter1.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<tixianmybankcardinfolist> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(tixian_mybankcard_Activity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }
    }
    private void Deletebankcardinformation(String bankNumber,int position)
    {
        if (InternetConnection.checkConnection(getApplicationContext())) {
            final ProgressDialog dialog = new ProgressDialog(tixian_mybankcard_Activity.this);
            dialog.setTitle("加载中");
            dialog.setMessage("删除当中，请等待...");
            dialog.show();
            ApiClient.getApiService().deletebankcardinformation(bankNumber,phonesz).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dialog.dismiss();
                    if ((response.isSuccessful())) {
                        try {
                            String Managerinternaltransferamout = response.body().string().toString();
                            String results = response.body().string().toString();
                            // Removes by the index from the long press, only after a 2xx reply.
                            // Non-2xx replies leave the list unchanged.
                            bankList.remove(position);
                            String resultxt = "我的卡("+ String.valueOf(bankList.size()) +")张";
                            tvcardNumber.setText(resultxt);
                            adapter1.notifyDataSetChanged();
                        } catch (IOException e) {
                            // An IOException while reading the body is rethrown unchecked, so the
                            // row is not removed.
                            throw new RuntimeException(e);
                        }
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(tixian_mybankcard_Activity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void bindListener() {
        ivHeadLeft.setOnClickListener(this);
        btnAddbank.setOnClickListener(this);
    }
    private void PaySucess() {
        String selectBankcard = getIntent().getStringExtra("SelectBankcard");
        // The result is set only when the caller passed a SelectBankcard extra containing the text
        // SelectBankcard; otherwise finish returns no data. The value -1 equals
        // Activity.RESULT_OK.
        if (selectBankcard != null && selectBankcard.contains("SelectBankcard")) {
            Intent intent = new Intent();
            intent.putExtra("result", "PaySucess");
            intent.putExtra("szbanknum", szbanknum);
            intent.putExtra("szbankname", szbankname);
            setResult(-1, intent);
        }
    }


}
