/*
 * Shows one picture chosen in AIClassRoomActivity, turned 90 degrees, with a wave progress bar
 * that starts filling to 100% over 1800 ms as soon as the screen opens. When the fill completes,
 * the picture's position and name are sent to the server, and a successful reply closes the
 * screen. Tapping the picture closes the screen earlier.
 */
package com.allevik.ddkwar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.progressbar.WaveProgressView;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.HttpUtil;

import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AI_Image_ScaleActivity extends Activity  {

    String PicName;
    int PicPosition;

    WaveProgressView waveProgressView;
    TextView textProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai__image__scale);
        Intent intent = getIntent();
        PicName = intent.getStringExtra("PicName");
        // A missing position defaults to 0, and that value is then sent to the server.
        PicPosition = intent.getIntExtra("PicPosition",0);

        HttpUtil.displayImage(ApiClient.getPicturesRoot()+PicName, (ImageView) findViewById(R.id.imageView2));


        waveProgressView = (WaveProgressView) findViewById(R.id.wave_progress);

        textProgress = (TextView) findViewById(R.id.text_progress);

        findViewById(R.id.imageView2).setRotation(90);

        findViewById(R.id.wave_progress).setRotation(90);

        findViewById(R.id.text_progress).setRotation(90);

        findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition plays any shared-element return transition before the
                // activity finishes.
                ActivityCompat.finishAfterTransition(AI_Image_ScaleActivity.this);
            }
        });

        //动画标签设置
        waveProgressView.setTextView(textProgress);
        //告诉首家波浪动画控制类怎样操作
        waveProgressView.setOnAnimationListener(new WaveProgressView.OnAnimationListener() {
            //告诉我们怎么去改变文字演示，将一个百分比来影响改变了的textView
            @Override
            public String howToChangeText(float precent, float max, float total) {
//比如 a/b
                float $a = precent * max;
                float $b = total;
                // Same formula as the exit screen: precent 0.4, max 100 and total 100 give
                // "40.00%".
                float percent = ($a / $b)*100;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String Strpercent = decimalFormat.format(percent) + "%";//DecimalFormat是十进制格式化对象。format(double number) 按照类的内部配置将number以模式规则进行格式化为String.
                return Strpercent;
            }
            //告诉我们如何处理波浪高度的变化
            @Override
            public float howToChangeWaveHeight(float precent, float WaveHeight) {
                // Example: precent 0.5 with WaveHeight 20 gives 10.
                return  (1 - precent) * WaveHeight;
            }
            //告诉我们用这个来将动画转换成一个Http请求
            @Override
            public String HomToChangeHttp() {
                waveProgressView.getPercent();
                // The threshold 0.999 allows for a float that stops just below 1.
                if (waveProgressView.getPercent() >= 0.999f) {
                    //进度到100%更新菜单操作状态
                     insertData(PicPosition,1);
                }
                return  null;
            }
        });
        // The fill is started after the listener is set, so the completion check is already in
        // place.
        waveProgressView.setProgressNum(100f, 1800);
    }

    private void insertData(int CurPageIndex,int nType) {

        UserPrefs mPrefs = new UserPrefs(getApplicationContext());
        String mUserGuid = mPrefs.getUserGuid();

        // Sends the user id, the picture position, a fixed 1 and the picture name.
        Call<ResponseBody> call = ApiClient.getApiService().UpdateMenuOptStutus(mUserGuid, CurPageIndex,1,PicName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {

                    // Only a success status closes the screen; any other status keeps it open
                    // without a message.
                    AI_Image_ScaleActivity.this.finish();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "状态更新失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This class extends Activity directly, so these two methods override nothing.
     */
    public void initView() {

    }


    public void bindListener() {

    }

}
