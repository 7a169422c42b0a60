/*
 * Shows an about page whose information row opens a full-screen dialog that only its OK button can
 * close. onCreate finds the action bar and the row in initView. bindListener then attaches the
 * single onClick handler to the row, its arrow and the action bar, so initView must run first.
 * Tapping the action bar closes the page.
 */
package com.allevik.ddkwar.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;

public class AboutddkwinfoActivity extends BaseActivity implements View.OnClickListener,UpdateUserListener{

    ImageView ivNext01;
    private RelativeLayout layoutYingyeinformation,ivfeedback,ivaboutdadi;
    /**
     * alert, builder and view_custom hold the dialog from the latest customDialog call; each call
     * replaces them.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private View view_custom;
    private Button btn_show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ddkwinfo);

        initView();
        bindListener();
    }

    /**
     * context must be an Activity, or the cast below throws a ClassCastException.
     */
    void customDialog(Context context){

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;  //  屏幕宽度
        int height = dm.heightPixels;  //  屏幕高度
        builder = new AlertDialog.Builder(context);
        view_custom = getLayoutInflater().inflate(R.layout.activity_yinyezhizhao, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);  //  不可取消，只能点确定关闭
        alert = builder.create();

        view_custom.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the alert field at click time, so it dismisses the most
                // recently built dialog.
                alert.dismiss();
            }
        });

        alert.show();
        Window dialogWindow = alert.getWindow();
        // After show(), the dialog window is set to the full screen pixel size measured above.
        dialogWindow.setLayout(width,height);
    }

    @Override
    public void onClick(View source) {
        switch (source.getId()) {

            case R.id.ivYingYeNext1:
            case R.id.ivYingyeinformation:
                customDialog(AboutddkwinfoActivity.this);
                break;

            //退出
            case R.id.ivHeadLeft:
            // The whole action bar is clickable, so a tap anywhere on it leaves the page.
            case R.id.myActionAboutinfo:
                finish();
                break;

        }
    }

    @Override
    public void initView() {
        myActionBar = (RelativeLayout) findViewById(R.id.myActionAboutinfo);
        initActionBar(R.drawable.previous, "关于AI大地", Color.WHITE);
        layoutYingyeinformation = (RelativeLayout) findViewById(R.id.ivYingyeinformation);
        ivNext01 = (ImageView) findViewById(R.id.ivYingYeNext1);
    }

    @Override
    public void bindListener() {
        layoutYingyeinformation.setOnClickListener(this);
        ivNext01.setOnClickListener(this);
        // myActionBar is the inherited field assigned in initView, which is why that call must
        // come first.
        myActionBar.setOnClickListener(this);
    }


    /**
     * The UpdateUserListener callbacks do nothing on this page.
     */
    @Override
    public void fail(String strResult) {

    }

    @Override
    public void success(String strResult) {

    }
}
