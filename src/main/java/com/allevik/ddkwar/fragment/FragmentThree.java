/*
 * A fragment that shows a list of people fetched from a remote service. onCreateView binds an
 * adapter to myList and then starts the fetch. GetCloudinformation reads the stored credentials,
 * shows a progress dialog and enqueues an asynchronous call. On success it appends each returned
 * row whose masked phone number matches no Person in the GlobalDataManager list, then refreshes
 * the adapter once.
 */
package com.allevik.ddkwar.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.InvitedPaymemberAdapter;
import com.allevik.ddkwar.globaldata.GlobalDataManager;
import com.allevik.ddkwar.globaldata.Person;
import com.allevik.ddkwar.model.tixiandeactivityinfo;
import com.allevik.ddkwar.model.tixiandeactivityinfolist;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentThree extends Fragment {

    ListView listView;
    ArrayAdapter<String> stringAdapter;
    ArrayList<String> stringList;
    /**
     * Rows shown by adapter1. The list is filled in place and never replaced, so the instance
     * handed to the adapter is the one that receives new rows.
     */
    private List<Person> myList;
    /**
     * Holds the result of the latest successful response and is overwritten on each one.
     */
    private List<tixiandeactivityinfo> userList;

    InvitedPaymemberAdapter adapter1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_three, container, false);

        // Created before the adapter because the adapter is constructed with this list.
        myList = new ArrayList<>();

        listView = (ListView)view.findViewById(R.id.Paylist1);
        stringList = new ArrayList<>();

        adapter1 = new InvitedPaymemberAdapter(getContext(),myList);

        listView.setAdapter(adapter1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //listview  點擊動作
            }
        });

        // The fetch starts only after the adapter is attached, so the refresh in the callback acts
        // on a bound list.
        GetCloudinformation();


        return view;
    }

    private void GetCloudinformation() {
        // These three stored values are passed, in this order, as the arguments of the API call.
        UserPrefs userPrefs = new UserPrefs(getActivity());
        String phone = userPrefs.getUserName();
        String name = userPrefs.getUserMobileNumber();
        long accountid = userPrefs.getUserAuth_Code();
        // 先抓取GlobalDataManager的資料
        final GlobalDataManager dataManager = GlobalDataManager.getInstance();
        //判断网络连接。。。。。
        if (InternetConnection.checkConnection(getActivity())) {
            // Dismissed in both callbacks, so the dialog closes whether the request succeeds or
            // fails.
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle("加载中");
            dialog.setMessage("我使出洪荒之力了，请等待...");
            dialog.show();

            Call<tixiandeactivityinfolist> call = ApiClient.getApiService().getalldeactivityuserinfo(phone,name,accountid);
            // enqueue returns at once and the request runs in the background. On Android, Retrofit
            // delivers the callbacks on the main thread, so they can touch the views directly.
            call.enqueue(new Callback<tixiandeactivityinfolist>() {
                @Override
                public void onResponse(Call<tixiandeactivityinfolist> call, Response<tixiandeactivityinfolist> response) {
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        // Rows are only ever appended. A second successful response adds its rows
                        // again, because the match is made only against the global list and not
                        // against myList.
                        userList = response.body().getResult();
                        for (int i = 0; i < userList.size(); i++) {
                            String userName = userList.get(i).getName();
                            String iPhone = userList.get(i).getPhone();
                            String datetime = userList.get(i).getDatetime();
                            String pNumber = maskPhoneNumber(iPhone);
                            // 与全局列表的每个成员比较
                            Iterator<Person> iterator = dataManager.getMyList().iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                if (iterator.next().getIphone().equals(pNumber)) {
                                    found = true;
                                    break;
                                }
                            }
                            // Each row is checked against every global Person and is added only
                            // when none matches. An empty global list adds every row. The check
                            // uses the masked number, but the row keeps the unmasked one.
                            if (!found){
                                myList.add(new Person(userName, "productName", "123", iPhone,datetime,0));

                            }

                        }


                        // Called once after the loop so the list redraws a single time. If nothing
                        // was added, the list looks the same.
                        adapter1.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(Call<tixiandeactivityinfolist> call, Throwable t) {
                    // On failure the list is left as it was and a notice is shown.
                    dialog.dismiss();
                    // The fragment may be detached by the time the callback runs, and then
                    // getActivity returns null.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        } else {
            Toast.makeText(getActivity(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Example: "13812345678" has length 11, so end is 8 and indices 3 to 7 become '*', giving
     * "138*****678". A length of 4 to 6 leaves the number unchanged, and a length of 7 masks only
     * index 3.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() >= 4) {
            int start = 3;
            int end = phoneNumber.length() - 3;

            StringBuilder maskedNumber = new StringBuilder(phoneNumber);
            for (int i = start; i < end; i++) {
                maskedNumber.setCharAt(i, '*');
            }

            return maskedNumber.toString();
        } else {
            // Null, or a string shorter than four characters, is returned unchanged.
            return phoneNumber;
        }
    }
}
