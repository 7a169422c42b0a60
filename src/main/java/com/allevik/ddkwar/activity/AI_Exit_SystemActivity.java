/*
 * Shows a picture fetched from the server, with a wave progress bar that fills while the picture
 * is held down. Reaching 100% sends a game-system status update, and the screen closes once that
 * request succeeds. onCreate builds the views with both content layouts hidden, and the
 * getSysteminfo reply then picks the picture layout or the header layout. A long press starts the
 * fill to 100% over 1800 ms. Lifting the finger resets the bar to 0 unless the completion callback
 * has already set bExResult, the state shared by the wave callback and the touch handler.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.progressbar.WaveProgressView;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.HttpUtil;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AI_Exit_SystemActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener,View.OnTouchListener, UpdateUserListener {

    private ImageView mImgBtn;
    private String PicName = null;
    /**
     * Starts false and is never cleared, so after one completion the bar stays full for the rest
     * of this screen's life.
     */
    private boolean bExResult=false;

    WaveProgressView waveProgressView;
    TextView textProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_system);
        initView();
        bindListener();
        gettDataInfo(1,1);
    }

    @Override
    public void initView() {

        super.myActionBar = (RelativeLayout) findViewById(R.id.myActionBarA);
        initActionBar(R.drawable.previous, "AR智趣互动科教学堂", Color.WHITE);

        mImgBtn = (ImageView) findViewById(R.id.ImageShow);  // 长按显示进度条
        mImgBtn.setOnLongClickListener(this);
        mImgBtn.setOnTouchListener(this);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layoutHead);
        // Both layouts stay hidden until gettDataInfo's reply or failure picks one to show.
        relativeLayout.setVisibility(View.INVISIBLE);

        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.layoutShow);
        relativeLayout1.setVisibility(View.INVISIBLE);

        //动画标签设置
        waveProgressView = (WaveProgressView) findViewById(R.id.wave_progress);

       textProgress = (TextView) findViewById(R.id.text_progress);

       waveProgressView.setTextView(textProgress);

       //告诉首家波浪动画控制类怎样操作
        waveProgressView.setOnAnimationListener(new WaveProgressView.OnAnimationListener() {
            //告诉我们怎么去改变文字演示，将一个百分比来影响改变了的textView
            @Override
            public String howToChangeText(float precent, float max, float total) {
//比如 a/b
                float $a = precent * max;
                float $b = total;
                // Example: precent 0.5, max 100 and total 100 give 0.5*100/100*100 = 50, which the
                // 0.00 pattern shows as "50.00%".
                float percent = ($a / $b)*100;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String Strpercent = decimalFormat.format(percent) + "%";//DecimalFormat是十进制格式化对象。format(double number) 按照类的内部配置将number以模式规则进行格式化为String.
                return Strpercent;
            }
            //告诉我们如何处理波浪高度的变化
            @Override
            public float howToChangeWaveHeight(float precent, float WaveHeight) {
                // Height shrinks linearly with progress: precent 0.25 with WaveHeight 40 gives 30,
                // and at 1 it gives 0.
                return  (1 - precent) * WaveHeight;
        }
            //告诉我们用这个来将动画转换成一个Http请求
            @Override
            public String HomToChangeHttp() {
                waveProgressView.getPercent();
                // The threshold 0.999 lets a float that stops just short of 1 count as complete.
                // bExResult is set before the request, so a finger lift during the call no longer
                // resets the bar.
                if (waveProgressView.getPercent() >= 0.999f) {
                    //进度到100%更新游戏系统状态
                    bExResult = true;
                    upategamestatus();
                }

                return  null;
            }
        });
    }

    @Override
    public void bindListener() {
        // ivHeadLeft is not declared or looked up in this class; it is inherited from the base
        // class.
        ivHeadLeft.setOnClickListener(this);
    }


    //更新游戏系统状态，成功后关闭页面
    private void upategamestatus() {

        UserPrefs mPrefs = new UserPrefs(getApplicationContext());
        String mUserGuid = mPrefs.getUserGuid();
        // Sends the user id with both trailing arguments set to 1.
        Call<ResponseBody> call = ApiClient.getApiService().updategameSystemStatus(mUserGuid,1,1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The screen closes whether reading the body succeeds or throws; a
                        // non-success status leaves it open with no message.
                        String strResult = response.body().string().toString();
                        AI_Exit_SystemActivity.this.finish();
                    } catch (Exception e) {
                        AI_Exit_SystemActivity.this.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport failures reach this point and show the network hint.
                Toast.makeText(AI_Exit_SystemActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //长按启动进度条
    @Override
    public boolean onLongClick(View v) {
        /**
         * 设置进度更新到100%的时间为1800ms
         */
        waveProgressView.setProgressNum(100f,  1800);

        return true;  //返回true，表示onClick事件在此就被处理了，不会传递给系统处理。
    }
    //松开手时改变进度条状态并且回到0%进度
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP arrives both before and after completion; setProgress uses bExResult
                // to tell the two apart.
                setProgress();
                break;
        }
        // Returning false lets the view's own touch handling run, and that handling is what
        // detects the long press that starts the fill.
        return false;
    }

    private void setProgress() {

        /**
         * 未完成时把进度重置为0
         */
        if(!bExResult)
        {
            // The label is reset by hand to "00.00%" alongside the bar.
            waveProgressView.setProgressNum(0f,  0);
            textProgress.setText("00.00%");
        }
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

    //获取系统信息并显示对应图片
    private void gettDataInfo(int nType,int PicIndex) {
        UserPrefs mPrefs = new UserPrefs(getApplicationContext());
        String mUserGuid = mPrefs.getUserGuid();

        Call<ResponseBody> call = ApiClient.getApiService().getSysteminfo(mUserGuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {


                    try {
                        String strResult = response.body().string().toString();

                        if(strResult.length() >0)
                        {
                            // The reply is '#'-separated and only the first field is used:
                            // "p1.jpg#2" gives PicName "p1.jpg", which is loaded from ApiClient's
                            // picture root into ImageShow.
                            String[] strCompInfo =  strResult.split("#");

                            PicName = strCompInfo[0];

                            HttpUtil.displayImage(ApiClient.getPicturesRoot()+PicName, (ImageView) findViewById(R.id.ImageShow));
                        }

                        // An empty body leaves PicName null and shows the header layout instead of
                        // the picture. A non-empty body always sets PicName, even to an empty name
                        // when the reply starts with '#'.
                        if(null == PicName)
                        {
                            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layoutHead);
                            relativeLayout.setVisibility(View.VISIBLE);

                            RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.layoutShow);
                            relativeLayout1.setVisibility(View.GONE);
                        }
                        else
                        {
                            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layoutHead);
                            relativeLayout.setVisibility(View.GONE);

                            RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.layoutShow);
                            relativeLayout1.setVisibility(View.VISIBLE);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure shows the same header layout as an empty reply.
                findViewById(R.id.layoutHead).setVisibility(View.VISIBLE);
                findViewById(R.id.layoutShow).setVisibility(View.GONE);
            }
        });
    }



    /**
     * The UpdateUserListener callbacks do nothing on this screen.
     */
    @Override
    public void success(String strResult) {

    }

    @Override
    public void fail(String strResult) {

    }

}
