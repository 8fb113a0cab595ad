/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
 * registry): the members the app calls. Firebase's servers can't be reached, so fetch() asks the
 * backend stand-in that the system property wallet.api.url names (its firebaseremoteconfig/ fetch,
 * which answers as Firebase's does: the values as strings under "entries"); activate() makes the
 * fetched values the ones the getters return, before the in-app defaults set with
 * setDefaultsAsync. With no such setting, or the server unreachable, the fetch fails as offline.
 * Values live as long as the app's process: a new Application (each test's, under Robolectric)
 * starts with none, as the SDK's own files in a fresh data directory would.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    /** Values fetched and not yet activated; null when there are none. */
    private Map<String, String> fetched;
    private final Executor network = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config-fetch");
        t.setDaemon(true);
        return t;
    });
    private FirebaseRemoteConfigSettings settings;
    /** The application whose process holds these values. */
    private Object application;

    public static FirebaseRemoteConfig getInstance() {
        INSTANCE.forThisProcess();
        return INSTANCE;
    }

    private synchronized void forThisProcess() {
        Object current;
        try {
            current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (current == application) return;
        application = current;
        defaults.clear();
        active.clear();
        fetched = null;
        settings = null;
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

    /**
     * The settings are only kept here; no fetch reads them, so the minimum fetch interval set
     * through them has no effect, unlike Remote Config.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the served values in the background; they stay invisible until activated. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String standIn = System.getProperty("wallet.api.url");
        if (standIn == null) {
            return Tasks.forException(new FirebaseException("The remote config server can't be reached"));
        }
        // Every call fetches here, whatever minimumFetchIntervalInSeconds says, unlike Remote
        // Config, which answers from its cache while the last fetch is younger than that interval.
        return Tasks.call(network, () -> {
            Map<String, String> values = fetchFrom(standIn.replaceAll("/+$", "") + "/firebaseremoteconfig/v1/namespaces/firebase:fetch");
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    private static Map<String, String> fetchFrom(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Firebase's own fetch timeout
            connection.setConnectTimeout(60_000);
            connection.setReadTimeout(60_000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new FirebaseException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject entries = new JSONObject(body).getJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    /** True when fetched values were activated; false when there were none to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }
}
