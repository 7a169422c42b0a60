/*
 * Shows a two-column grid of twenty fixed picture names and reports viewing progress to the
 * server. onCreate calls initView, which fills arrImages, builds the grid and adds a scroll
 * listener. It then calls bindListener, which needs the back icon found in initView. Scrolling
 * turns the last visible position into a 12-item page number and sends it whenever that number
 * changes. A double tap on a picture opens AI_Image_ScaleActivity with the picture's name and
 * position, and a long press sends an exit-status update; each server call carries the user id
 * read from UserPrefs.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.AIClassRoomAdapter;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.ItemOffsetDecoration;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AIClassRoomActivity extends BaseActivity implements View.OnClickListener,UpdateUserListener {

    private ImageView ivHeadLeft,ImgStatus;
    private static final String TAG = AIClassRoomActivity.class.getSimpleName();
    RecyclerView rv_images;

    private  static String imageStoragePath;

    private ArrayList<String> arrImages = new ArrayList<String>();

    Button btn_submit;
    /**
     * Time of the previous tap on any grid item; it is shared by all items, so two quick taps on
     * different items also count as a double tap.
     */
    long lastClickTime =0;// 上次点击的时间
    final int DOUBLE_CLICK_INTERVAL = 500; // 两次点击的最大间隔时间(毫秒)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_classroom);
        initView();
        bindListener();
    }

    @Override
    public void onClick(View source) {
        Intent intent = new Intent();
        switch (source.getId()) {

            //退出
            case R.id.ivHeadLeft:
                finish();
                break;

        }
    }

    @Override
    public void initView() {
        ivHeadLeft = (ImageView)findViewById(R.id.ivHeadLeft);
        ImgStatus = (ImageView)findViewById(R.id.imageStatus);
        rv_images = (RecyclerView) findViewById(R.id.rv_images);

        //标题栏返回箭头图标
        ivHeadLeft.setImageResource(R.drawable.previous);

        // Picture names in grid order; an index in this list is also the position passed to the
        // next screen.
        arrImages.add("100000.jpg");
        arrImages.add("100001.jpg");
        arrImages.add("100002.jpg");

        arrImages.add("100003.jpg");
        arrImages.add("100004.jpg");
        arrImages.add("100005.jpg");
        arrImages.add("100006.jpg");

        arrImages.add("100007.jpg");
        arrImages.add("100008.jpg");
        arrImages.add("100009.jpg");

        arrImages.add("100010.jpg");
        arrImages.add("100011.jpg");
        arrImages.add("100012.jpg");
        arrImages.add("100013.jpg");

        arrImages.add("100014.jpg");
        arrImages.add("100015.jpg");
        arrImages.add("100016.jpg");
        arrImages.add("100017.jpg");

        arrImages.add("100018.jpg");
        arrImages.add("100019.jpg");

        initRecyclerView();


        rv_images.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last page number sent. It starts at 100, which no page here reaches (19/12 = 1 at
            // most), so the first scroll event always sends a page.
            int nIndex = 100;

            //RecyclerView滚动状态发生改变时调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            //RecyclerView滚动过程中调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearManager == null) {
                    return;
                }
                //recyclerView 中第一个可见item的position
                int firstVisible = linearManager.findFirstVisibleItemPosition();
                //recyclerView 中最后一个可见item的position
                int lastVisible = linearManager.findLastVisibleItemPosition();

                Log.i(TAG,"firstVisible: "+firstVisible);
                Log.i(TAG,"lastVisible: "+lastVisible);

                //每12项为一页，页码变化时记录
                int nIndexSum =  lastVisible/12;
                // Example: lastVisible 13 gives 13/12 = 1, and positions 0 to 11 give page 0; with
                // nothing visible, the -1 position also divides to 0.
                if (nIndex != nIndexSum) {
                    nIndex =nIndexSum;

                    UserPrefs mPrefs = new UserPrefs(getApplicationContext());
                    String mUserGuid = mPrefs.getUserGuid();
                    insertData(mUserGuid,nIndexSum);
                }
            }
        });

    }

    /**
     * Asks the server for class info; any non-empty reply sets the status image's height to
     * MATCH_PARENT.
     */
    private void getclasssInfo() {

        UserPrefs mPrefs = new UserPrefs(getApplicationContext());
        String mUserGuid = mPrefs.getUserGuid();

        Call<ResponseBody> call = ApiClient.getApiService().getClassinfo(mUserGuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {


                    try {
                        String strResult = response.body().string().toString();
                        if(strResult.length() >0)
                        {
                            ImgStatus.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //记录观看状态
    private void insertData(String mUserGuid, int CurPageIndex) {

        // Sends the page index with the two trailing arguments fixed at 0; neither the reply nor a
        // failure changes the screen.
        Call<ResponseBody> call = ApiClient.getApiService().updateMenuStatus(mUserGuid, CurPageIndex,0,0);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void bindListener() {
        // Only the back icon gets a listener here; grid taps are wired in initRecyclerView.
        ivHeadLeft.setOnClickListener(this);
    }

    private void initRecyclerView() {
        rv_images.addItemDecoration(new ItemOffsetDecoration(7));
        // Two columns, so the twenty pictures fill ten rows.
        rv_images.setLayoutManager(new GridLayoutManager(this, 2));

        AIClassRoomAdapter adapter = new AIClassRoomAdapter(arrImages);

        rv_images.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A tap shows a hint that asks for a double tap; a double tap opens the picture to choose it.
        adapter.setOnItemClickListener(new AIClassRoomAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                long clickTime = System.currentTimeMillis();
                // Example: taps at 1000 ms and 1300 ms differ by 300, which is under 500, so the
                // picture of the second tap opens. The first tap after start compares with 0 and
                // never opens. lastClickTime is updated on every tap, so a third quick tap opens
                // the picture again.
                if (clickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                    // The extra keys PicName and PicPosition must match the ones read in
                    // AI_Image_ScaleActivity.onCreate.
                    startActivity(new Intent(AIClassRoomActivity.this, AI_Image_ScaleActivity.class)
                            .putExtra("PicName", arrImages.get(position)).putExtra("PicPosition", position));
                }
                lastClickTime = clickTime;
                // The hint toast shows on every tap, including the tap that opens the picture.
                Toast.makeText(AIClassRoomActivity.this,"双击选择AR互动内容",Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnItemLongClickListener(new AIClassRoomAdapter.OnItemLongClickListener() {
            @Override
            public void onClick(int position) {
                Toast.makeText(AIClassRoomActivity.this, "long click " + position, Toast.LENGTH_SHORT).show();

                UserPrefs mPrefs = new UserPrefs(getApplicationContext());
                String mUserGuid = mPrefs.getUserGuid();
                // Sends the value 1 with the current user id; the toast above is the only feedback
                // on screen.
                UpdateExitGameStatus(mUserGuid,1);

            }
        });
    }

    private void UpdateExitGameStatus(String mUserGuid, int i) {

        // The reply and any failure leave the screen unchanged.
        Call<ResponseBody> call = ApiClient.getApiService().UpdateGamebExitStatus(mUserGuid, i);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * The UpdateUserListener callbacks are left empty on this screen.
     */
    @Override
    public void success(String strResult) {

    }

    @Override
    public void fail(String strResult) {

    }
}
