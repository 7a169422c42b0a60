package com.allevik.ddkwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.allevik.ddkwar.activity.LoginActivity;
import com.allevik.ddkwar.activity.MainActivity;
import com.allevik.ddkwar.activity.SetInfoActivity;
import com.allevik.ddkwar.preference.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    @Test
    public void settingsLogoutClearsTheUserAndReturnsToLogin() {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.setUserMobileNumber("13912345678");
        prefs.setUserName("小明");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tvSet).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SetInfoActivity.class.getName(), settings.getComponent().getClassName());

        SetInfoActivity setInfo = Robolectric.buildActivity(SetInfoActivity.class, settings).setup().get();
        setInfo.findViewById(R.id.btnLogout).performClick();

        assertEquals("", prefs.getUserMobileNumber());
        assertEquals("", prefs.getUserName());
        assertEquals(LoginActivity.class.getName(), shadowOf(setInfo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setInfo.isFinishing());
        assertTrue(home.isFinishing());
    }
}
