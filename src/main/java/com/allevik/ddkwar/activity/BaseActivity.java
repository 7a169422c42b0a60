package com.allevik.ddkwar.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;

/**
 * Base of the screens with the include_my_actionbar bar: a subclass sets myActionBar to its
 * included bar, then initActionBar fills it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected RelativeLayout myActionBar;
    protected ImageView ivHeadLeft;

    /** Sets the bar's left icon and its title in the given colour. */
    public void initActionBar(int iconRes, String title, int color) {
        ivHeadLeft = myActionBar.findViewById(R.id.ivHeadLeft);
        ivHeadLeft.setImageResource(iconRes);
        TextView tvTitle = myActionBar.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    public abstract void initView();

    public abstract void bindListener();
}
