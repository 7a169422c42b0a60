/*
 * Lists the user's past cash-out records and their total. onCreate sets a custom action bar and
 * binds the list view to a TixianhistoryRecord adapter over myList, then requests the history. The
 * Retrofit callback appends one TixianRecord per server record to that same list, writes the sum
 * to the total view and tells the adapter to refresh. A progress dialog is shown while the request
 * runs, and a toast reports a failed call or a missing connection.
 */
package com.allevik.ddkwar.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.TixianhistoryRecord;
import com.allevik.ddkwar.globaldata.TixianRecord;
import com.allevik.ddkwar.model.tixiantixianhistoryinfo;
import com.allevik.ddkwar.model.tixiantixianhistoryinfolist;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class tixianRecordActivity extends AppCompatActivity {

	ListView listView;
	private TixianhistoryRecord adapter1;
	private TextView sztvtixianrecord2;

	ArrayList<String> names;
	/**
	 * This list is handed to the adapter. Rows appear only because the callback adds to this same
	 * object and then calls notifyDataSetChanged.
	 */
	List<TixianRecord> myList;

	//定义一个LIST,保存从云端获取的json数据;
	private List<tixiantixianhistoryinfo> userList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tixian_record);
		//设置任务栏的颜色Color
		getWindow().setStatusBarColor(getResources().getColor(R.color.colorOrange));
		//先设置标题
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null){
			//使home图标位显示自定义视图
			actionBar.setDisplayShowTitleEnabled(false);
			// DISPLAY_SHOW_CUSTOM alone replaces every display flag, so home-as-up is switched
			// back on below.
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(R.layout.tixianrecord_title_centered);

			//启动ActionBar的home键
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);

		}

		sztvtixianrecord2 =findViewById(R.id.tvtixianrecord2);	//总金额；
		listView = (ListView)findViewById(R.id.list1);
		names = new ArrayList<>();
		myList = new ArrayList<>();

		// The adapter must exist before the request is queued, since the callback calls
		// notifyDataSetChanged on it.
		adapter1 = new TixianhistoryRecord(this,myList);
		listView.setAdapter(adapter1);

		/**
		 * 从云端获取数据；
		 */
		GetCloudinformation();


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 从云端获取数据；
	 */
	private void GetCloudinformation()
	{
		UserPrefs myuserinformation = new UserPrefs(tixianRecordActivity.this);
		String username = myuserinformation.getUserName();
		String mobile   = myuserinformation.getUserMobileNumber();
		long auth_code = myuserinformation.getUserAuth_Code();

		//检查有无网络信号；
		if(InternetConnection.checkConnection(this)) {
			//如果有网络从云端获取
			final ProgressDialog progressDoalog = new ProgressDialog(this);
			progressDoalog.setTitle("加载中");
			progressDoalog.setMessage("我使出洪荒之力了，请等待...");
			progressDoalog.show();

			// The stored user name, mobile number and auth code (as decimal text) are sent with
			// the request.
			Call<tixiantixianhistoryinfolist> call = ApiClient.getApiService().getusertixianhistoryinfo(username, mobile, String.valueOf(auth_code));
			call.enqueue(new Callback<tixiantixianhistoryinfolist>() {
				@Override
				public void onResponse(Call<tixiantixianhistoryinfolist> call, Response<tixiantixianhistoryinfolist> response) {
					progressDoalog.dismiss();
					// A non-2xx reply only closes the dialog, so the list stays empty and the
					// total keeps its layout text.
					if (response.isSuccessful()) {
						// This is the sum of all amounts, added as decimals. 100.5 + 20 shows
						// as "120.5" and a whole 20 as "20.0".
						BigDecimal fTotal = BigDecimal.ZERO;
						String sbank_card_name;
						float  ftixian_money;
						String sbank_card_number;
						userList = response.body().getResult();
						//遍历所有提现记录；
						for(int i=0; i<userList.size(); i++) {
							//定义
							sbank_card_name = userList.get(i).getbank_card_name();
							ftixian_money = userList.get(i).gettixian_money();
							sbank_card_number = userList.get(i).getbank_card_number();
							String szdatetime = userList.get(i).getsubmit_end();

							// All but the last four characters are masked. A 10-character number
							// gives 6 masked characters; four or fewer characters are left
							// unmasked.
							int length =sbank_card_number.length()-4;
							// The float goes through String.valueOf, so the BigDecimal is built
							// from its short text form: 0.1f adds exactly 0.1 rather than the
							// float's full binary value.
							fTotal = fTotal.add(new BigDecimal(String.valueOf(ftixian_money)));
							//隐藏银行卡号除最后4位以外的数字；
							StringBuilder sb = new StringBuilder(sbank_card_number);
							for (int j = 0; j < length; j++)
							{
								sb.setCharAt(j, '*');
							}
							// The row label is the card name followed by the masked number in
							// parentheses, such as "Card(******7890)".
							String szbank_card_number = sbank_card_name + "(" + sb.toString() + ")";
							// The amount column shows the float's text form, so a whole 20 appears
							// as "20.0".
							myList.add(new TixianRecord(szbank_card_number, szdatetime,String.valueOf(ftixian_money), 1));
						}

						// toPlainString keeps the total out of exponent notation, whatever its
						// scale.
						sztvtixianrecord2.setText(fTotal.toPlainString());
						adapter1.notifyDataSetChanged();
					}
				}

				@Override
				public void onFailure(Call<tixiantixianhistoryinfolist> call, Throwable t) {
					progressDoalog.dismiss();
					// The dialog is closed first so it does not stay over the screen after a
					// failed request.
					Toast.makeText(tixianRecordActivity.this, "获取提现记录失败，请稍后重试！", Toast.LENGTH_SHORT).show();
				}
			});
		}
		else
		{
			// No request is made, so the list stays empty and the total keeps its layout text.
			Toast.makeText(this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
		}

	}
}
