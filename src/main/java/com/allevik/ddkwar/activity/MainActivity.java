/*
 * Builds the home screen from stored user data and routes its taps. The grid's adapter gets
 * TOOL_ICONS, and a tapped position is looked up in TOOL_SCREENS, so the two must keep the same
 * length and order. The name and avatar are read from UserPrefs on create, and are reread in
 * onResume only when MyApplication's change flags are set; each flag is cleared as it is handled.
 */
package com.allevik.ddkwar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.UserGridViewAdapter;
import com.allevik.ddkwar.fragment.Parenting_education;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.view.MyGridView;
import com.allevik.ddkwar.rest.ApiClient;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen ("My" page): the user's name and avatar, the settings, invitation and customer
 * service rows, and a grid of the platform's screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Icon i in the grid opens TOOL_SCREENS[i], so adding or moving an icon needs the matching
     * screen at the same index.
     */
    private static final List<Integer> TOOL_ICONS = Arrays.asList(R.drawable.icon_appcloud, R.drawable.icon_aiclassroom,
            R.drawable.icon_shopingcity, R.drawable.icon_exitsystem, R.drawable.icon_article,
            R.drawable.icon_tixianrecord, R.drawable.icon_mybankcard, R.drawable.icon_platformtixian);
    /**
     * Screens are named by class-name strings, so a renamed or missing class fails with
     * ActivityNotFoundException only when it is tapped. The null at index 4 marks the article
     * page, which is shown as a fragment instead.
     */
    private static final String[] TOOL_SCREENS = {"com.allevik.ddkwar.activity.AppCloudActivity",
            "com.allevik.ddkwar.activity.AIClassRoomActivity", "com.allevik.ddkwar.activity.shopingCityActivity",
            "com.allevik.ddkwar.activity.AI_Exit_SystemActivity", null, "com.allevik.ddkwar.activity.tixianRecordActivity",
            "com.allevik.ddkwar.activity.tixian_mybankcard_Activity", "com.allevik.ddkwar.dialog.PlatformtixianActivity"};
    private TextView tvUsername;
    private ImageView ivHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my);
        tvUsername = findViewById(R.id.tvUsername);
        ivHead = findViewById(R.id.ivHead);
        findViewById(R.id.tvSet).setOnClickListener(this);
        findViewById(R.id.layoutMyInvitedpicture).setOnClickListener(this);
        findViewById(R.id.layoutOfficialcustomerservice).setOnClickListener(this);
        MyGridView gvTool = findViewById(R.id.gvTool);
        UserGridViewAdapter adapter = new UserGridViewAdapter(this);
        adapter.setData(TOOL_ICONS);
        gvTool.setAdapter(adapter);
        gvTool.setOnItemClickListener(this);
        showName();
        showAvatar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared as it is read, so a change is applied once, on the first resume
        // after it was set.
        if (MyApplication.bNameChange) {
            MyApplication.bNameChange = false;
            showName();
        }
        if (MyApplication.bPicChange) {
            MyApplication.bPicChange = false;
            showAvatar();
        }
    }

    private void showName() {
        tvUsername.setText(new UserPrefs(this).getUserName());
    }

    private void showAvatar() {
        String image = new UserPrefs(this).getUserImage();
        // An empty image name means no avatar, so the layout's default picture stays. Otherwise
        // the name is appended to the images root with no separator added.
        if (!image.isEmpty()) {
            Picasso.with(this).load(ApiClient.getImagesRoot() + image).into(ivHead);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvSet) {
            startActivity(new Intent(this, SetInfoActivity.class));
        } else if (viewId == R.id.layoutMyInvitedpicture) {
            startActivity(new Intent().setClassName(this, "com.allevik.ddkwar.activity.Invited_MainActivity"));
        } else if (viewId == R.id.layoutOfficialcustomerservice) {
            startActivity(new Intent(this, OfficialcustomerserviceActivity.class));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (TOOL_SCREENS[position] == null) {
            // The articles fragment is laid over the whole content view and put on the back stack,
            // so Back removes it and shows this screen again.
            getFragmentManager().beginTransaction().add(android.R.id.content, new Parenting_education())
                    .addToBackStack(null).commit();
        } else {
            startActivity(new Intent().setClassName(this, TOOL_SCREENS[position]));
        }
    }
}
