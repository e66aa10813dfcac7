/*
 * Shows a splash layout while it fetches a remote config, then opens the main screen. On each
 * resume, getConfig asks RequestManager for the config on an IO thread and handles the reply on
 * the main thread. decodeContent turns the Base64 AES text into JSON, getConfigFromJson parses it
 * into a list, and saveConfig stores the entry for the device country or the "ru" fallback.
 * goToMainApp reads that stored config back, points the API client at its api value and replaces
 * the splash with the main activity, so a saved config must exist first.
 */
package ru.zaldanix.radiovera.view.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.model.Config;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    /**
     * Fallback entry chosen when no Config.locale equals the lowercase country code that getLocale
     * returns.
     */
    private final static String DEFAULT_LOCALE_CONFIG = "ru";

    private final static int START_ACTIVITY_DELAY = 3000;

    @Inject
    NavigationManager navigationManager;

    @Inject
    RequestManager requestManager;

    @Inject
    PreferenceStorage preferenceStorage;

    private final Handler handler = new Handler();

    /**
     * Closes the splash before opening the main screen, so Back from the main screen does not
     * return here.
     */
    private final Runnable startApplicationRunnable = new Runnable() {

        @Override
        public void run() {
            finish();
            navigationManager.startMainActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void inject(ActivityComponent component) {
        // Hands this activity to the component so the three @Inject fields are filled before
        // onResume uses them.
        component.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen starts a fresh request.
        getConfig();
    }

    private void getConfig() {
        requestManager.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    try {
                        String contentString = decodeContent(content.content);
                        List<Config> config = getConfigFromJson(contentString);
                        saveConfig(config);
                    } catch (IllegalBlockSizeException | NoSuchAlgorithmException | BadPaddingException
                            | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException
                            | InvalidKeySpecException e) {
                        e.printStackTrace();
                        // Content that fails to decrypt fails again when asked for at once, so
                        // only a saved config lets the app go on.
                        if (checkIsHaveConfig()) {
                            goToMainApp();
                        }
                    }
                }, error -> {
                    // On a network error with nothing saved, the request is repeated at once with
                    // no delay or limit. If a config was saved on an earlier run, the app starts
                    // with that one.
                    if (!checkIsHaveConfig()) {
                        getConfig();
                    } else {
                        goToMainApp();
                    }
                });
    }

    /**
     * The loop keeps the last match for each case, and the device-country entry wins over the
     * default. With entries ru and ua, a "ua" device saves ua and a "de" device saves ru. If
     * neither matches, nothing is saved and the splash stays open.
     */
    private void saveConfig(List<Config> configList) {
        Config defaultConfig = null;
        Config currentConfig = null;
        for (Config cfg : configList) {
            if (cfg.locale.equals(DEFAULT_LOCALE_CONFIG)) {
                defaultConfig = cfg;
            }
            if (cfg.locale.equals(getLocale())) {
                currentConfig = cfg;
            }
        }
        if (currentConfig != null) {
            preferenceStorage.setConfig(currentConfig);
            goToMainApp();
        } else if (defaultConfig != null) {
            preferenceStorage.setConfig(defaultConfig);
            goToMainApp();
        }
    }

    /**
     * Reports whether any earlier run stored a config.
     */
    private Boolean checkIsHaveConfig() {
        return preferenceStorage.getConfig() != null;
    }

    private List<Config> getConfigFromJson(String contentString) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Config> element type, which Gson needs
        // in order to build Config objects rather than maps.
        Type listType = new TypeToken<List<Config>>() {
        }.getType();
        return gson.fromJson(contentString, listType);
    }

    /**
     * Base64-decodes the text and then runs AES in CBC mode with a fixed IV and PKCS5 unpadding.
     * Input that is truncated or was made with another key throws IllegalBlockSizeException or
     * BadPaddingException, which getConfig catches. The bytes become a String in the platform
     * default charset.
     */
    private String decodeContent(String encryptedString) throws IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException {
        // Расшифровываем
        final int[] intKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        final byte[] key = new byte[intKey.length];
        // Each int is narrowed to a byte by the cast.
        for (int i = 0; i < intKey.length; i++) {
            key[i] = (byte) intKey[i];
        }
        final byte[] ivKey = {106, 27, -72, 125, 18, -73, 113, -23, 126, 94, 1, 46, 55, -114, 4, 27};
        IvParameterSpec iv = new IvParameterSpec(ivKey);
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] cleartext = Base64.decode(encryptedString, Base64.DEFAULT);
        byte[] decryperdContent  = cipher.doFinal(cleartext);
        return new String(decryperdContent );
    }

    /**
     * The SIM country is used only when it has exactly two characters. For example, "RU" gives
     * "ru", while an empty value falls back to the default Locale's country, so "DE" gives "de".
     */
    private String getLocale() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = "";
        if (tm !=  null) {
            simCountry = tm.getSimCountryIso();
        }
        if (simCountry.length() == 2) {
            return simCountry.toLowerCase();
        }
        Locale curLoc = Locale.getDefault();
        String country = curLoc.getCountry();
        return country.toLowerCase();
    }

    private void goToMainApp() {
        // The config must already be stored, because its api field is read without a null check.
        final Config config = preferenceStorage.getConfig();
        requestManager.createApiRetrofit(config.api);
        finish();
        navigationManager.startMainActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any queued startApplicationRunnable so it cannot finish the activity after it
        // leaves the foreground.
        handler.removeCallbacks(startApplicationRunnable);
    }
}
