/*
 * Shows a two-column grid of nine AR course tiles and opens either the course screen or a payment
 * screen when one is tapped. GetCloudinformation asks the server for the user's unlock flags and
 * stores them in the nine int fields. Loadimageinformation then builds the parallel image and
 * caption lists from those flags, and initRecyclerView binds them to the adapter. Each launch goes
 * through one result launcher. A "PaySucess" result reports the purchase to the server through
 * UpdateddkwgameStatus, which reloads the grid when the server accepts it. nIndexPayment carries
 * the tapped tile's index from the click handler to that result callback.
 */
package com.allevik.ddkwar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.AppCloudAdapter;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.model.Aicloudinfo;
import com.allevik.ddkwar.model.Aicloudinfolist;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.InternetConnection;
import com.allevik.ddkwar.utils.ItemOffsetDecoration;

import dev.bradavo.jiafa.util.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppCloudActivity extends ArBaseActivity implements View.OnClickListener, UpdateUserListener {

    private static final String TAG = "AppCloudActivity";
    private static String imageStoragePath;
    private static final int REQUEST_CODE = 42;
    /**
     * Image file names for the tiles, filled by Loadimageinformation in tile order (index 0 to 8).
     * The adapter holds this same list, so clearing it and refilling it changes what the grid
     * shows after notifyDataSetChanged.
     */
    private ArrayList<String> arrImages = new ArrayList<>();
    /**
     * Caption for each tile, in the same order as arrImages, so index i in both lists describes
     * the same tile.
     */
    private ArrayList<String> arrTexts = new ArrayList<>();
    RecyclerView rv_images;
    Button btn_submit;
    private Button btn_showcameral;
    private View view_customcameral;
    private Button btn_show;
    private boolean bActivity;
    private int nActivity;
    private ImageView ivHeadLeft;
    private ImageView ImgStatus;
    /**
     * Bound to the main looper, so any posted Runnable runs on the UI thread. onDestroy removes
     * everything pending on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int DELAY_TIME = 5000;
    private Runnable showDialogRunnable;
    /**
     * Index of the last tapped tile, set only in the item click handler. The "PaySucess" result
     * branch reads it to tell the server which course was bought. It stays -1 until the first tap
     * that passes the camera check.
     */
    private int nIndexPayment = -1;
    private int id;
    /**
     * The nine course flags. Each is 1 when its course is unlocked and 0 when it is locked. They
     * are written only by GetCloudinformation and the payment result callback, and read by
     * Loadimageinformation and the click handler.
     */
    private int arfruit_activity ;
    private int arshizi_activity ;
    private int archenfa_activity ;
    private int arjiafa_activity ;
    private int arjianfa_activity ;
    private int arhanzi_activity ;
    private int archufa_activity ;
    private int arnewyear_activity ;
    private int arqiqiu_activity;
    /**
     * Per-tile boolean keyed by the tile index. It is written by SetItemStatus and initCheck.
     */
    private Map<Integer, Boolean> checkStatus = new HashMap<>();
    /**
     * Camera-permission dialog. It is created and shown by customDialogcameral, and dismissed
     * again in onRequestPermissionsResult once the user answers the system prompt.
     */
    private AlertDialog alertcameral = null;
    private AlertDialog.Builder buildercameral = null;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 101;
    /**
     * Result rows from the last course-info response. The loop in GetCloudinformation reads the
     * unlock flags from it.
     */
    private List<Aicloudinfo> userList;

    private View view_custom;
    long lastClickTime = 0;
    private AppCloudAdapter adapter = null;

   final int DOUBLE_CLICK_INTERVAL = 500; // 双击间隔时间，单位：毫秒

    /**
     * Wires the views first, then starts the server lookup from initView. The lookup is
     * asynchronous, so the tile lists are still empty when initCheck runs here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_cloud);
        initView();
        bindListener();
        initCheck(false);

         // Registered during onCreate because AndroidX only accepts registerForActivityResult
         // before the activity reaches STARTED. The single callback handles results from both the
         // AR course screens and the payment screen.
         someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any result that is not RESULT_OK, or that has no data, falls through to
                        // the cancel toast below. This includes the user simply backing out of the
                        // launched screen.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            String stringValue = result.getData().getStringExtra("result");
                            if(stringValue.equals("exit"))
                            {
                                 // On "exit", the stored user data is wiped and every activity in
                                 // this task is finished, so the app closes instead of returning
                                 // to a logged-in grid.
                                 new UserPrefs(getApplicationContext()).ClearAllDate();
                                 finishAffinity();
                                 Toast.makeText(AppCloudActivity.this, "注意密码保护，如果密码已经泄露出去，请修改，感谢你的使用，祝福您生活愉快！", Toast.LENGTH_LONG).show();
                             }
                            else if(stringValue.equals("PaySucess"))
                            {
                               // Reports the purchase for the tapped tile. The lists are emptied
                               // next because a successful report calls GetCloudinformation, and
                               // Loadimageinformation appends to them. Without the clear, the grid
                               // would show eighteen tiles after the reload. The network call is
                               // asynchronous, so the clear runs before the response arrives.
                               UpdateddkwgameStatus(nIndexPayment);
                               arrImages.clear();
                               arrTexts.clear();
                               archenfa_activity = 1;
                               adapter.notifyDataSetChanged();

                            }
                        } else {
                            Toast.makeText(AppCloudActivity.this, "Image selection cancelled", Toast.LENGTH_LONG).show();
                         }
                    }
                });


    }

    /**
     * Sends the purchased course to the server, with the user's id, phone, invitation code and
     * name read from both preference stores. On an accepted reply it reloads the whole grid
     * through GetCloudinformation. On any other reply it shows the exit dialog. A failed request
     * is ignored.
     */
    private void UpdateddkwgameStatus(int position) {
         SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        String strUuid = String.valueOf(sharedPrefManager.getUuid());
        String phoneNumber = String.valueOf(sharedPrefManager.getPhone());

        UserPrefs prefs = new UserPrefs(getApplicationContext());
        long nInviationCode = prefs.getUserInviation_Auth_Code();
        String strUserName = prefs.getUserName();
        // The course is sent as position + 1, so the server sees 1 to 9 rather than 0 to 8. For
        // example, tapping tile 6 and paying sends 7.
        Call<ResponseBody> call = ApiClient.getApiService().
                ddkwgameupdateaccountinformation("alcloud", phoneNumber,
                        strUuid, nInviationCode, 198.0f, position + 1, strUserName);

         call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String strResult = " ";
                    try {
                        // The response body can be read only once, so it is copied into a string
                        // before it is compared.
                        strResult = response.body().string().toString();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // Only the exact strings "sucess" and "sucesslkw" count as accepted. Any other
                    // body, including an empty one, takes the else branch and offers to quit the
                    // app.
                    if(strResult.equals("sucess") || strResult.equals("sucesslkw"))
                    {
                         GetCloudinformation();
                     }
                    else
                    {
                          customDialog(AppCloudActivity.this);
                     }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void GetItemStatus() {


    }

    /**
     * Handles taps on views registered with this listener. bindListener registers only ivHeadLeft,
     * so only the back arrow reaches this method and closes the screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        int viewId = view.getId();
        if (viewId == R.id.btnOk) {
            intent.setClass(AppCloudActivity.this, SoftwarePaymentActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.ivHeadLeft) {
            finish();
        }
    }

    /**
     * Stores a flag for one tile index. A later call for the same index overwrites the earlier
     * value.
     */
    public void SetItemStatus(int index, boolean bstatus) {
        checkStatus.put(index, bstatus);
     }


    /**
     * Sets every index currently in arrImages to b. It covers only tiles that exist when it is
     * called, so tiles added later get no entry.
     */
    public void initCheck(boolean b) {
        for (int i = 0; i < arrImages.size(); i++) {
            checkStatus.put(i, b);
        }
    }

    /**
     * Finds the views and starts the asynchronous course lookup. That lookup sets the layout
     * manager and adapter on rv_images when it returns, which happens after this method ends.
     */
    @Override
    public void initView() {
        ivHeadLeft = findViewById(R.id.ivHeadLeft);
        ImgStatus = findViewById(R.id.imageStatus);
        rv_images = findViewById(R.id.rv_images);
        ivHeadLeft.setImageResource(R.drawable.previous);


        GetCloudinformation();

        rv_images.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int nIndex = 100;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //获取LayoutManager
                LinearLayoutManager layMgr = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layMgr != null) {
                    //获取第一个可见view的位置
                    int firstPosition = layMgr.findFirstVisibleItemPosition();
                    int lastPosition = layMgr.findLastVisibleItemPosition();
                    // 打印 recyclerview 可见的 第一个 item 和最后一个 item 的 position
                    Log.i(TAG, "firstVisible: " + firstPosition);
                    Log.i(TAG, "lastVisible: " + lastPosition);

                    // Groups the last visible position into blocks of 12. For example,
                    // lastPosition 25 gives 25 / 12 = 2. nIndex starts at 100, so the first scroll
                    // always counts as a new block.
                    int ni = lastPosition/12;
                    if (nIndex != ni)
                    {
                        nIndex = ni;
                        UserPrefs prefs = new UserPrefs(getApplicationContext());
                        String strUserGuid = prefs.getUserGuid();
                    }

                }
            }
        });


    }


    private void getclasssInfo() {
        UserPrefs prefs = new UserPrefs(getApplicationContext());
        String strUserGuid = prefs.getUserGuid();

        Call<ResponseBody> call = ApiClient.getApiService().getClassinfo(strUserGuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String strResult = " ";
                    try {
                        strResult = response.body().string().toString();
                        int ni = strResult.length();
                        if (ni > 0)
                        {
                            ViewGroup.LayoutParams layoutParams = ImgStatus.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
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

    private void insertData(String WeChat, int nstatue) {

        Call<ResponseBody> call = ApiClient.getApiService().updateMenuStatus(WeChat, nstatue,0,0);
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

        ivHeadLeft.setOnClickListener(this);
    }


    /**
     * Both the granted and denied branches dismiss the explanation dialog. This relies on
     * customDialogcameral having set alertcameral before requestPermissions was called, which the
     * click handler does in that order.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                alertcameral.dismiss();
            } else {
                alertcameral.dismiss();
                Toast.makeText(AppCloudActivity.this, "你拒绝了相机权限申请，无法打开AR课程内容互动！", Toast.LENGTH_SHORT).show();

             }
        }
    }


    /**
     * Builds and shows a non-cancelable dialog that explains the camera permission. It is sized to
     * the full display metrics, and both of its buttons only dismiss it.
     */
    void customDialogcameral(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        buildercameral = new  AlertDialog.Builder(context);
        view_customcameral = getLayoutInflater().inflate(R.layout.activity_appcloudinfo_cameral, null, false);
        buildercameral.setView(view_customcameral);
        buildercameral.setCancelable(false);
        alertcameral = buildercameral.create();

        view_customcameral.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertcameral.dismiss();

            }
        });
        view_customcameral.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertcameral.dismiss();

            }
        });

        // The window size is set after show(), because the dialog's window layout is applied when
        // it is shown, and an earlier setLayout would be overridden.
        alertcameral.show();
        final Window window = alertcameral.getWindow();
        window.setLayout(screenWidth, screenHeight);
    }

    /**
     * Binds the filled lists to a fresh adapter and attaches the tap and long-press handlers. It
     * runs after every successful course lookup, so it can run more than once for the same
     * RecyclerView.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void initRecyclerView() {
        // The offset decoration is added only on the first call. Adding it again on each reload
        // would stack the offsets and widen the gaps between tiles each time.
        if (rv_images.getItemDecorationCount() == 0) {
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(7);
            rv_images.addItemDecoration(itemDecoration);
        }

        rv_images.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AppCloudAdapter(this, arrImages, arrTexts);
        rv_images.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new AppCloudAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // A tile opens nothing until the camera permission is granted. Without it, the
                // explanation dialog is shown, and on API 23 and above the system prompt is
                // requested. The tap is then dropped, so the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(AppCloudActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    customDialogcameral(AppCloudActivity.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[] {Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION_CODE);
                    }
                }

                else {

                long clickTime = System.currentTimeMillis();
                 // Saved so the result callback knows which tile a later "PaySucess" belongs to.
                 nIndexPayment = index;

                       // Tile index and flag must match the order used in Loadimageinformation: 0
                       // qiqiu, 1 fruit, 2 shizi, 3 newyear, 4 jiafa, 5 jianfa, 6 chenfa, 7 hanzi,
                       // 8 chufa. An unlocked tile starts its course screen by class name with
                       // classinfo 18.
                       if(arqiqiu_activity == 1 && nIndexPayment==0)
                       {
                           Intent intent = new Intent();
                               intent.setClassName(AppCloudActivity.this, "dev.raldefen.arqiqiu.ui.MainActivityarqiqiu");
                               intent.putExtra("classinfo", 18);
                               someActivityResultLauncher.launch(intent);
                       }
                       else if(arfruit_activity == 1 && nIndexPayment==1 )
                       {
                               Intent intent = new Intent();
                               intent.setClassName(AppCloudActivity.this,  "dev.raldefen.arfruit.ui.MainActivity");
                               intent.putExtra("classinfo", 18);
                               someActivityResultLauncher.launch(intent);
                           }
                           else if(arshizi_activity == 1 && nIndexPayment==2)
                           {
                               Intent intent = new Intent();
                                   intent.setClassName(AppCloudActivity.this, "dev.bradavo.youershikapian.ui.MainActivityarkapian");
                                   intent.putExtra("classinfo", 18);
                                   someActivityResultLauncher.launch(intent);
                            }
                            else if(arnewyear_activity == 1 && nIndexPayment==3)
                           {
                                 Intent intent = new Intent();
                                   intent.setClassName(AppCloudActivity.this, "dev.bradavo.newyear.ui.MainActivityarnewyear");
                                   intent.putExtra("classinfo", 18);
                                   someActivityResultLauncher.launch(intent);
                            }
                             else if(arjiafa_activity == 1 && nIndexPayment==4)
                           {
                                Intent intent = new Intent();
                                intent.setClassName(AppCloudActivity.this, "dev.bradavo.jiafa.ui.MainActivityarjiafa");
                                intent.putExtra("classinfo", 18);
                                someActivityResultLauncher.launch(intent);
                           }
                           else if(arjianfa_activity == 1  && nIndexPayment==5)
                           {
                                Intent intent = new Intent();
                                intent.setClassName(AppCloudActivity.this, "dev.bradavo.jianfa.ui.MainActivityarjianfa");
                                intent.putExtra("classinfo", 18);
                                 someActivityResultLauncher.launch(intent);
                            }
                            else if(archenfa_activity == 1  && nIndexPayment==6)
                           {
                                Intent intent = new Intent();
                                intent.setClassName(AppCloudActivity.this, "dev.bradavo.chenfakoujie.ui.MainActivityarchenfakoujie");
                                intent.putExtra("classinfo", 18);
                                someActivityResultLauncher.launch(intent);
                            }
                           else if(arhanzi_activity == 1  &&  nIndexPayment==7)
                           {
                                Intent intent = new Intent();
                                intent.setClassName(AppCloudActivity.this, "dev.bradavo.youershihanzi.ui.MainActivityarhanzi");
                                intent.putExtra("classinfo", 18);
                                someActivityResultLauncher.launch(intent);
                            }
                            else if(archufa_activity == 1 && nIndexPayment==8 )
                           {
                                 Intent intent = new Intent();
                                intent.setClassName(AppCloudActivity.this, "dev.bradavo.chufakoujie.ui.MainActivityarchufakoujie");
                                intent.putExtra("classinfo", 18);
                                someActivityResultLauncher.launch(intent);
                            }

                           // This second chain handles locked tiles and opens the payment screen
                           // with classinfo set to index + 1. For example, a locked tile 3 sends
                           // 4. Tile 0 has no payment branch, and GetCloudinformation always sets
                           // arqiqiu_activity to 1, so tile 0 always opens its course.
                           if(arfruit_activity == 0 &&  nIndexPayment==1)
                           {
                               Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                               intent.putExtra("classinfo", 2);
                               someActivityResultLauncher.launch(intent);
                           }
                            else if(arshizi_activity == 0 &&  nIndexPayment==2)
                           {

                                Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                intent.putExtra("classinfo", 3);
                                someActivityResultLauncher.launch(intent);
                           }
                              else if(arnewyear_activity == 0 &&  nIndexPayment==3)
                           {
                               Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                               intent.putExtra("classinfo", 4);
                               someActivityResultLauncher.launch(intent);
                           }
                               else if(arjiafa_activity == 0 && nIndexPayment==4)
                           {
                                 Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                        intent.putExtra("classinfo", 5);
                                         someActivityResultLauncher.launch(intent);
                           }
                              else if(arjianfa_activity == 0 && nIndexPayment==5)
                           {
                                Intent intent = new Intent();
                                intent.setClass(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                intent.putExtra("classinfo", 6);
                                someActivityResultLauncher.launch(intent);
                          }
                            else if(archenfa_activity == 0 && nIndexPayment==6)
                           {
                                Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                intent.putExtra("classinfo", 7);
                                someActivityResultLauncher.launch(intent);
                          }
                           else if(arhanzi_activity == 0 && nIndexPayment==7)
                           {
                                Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                intent.putExtra("classinfo", 8);
                                someActivityResultLauncher.launch(intent);
                          }
                           else if(archufa_activity == 0 && nIndexPayment==8)
                           {
                                Intent intent = new Intent(AppCloudActivity.this, SoftwarePaymentActivityar.class);
                                intent.putExtra("classinfo", 9);
                                someActivityResultLauncher.launch(intent);
                           }



                      }

        }
                      });

        // A long press only shows the tapped position in a toast.
        adapter.setOnItemLongClickListener(new AppCloudAdapter.OnItemLongClickListener() {
            @Override
            public void onClick(int position) {

                Toast.makeText(AppCloudActivity.this, "long click " + position,
                               Toast.LENGTH_SHORT).show();
                UserPrefs prefs = new UserPrefs(getApplicationContext());
                String strUserGuid = prefs.getUserGuid();

            }
        });

    }


    /**
     * Loads the unlock flags only when a network connection is detected, and shows a blocking
     * progress dialog while waiting. On a successful response it fills the flags, rebuilds the
     * tile lists and rebinds the grid. On failure or when offline it shows a toast and leaves the
     * grid unchanged.
     */
    private void GetCloudinformation()
    {
         SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        String strUuid = String.valueOf(sharedPrefManager.getUuid());
        String phoneNumber = String.valueOf(sharedPrefManager.getPhone());
         if (InternetConnection.checkConnection(getApplicationContext())) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("加载中");
            dialog.setMessage("我使出洪荒之力了，请等待...");
            dialog.show();


            Call<Aicloudinfolist> call = ApiClient.getApiService().getaicloudUserinfo("AIColudinfo", phoneNumber, strUuid);
            //Enqueue the call
            call.enqueue(new Callback<Aicloudinfolist>() {
                @Override
                public void onResponse(Call<Aicloudinfolist> call, Response<Aicloudinfolist> response) {
                    // The progress dialog is dismissed first on both success and failure, so it
                    // never stays on screen after the call ends.
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        userList = response.body().getResult();
                         Boolean bStauts = false;
                        // Only rows with an id above zero are used, and each one overwrites all
                        // the flags. The last such row therefore decides the final state. If no
                        // row qualifies, the flags keep their previous values, which are 0 before
                        // the first load.
                        for (int i = 0; i < userList.size(); i++) {
                            int nId = userList.get(i).getId();
                            if(nId >0) {
                                String strPasswd = userList.get(i).getPassword();
                                // A row whose password field is "sucess" supplies its own
                                // per-course flags. Any other row locks every course except qiqiu,
                                // which is forced to 1 in both branches.
                                if (strPasswd.equals("sucess")) {
                                    id = userList.get(i).getId();
                                    arfruit_activity = userList.get(i).getArfruit_activity();
                                    arshizi_activity = userList.get(i).getArshizi_activityy();
                                    archenfa_activity = userList.get(i).getArchenfa_activity();
                                    arjiafa_activity = userList.get(i).getArjiafa_activity();
                                    arnewyear_activity = userList.get(i).getArNewyear_activity();
                                    arjianfa_activity = userList.get(i).getArjianfa_activity();
                                    arhanzi_activity = userList.get(i).getArhanzi_activity();
                                    archufa_activity = userList.get(i).getArchufa_activity();
                                    arqiqiu_activity = 1;
                                } else {
                                    arfruit_activity = 0;
                                    arshizi_activity = 0;
                                    archenfa_activity = 0;
                                    arjiafa_activity = 0;
                                     arnewyear_activity = 0;
                                    arjianfa_activity = 0;
                                    arhanzi_activity = 0;
                                    archufa_activity = 0;
                                    arqiqiu_activity = 1;

                                    userList.get(i).getArhanzi_activity();
                                 }
                            }

                        }

                        // The lists must be filled before the adapter is created, because the
                        // adapter is built over these same list objects.
                        Loadimageinformation();
                         initRecyclerView();

                     }
                }

                @Override
                public void onFailure(Call<Aicloudinfolist> call, Throwable th) {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "加载课程信息失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            //if device is not connected to Internet show toast
            Toast.makeText(getApplicationContext(), "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds one image name per course to arrImages in tile order. It uses the plain name when the
     * flag is 1 and the "pg11" variant when it is 0. It then adds the nine captions in the same
     * order. It appends rather than replaces, so callers must clear both lists before a reload.
     */
    void Loadimageinformation()
    {
        if(arqiqiu_activity ==1) {
            arrImages.add("1000008.jpg");
        }
        else
        {
            arrImages.add("1000008pg11.jpg");
        }


        if(arfruit_activity ==1) {
            arrImages.add("1000000.jpg");
        }
        else
        {
            arrImages.add("1000000pg11.jpg");
        }
         if(arshizi_activity==1) {
            arrImages.add("1000001.jpg");
        }
        else
        {
            arrImages.add("1000001pg11.jpg");
        }
         if(arnewyear_activity ==1) {
            arrImages.add("1000002.jpg");
        }
        else
        {
            arrImages.add("1000002pg11.jpg");
        }
        if(arjiafa_activity ==1) {
            arrImages.add("1000003.jpg");
        }
        else
        {
            arrImages.add("1000003pg11.jpg");
        }
        if(arjianfa_activity ==1) {
            arrImages.add("1000004.jpg");
        }
        else
        {
            arrImages.add("1000004pg11.jpg");
        }
        if(archenfa_activity ==1) {
            arrImages.add("1000005.jpg");
        }
        else
        {
            arrImages.add("1000005pg11.jpg");
        }

        if(arhanzi_activity ==1) {
            arrImages.add("1000006.jpg");
        }
        else
        {
            arrImages.add("1000006pg11.jpg");
        }

        if(archufa_activity ==1) {
            arrImages.add("1000007.jpg");
        }
        else
        {
            arrImages.add("1000007pg11.jpg");
        }

        arrTexts.add("AR数字启蒙");
        arrTexts.add("AR水果舞林");
        arrTexts.add("AR看图认字启蒙");
        arrTexts.add("AR新年快乐");
        arrTexts.add("AR100以内加法");
        arrTexts.add("AR100以内减法");
        arrTexts.add("AR乘法口诀");
        arrTexts.add("AR幼儿识汉字启蒙");
        arrTexts.add("AR除法运算启蒙");

    }




    private void UpdateExitGameStatus(String strWechat, int nstatue) {

        Call<ResponseBody> call = ApiClient.getApiService().UpdateGamebExitStatus(strWechat, nstatue);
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
    private AlertDialog alert=null;
    private AlertDialog.Builder builder=null;
     /**
      * Shows a cancelable dialog whose OK button closes every activity in the task. It is shown
      * when the server rejects the purchase update.
      */
     void customDialog(Context context) {
        builder = new  AlertDialog.Builder(context);
        view_custom = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
        builder.setView(view_custom);
                builder.setCancelable(true);
        alert = builder.create();
        view_custom.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
 
                alert.dismiss();

                // finishAffinity ends this activity and every activity below it in the same task,
                // not just this screen.
                finishAffinity();
            }
        });
        alert.show();
    }

    @Override
    public void success(String result) {


     }

    @Override
    public void fail(String error) {

     }

    /**
     * Assigned once in onCreate and used for every launch from the tile click handler, so all
     * results return to the callback set up there.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher ;


    private void CreateTimeerChect()
    {
        // 创建任务
        showDialogRunnable = new Runnable() {
            @Override
            public void run() {
                finishAndRemoveTask(); // 关闭当前 Activity
                handler.postDelayed(this, DELAY_TIME); // 再次调度任务，延迟 5 秒后执行
            }
        };

        // 开始执行任务
        handler.postDelayed(showDialogRunnable, DELAY_TIME);

    }
    /**
     * Removes every pending Runnable and message from the main-thread handler, so nothing posted
     * to it runs after this activity is destroyed.
     */
    @Override
     protected void onDestroy() {
         super.onDestroy();
         // 停止任务
        handler.removeCallbacksAndMessages(null);
    }

    private void getGameStatus(int nTimeCounts)
    {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        String strUuid = String.valueOf(sharedPrefManager.getUuid());
        String phoneNumber = String.valueOf(sharedPrefManager.getPhone());

        Call<ResponseBody> call = ApiClient.getApiService().
                aicloudgetuniquestatusinfo("alcloud",phoneNumber,strUuid,"ddkw");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String strResult = " ";
                    try {
                        strResult = response.body().string().toString();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    if(!strResult.equals("sucess"))
                    {
                        customDialog(AppCloudActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
