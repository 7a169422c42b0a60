/*
 * Shows a list of articles loaded from a remote API. onCreateView inflates the layout, binds a
 * ParentingeducationAdapter to an empty list and starts the fetch. GetCloudinformation checks
 * connectivity, shows a progress dialog and sends an asynchronous Retrofit call. On success it
 * copies each returned record into the adapter's list and refreshes it. Tapping a row opens
 * ArticleDetail_Activity with that row's article URL, read from the raw response list at the same
 * position.
 */
package com.allevik.ddkwar.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.ParentingeducationAdapter;
import com.allevik.ddkwar.dialog.ArticleDetail_Activity;
import com.allevik.ddkwar.globaldata.Parentingeducationinfor;
import com.allevik.ddkwar.model.articleinfolist;
import com.allevik.ddkwar.model.articlelistinfo;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Parenting_education extends Fragment implements View.OnClickListener {

    private List<Map<String, String>> personData;


    ArrayList<String> stringList;
    ParentingeducationAdapter articleAdapter;
    ListView listView;
    private List<articlelistinfo> articleList;
    private List<Parentingeducationinfor> article_Listinfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_parenting_education, container, false);
        // The adapter keeps this same list object, so later add() calls followed by
        // notifyDataSetChanged show new rows without building a new adapter.
        article_Listinfo=new ArrayList<>();
        listView=(ListView)view.findViewById(R.id.list1);
        stringList = new ArrayList<String>();
        articleAdapter =new ParentingeducationAdapter(getActivity(),article_Listinfo);
        listView.setAdapter(articleAdapter);

        // Returns at once, because the request is only queued; rows appear later, when the
        // callback fills article_Listinfo.
        GetCloudinformation();



        //listview点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent=new Intent(Parenting_education.this.getActivity(), ArticleDetail_Activity.class);
                // Position i indexes articleList directly. This lines up because the callback
                // appends rows in articleList's order, so for example the third row (i = 2) opens
                // articleList.get(2)'s URL.
                intent.putExtra("articleurl",articleList.get(i).getArticleurl());
                startActivity(intent);

            }
        });
        //listView长按事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {





                // Returning true consumes the long press, so the item click listener does not also
                // run for it.
                return true;
            }
        });
        return view;
    }
    @Override
    public void onClick(View view) {

    }

    private void GetCloudinformation()
    {
        boolean isConnected =InternetConnection.checkConnection(getActivity());
        if(isConnected)
        {
            // Declared final so the anonymous callback below can dismiss it.
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle("\u52a0\u8f7d\u4e2d");
            dialog.setMessage("\u6211\u4f7f\u51fa\u6d2a\u8352\u4e4b\u529b\u4e86\uff0c\u8bf7\u7b49\u5f85...");
            dialog.show();
            Call<com.allevik.ddkwar.model.articleinfolist> call = ApiClient.getApiService().getarticlelistinfo("AIColudinfo","article","article");
            call.enqueue(new Callback<com.allevik.ddkwar.model.articleinfolist>() {
                @Override
                public void onResponse(Call<com.allevik.ddkwar.model.articleinfolist> call, Response<com.allevik.ddkwar.model.articleinfolist> response) {
                    // Dismissed before the status check, so the dialog closes for error HTTP
                    // responses as well as successful ones.
                    dialog.dismiss();

                    // A non-successful HTTP response leaves the list as it is and shows no
                    // message; only onFailure, which covers transport or parsing errors, shows a
                    // toast.
                    if(response.isSuccessful()) {
                        articleList = response.body().getResult();

                        for (int i = 0; i < articleList.size(); i++)
                        {
                            String title=articleList.get(i).getTitle();
                            String description=articleList.get(i).getDescription();
                            String author=articleList.get(i).getAuthor();

                            String imgurl=articleList.get(i).getImgurl();
                            String articleurl=articleList.get(i).getArticleurl();
                            String datetime=articleList.get(i).getDatetime();
                            // The constructor takes datetime before imgurl, which differs from the
                            // order the values are read above.
                            article_Listinfo.add(new Parentingeducationinfor(title,description,author,datetime,imgurl,articleurl));
                        }
                        // A single refresh after the loop redraws all added rows at once instead
                        // of once per item.
                        articleAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(Call<com.allevik.ddkwar.model.articleinfolist> call, Throwable t) {
                    dialog.dismiss();
                    // The callback can run after the fragment has detached, when getActivity()
                    // returns null and no toast can be made.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "加载文章失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else{
            // With no connection, no request is sent and the list stays empty.
            Toast.makeText(getActivity(), "\u6ca1\u6709\u68c0\u6d4b\u5230\u7f51\u7edc\u94fe\u63a5\u4fe1\u53f7\uff0c\u8bf7\u68c0\u67e5\u624b\u673a\u662f\u5df2\u7ecf\u6253\u5f00\u7f51\u7edc\u94fe\u63a5\uff01", Toast.LENGTH_SHORT).show();

        }


    }




}
