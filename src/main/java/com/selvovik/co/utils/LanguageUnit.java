/*
 * Applies the saved language choice to a Context and records the matching code in
 * GlobalModel.LANGMODEL, which InitUtil.jsonLanguage reads. attachBaseContext chooses a path by
 * API level. On 24 and above it builds a new Context from a changed Configuration; below 24 it
 * updates the existing Resources in place. Both paths map the same preference values to the same
 * locales, and unrecognized values fall back to English.
 */
package com.selvovik.co.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;

import java.util.Locale;

public class LanguageUnit {
    private static String TAG = "LanguageUnit";


    /**
     * Callers must use the returned Context. On API 24 and above it is a different object from the
     * argument; below 24 the argument itself is returned after its resources have been changed.
     */
    public static Context attachBaseContext(Context context){
        if (Build.VERSION.SDK_INT >= 24){ //7.0
            context = createConfigurationResources(context);
        }else {
            //修改语言
            configLanguage(context);
        }
        return context;
    }

    
    
    @TargetApi(24)
    private static Context createConfigurationResources(Context context) {

        // The codes written here, "en", "zh_cn" and "kh", are the keys that jsonLanguage looks up.
        int languageModel = PreferenceUtil.getInstance().getCurLanguageModel();
        Configuration configuration = context.getResources().getConfiguration();
        switch (languageModel) {
            case Constants.LANGUAGE_ENGLISH:

                configuration.setLocale(Locale.ENGLISH);
                GlobalModel.LANGMODEL = "en";


                break;

            case Constants.LANGUAGE_SIMPLE_CHINESE:

            {
                //中文
                GlobalModel.LANGMODEL = "zh_cn";

                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            }

            case Constants.LANGUAGE_KHMER:

                // Khmer has no Locale constant, so it is built from language "km" and country
                // "KH".
                configuration.setLocale(new Locale("km", "KH"));

                GlobalModel.LANGMODEL = "kh";


                break;

            default:

                configuration.setLocale(Locale.ENGLISH);
                GlobalModel.LANGMODEL = "en";


                break;
        }
        // Returns a new Context whose resources use this configuration. The setLocale calls above
        // act on the Configuration object obtained from the original resources.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Changes the context's shared Resources through updateConfiguration. attachBaseContext calls
     * this directly below API 24.
     */
    public static void configLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int languageModel = PreferenceUtil.getInstance().getCurLanguageModel();
        Logger.d(TAG,"-----languageModel----"+languageModel);
        switch (languageModel) {
            case Constants.LANGUAGE_ENGLISH: {
                /**
                 * 英文
                 */

                Logger.d(TAG,"-----en----");
                GlobalModel.LANGMODEL = "en";
                // Assigning the locale field does nothing visible until updateConfiguration
                // applies the configuration.
                configuration.locale=Locale.ENGLISH;
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            }
            case Constants.LANGUAGE_SIMPLE_CHINESE: {
                /**
                 * 中文简体
                 */
                Logger.d(TAG,"-----zh----");
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                GlobalModel.LANGMODEL = "zh_cn";
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            }
            case Constants.LANGUAGE_KHMER: {
                Logger.d(TAG,"-----kh----");
                configuration.locale = new Locale("km", "KH");
                GlobalModel.LANGMODEL = "kh";
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            }
            default:
                Logger.d(TAG,"-----other----");
                GlobalModel.LANGMODEL = "en";
                configuration.locale=Locale.ENGLISH;
                resources.updateConfiguration(configuration, displayMetrics);
                break;
        }
    }
}
