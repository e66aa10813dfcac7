/*
 * Singleton key-value store over one private SharedPreferences file. It holds the default player
 * quality, the current stream, the main image, the banner close time, the last listened audio and
 * the remote config. Objects are saved as Gson JSON strings and rebuilt on read. Every write uses
 * apply, so the disk write is asynchronous but later reads see the new value at once. Object
 * getters return null when nothing is saved, the banner time returns 0, and quality falls back to
 * QUALITY_64.
 */
package ru.zaldanix.radiovera.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zaldanix.radiovera.injection.ApplicationContext;
import ru.zaldanix.radiovera.model.Config;
import ru.zaldanix.radiovera.model.LastListening;
import ru.zaldanix.radiovera.model.Stream;
import ru.zaldanix.radiovera.player.PlayerQualityKind;

@Singleton
public class PreferenceStorage {

    private static final String PREFIX = "ru.zaldanix.radiovera.";

    private static final String STORAGE = PREFIX + "storage";

    private static final String SETTINGS = "ru.zaldanix.radiovera";

    private static final String DEFAULT_QUALITY = PREFIX + "quality";
    private static final String SOURCE = PREFIX + "source";
    private static final String MAIN_IMAGE = PREFIX + "main_image";
    private static final String BANNER_CLOSE_DATE = PREFIX + "banner_close_date";
    private static final String LAST_LISTENING = PREFIX + "last_listening_audio";
    private static final String CONFIG = PREFIX + "config";

    private final SharedPreferences preferences;

    @Inject
    PreferenceStorage(@ApplicationContext Context context) {
        // Every key is kept in the file named by STORAGE, and MODE_PRIVATE limits that file to
        // this app.
        this.preferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public void setDefaultQuality(PlayerQualityKind kind) {
        preferences
                .edit()
                .putString(DEFAULT_QUALITY, kind.name())
                .apply();
    }

    public PlayerQualityKind getDefaultQuality() {
        String quality = preferences.getString(DEFAULT_QUALITY, DefaultValues.DEFAULT_QUALITY);

        // A stored value containing QUALITY_256 is overwritten with QUALITY_128, and QUALITY_128
        // is returned. Any other string must exactly match a PlayerQualityKind name, or valueOf
        // throws IllegalArgumentException.
        if (quality.contains("QUALITY_256")) {
            setDefaultQuality(PlayerQualityKind.QUALITY_128);
            return PlayerQualityKind.QUALITY_128;
        } else {
            return PlayerQualityKind.valueOf(quality);
        }
    }

    public void setStream(Stream stream) {
        Gson gson = new Gson();
        preferences
                .edit()
                .putString(SOURCE, gson.toJson(stream))
                .apply();
    }

    public Stream getStream() {
        // setStream writes this value as JSON, and null means no stream has been saved. Unlike
        // getLastListening, a malformed value here throws from Gson.
        String streams = preferences.getString(SOURCE, null);
        if (streams == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(streams, Stream.class);
    }

    public void setMainImage(String image) {
        preferences
                .edit()
                .putString(MAIN_IMAGE, image)
                .apply();
    }

    public String getMainImage() {
        return preferences.getString(MAIN_IMAGE, null);
    }

    public void setBannerCloseTime(long date) {
        preferences
                .edit()
                .putLong(BANNER_CLOSE_DATE, date)
                .apply();
    }

    public long getBannerCloseTime() {
        // Returns 0 when no close time has been stored.
        return preferences.getLong(BANNER_CLOSE_DATE, 0);
    }

    public void saveLastListening(LastListening lastListening) {
        Gson gson = new Gson();
        preferences
                .edit()
                .putString(LAST_LISTENING, gson.toJson(lastListening))
                .apply();
    }

    public LastListening getLastListening() {
        final String item = preferences.getString(LAST_LISTENING, null);
        if (item == null) {
            return null;
        }
        Gson gson = new Gson();
        // Any parse failure, such as JSON that no longer matches LastListening, returns null
        // instead of propagating.
        try {
            return gson.fromJson(item, LastListening.class);
        } catch (Exception ignored) {}

        return null;
    }

    public void clearLastListening() {
        preferences
                .edit()
                .remove(LAST_LISTENING)
                .apply();
    }

    private static class DefaultValues {

        /**
         * Fallback used by getDefaultQuality when no quality has been stored.
         */
        private static final String DEFAULT_QUALITY = PlayerQualityKind.QUALITY_64.name();
    }

    public void setConfig(Config config) {
        String config_string = new Gson().toJson(config);
        preferences
                .edit()
                .putString(CONFIG, config_string)
                .apply();
    }

    public Config getConfig() {
        Gson gson = new Gson();
        // Here the unset default is an empty string instead of null, so both a missing key and a
        // stored empty string return null.
        String item = preferences.getString(CONFIG, "");
        if (!item.isEmpty()) {
            return gson.fromJson(item, Config.class);
        }

        return null;
    }
}
