/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
 * registry): the members the app calls. Values are the in-app defaults set with setDefaultsAsync;
 * no remote server can be reached, so fetch() fails and activate() keeps the defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    /** "" for a key with no value. */
    public String getString(String key) {
        String v = value(key);
        return v != null ? v : "";
    }

    /** True for "true", "1", "yes", "on" (any case); false otherwise. */
    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && v.trim().toLowerCase().matches("true|1|yes|on|t|y");
    }

    /** 0 for a key with no value or a value that is not a number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No remote server can be reached: the fetch fails, as it does offline. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new FirebaseException("The remote config server can't be reached"));
    }

    /** True when fetched values were activated; there are none, so false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
