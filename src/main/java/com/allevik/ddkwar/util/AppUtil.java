package com.allevik.ddkwar.util;

import android.content.Context;

import java.util.Locale;

public class AppUtil {
    /** The app's language and country, as "zh-CN". */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
