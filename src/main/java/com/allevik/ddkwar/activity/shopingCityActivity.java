/*
 * Shows a two-column grid of twenty software entries, each an image file name paired with a label,
 * and reports browsing to the server through the shared API client. onCreate builds the views,
 * fills the parallel lists, starts the grid and scroll tracking, then wires the back and OK
 * buttons and finally resets every entry's check flag. While the grid scrolls, the twelve-item
 * page holding the last visible entry is sent to the server whenever it changes. A long press
 * sends an exit-status update, back closes the screen and OK opens the payment screen.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.SoftwareCityAdapter;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.ItemOffsetDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the header buttons and as an UpdateUserListener, whose
 * callbacks take no action here.
 */
public class shopingCityActivity
        extends BaseActivity implements View.OnClickListener, UpdateUserListener {

    Button btn_submit;
    RecyclerView rv_images;
    /**
     * Image file names; index i here pairs with index i in arrTexts, and both lists are handed to
     * the grid adapter.
     */
    private ArrayList<String> arrImages = new ArrayList<>();
    private ArrayList<String> arrTexts = new ArrayList<>();

    /**
     * Keyed by the same file names as arrImages, linking each to the label at the same position in
     * arrTexts.
     */
    private Map<String, String> arrImagesmap = new HashMap<String, String>();
    /**
     * Check flag per grid position, from 0 to arrImages.size() - 1 once initCheck has run.
     */
    private Map<Integer, Boolean> checkStatus = new HashMap<>();

    private ImageView ivHeadLeft;
    private android.widget.ImageView ImgStatus;
    private RelativeLayout ButtonOk;
    private static String imageStoragePath;

    private static final String TAG = "ShopingCityActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_city);
        initView();
        bindListener();
        // Must follow initView, because arrImages is empty until initView fills it; called
        // earlier, the loop would add no flags.
        initCheck(false);
    }

    @Override
    public void onClick(View v) {
        // Built for every click but only used by the OK branch; clicks on other views fall through
        // the switch and do nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ivHeadLeft:
                finish();
                break;
            case R.id.btnOk:
                // Starts the payment screen without extras; this screen stays on the back stack.
                intent.setClass(shopingCityActivity.this, SoftwarePaymentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Overwrites any earlier flag for nIndex; an index outside the grid's range is stored as well,
     * since no bounds check is made.
     */
    public void SetItemStatus(int nIndex, boolean bChecked) {
        checkStatus.put(nIndex, bChecked);
    }

    /**
     * Sets one flag per current image, so with twenty images it writes keys 0 to 19 and leaves
     * keys beyond that unchanged.
     */
    public void initCheck(boolean bChecked) {
        for (int i = 0; i < arrImages.size(); i++) {
            checkStatus.put(i, bChecked);
        }
    }

    @Override
    public void initView() {
        ivHeadLeft = (ImageView) findViewById(R.id.ivHeadLeft);
        ImgStatus = (ImageView) findViewById(R.id.imageStatus);
        ButtonOk = (RelativeLayout) findViewById(R.id.btnOk);
        rv_images = (RecyclerView) findViewById(R.id.rv_images);

        ivHeadLeft.setImageResource(R.drawable.previous);

        // Twenty names, 100000.jpg to 100019.jpg; the count fixes the grid size and the number of
        // check flags.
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

        // Labels must stay in the same order as the file names, since the adapter and the map pair
        // them by position.
        arrTexts.add("AR看图是数字");
        arrTexts.add("AR看图汉字启蒙");
        arrTexts.add("AR摘星星是数字");
        arrTexts.add("AR快乐英语");
        arrTexts.add("AR快乐数字");
        arrTexts.add("AR泡泡接龙");
        arrTexts.add("AR汉字学习");
        arrTexts.add("AR100以内加法");
        arrTexts.add("AR100以内减法");
        arrTexts.add("AR加减乘除");
        arrTexts.add("AR乘法口诀");
        arrTexts.add("AR100以内除法");
        arrTexts.add("AR脑筋急转弯");
        arrTexts.add("AR超级记忆训练");
        arrTexts.add("AR水果舞林");
        arrTexts.add("AR大地鼠");
        arrTexts.add("AR摘水果");
        arrTexts.add("AR 大地鼠Happy");
        arrTexts.add("AR勇者呼唤");
        arrTexts.add("AR五福人生");

        arrImagesmap.put("100000.jpg", "AR看图是数字");
        arrImagesmap.put("100001.jpg", "AR看图汉字启蒙");
        arrImagesmap.put("100002.jpg", "AR摘星星是数字");
        arrImagesmap.put("100003.jpg", "AR快乐英语");
        arrImagesmap.put("100004.jpg", "AR快乐数字");
        arrImagesmap.put("100005.jpg", "AR泡泡接龙");
        arrImagesmap.put("100006.jpg", "AR汉字学习");
        arrImagesmap.put("100007.jpg", "AR100以内加法");
        arrImagesmap.put("100008.jpg", "AR100以内减法");
        arrImagesmap.put("100009.jpg", "AR加减乘除");
        arrImagesmap.put("100010.jpg", "AR乘法口诀");
        arrImagesmap.put("100011.jpg", "AR100以内除法");
        arrImagesmap.put("100012.jpg", "AR脑筋急转弯");
        arrImagesmap.put("100013.jpg", "AR超级记忆训练");
        arrImagesmap.put("100014.jpg", "AR水果舞林");
        arrImagesmap.put("100015.jpg", "AR大地鼠");
        arrImagesmap.put("100016.jpg", "AR摘水果");
        arrImagesmap.put("100017.jpg", "AR 大地鼠Happy");
        arrImagesmap.put("100018.jpg", "AR勇者呼唤");
        arrImagesmap.put("100019.jpg", "AR五福人生");


        // Runs after the lists are filled so the adapter starts with all twenty entries.
        initRecyclerView();

        rv_images.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Starts at 100, a page number no scroll can produce here, so the first scroll always
            // differs and reports page 0.
            int nIndex = 100;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final RecyclerView.LayoutManager layoutManagerbase = recyclerView.getLayoutManager();

                int firstVisibleItemPos;
                int lastVisibleItemPos;

                // GridLayoutManager extends LinearLayoutManager, so the grid set in
                // initRecyclerView takes this branch.
                if (layoutManagerbase instanceof LinearLayoutManager) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // 第一个可见的Item的 position 值
                    firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                    // 最后一个可见的Item的 position 值
                    lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();

                    Log.i(TAG, "firstVisible: " + firstVisibleItemPos);
                    Log.i(TAG, "lastVisible: " + lastVisibleItemPos);

                    // Report the page of 12 items that the last visible item belongs to
                    int nTempIndex = lastVisibleItemPos / 12;

                    // Sends a report only when the page changes. For example, last visible
                    // positions 11 and then 12 give 11 / 12 = 0 and 12 / 12 = 1, so one request
                    // goes out for page 1, and further scrolling within positions 12 to 19 sends
                    // nothing. A position of -1, returned when nothing is visible, divides to 0.
                    if (nIndex != nTempIndex) {
                        nIndex = nTempIndex;
                        // Reads the stored user id on each page change, so a change to it is seen
                        // by the next report.
                        String Userguid = (new UserPrefs(getApplicationContext())).getUserGuid();
                        insertData(Userguid, nIndex);
                    }
                }
            }
        });
    }

    /**
     * Asks the server for class information for the current user and, if the reply body has any
     * text, stretches the status image to the parent's full height.
     */
    private void getclasssInfo() {
        String Userguid = (new UserPrefs(getApplicationContext())).getUserGuid();
        ApiClient.getApiService().getClassinfo(Userguid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Reading the body as a string can throw IOException, which is caught and
                        // printed, leaving the image height unchanged.
                        String resbody = response.body().string().toString();
                        if (resbody.length() > 0)
                            ImgStatus.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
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

    /**
     * Reports the page index for the user through updateMenuStatus, with both remaining arguments
     * fixed at 0; the reply and any failure are not acted on.
     */
    private void insertData(String Userguid, int nIndex) {
        ApiClient.getApiService().updateMenuStatus(Userguid, nIndex, 0, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    @Override
    public void bindListener() {
        ivHeadLeft.setOnClickListener(this);
        ButtonOk.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Offset of 7 between cells, then two columns, so positions 0 and 1 share the first row.
        rv_images.addItemDecoration(new ItemOffsetDecoration(7));
        rv_images.setLayoutManager(new GridLayoutManager(this, 2));


        // The adapter is built with the same list objects filled in initView, next to their file
        // names and labels.
        SoftwareCityAdapter adapter = new SoftwareCityAdapter(this, arrImages, arrTexts);
        rv_images.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A short tap only shows the tapped position in a toast.
        adapter.setOnItemClickListener(new SoftwareCityAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Toast.makeText(shopingCityActivity.this, "click " + position, Toast.LENGTH_SHORT).show();
            }
        });

        // A long press shows the position and then sends exit status 1 for the current user,
        // whichever item was pressed.
        adapter.setOnItemLongClickListener(new SoftwareCityAdapter.OnItemLongClickListener() {
            @Override
            public void onClick(int position) {
                Toast.makeText(shopingCityActivity.this, "long click " + position, Toast.LENGTH_SHORT).show();
                String Userguid = (new UserPrefs(getApplicationContext())).getUserGuid();
                UpdateExitGameStatus(Userguid, 1);
            }
        });
    }

    /**
     * Sends the given exit status for the user through the API; neither a successful reply nor a
     * failure changes this screen.
     */
    private void UpdateExitGameStatus(String Userguid, int nStatus) {
        ApiClient.getApiService().UpdateGamebExitStatus(Userguid, nStatus).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void GetItemStatus() {
    }

    @Override
    public void success(String successMessage) {

    }

    @Override
    public void fail(String errorMessage) {

    }

}
