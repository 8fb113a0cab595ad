/*
 * Coroutine job that loads the preload configuration through CdnPreloader's loader and parses it
 * into CdnPreloadFile entries. The loader's listener is installed first, then startSync runs.
 * Missing bytes log a warning and yield null. Bytes that are not a JSON array yield an empty list.
 * Otherwise each object element becomes one file.
 */
package ixrerex.core;

import com.ixrerex.commons.log.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PreloadConfigJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receives the coroutine scope passed to create or invoke; invokeSuspend does not read it.
     */
    public Object scope;

    public final CdnPreloader preloader;

    public PreloadConfigJob(CdnPreloader preloader, Continuation completion) {
        super(2, completion);
        this.preloader = preloader;
    }

    /**
     * All parsing of a single entry is delegated to CdnPreloadFile's companion fromJson.
     */
    public static final CdnPreloadFile parse(JSONObject object) {
        return CdnPreloadFile.Companion.fromJson(object);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreloadConfigJob job = new PreloadConfigJob(this.preloader, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PreloadConfigJob job = new PreloadConfigJob(this.preloader, (Continuation) p2);
        job.scope = p1;
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CdnPreloader preloader = this.preloader;
        // The listener is attached before startSync, so it is in place for the whole load.
        preloader.loader.setListener(new PreloadListener(preloader));
        byte[] bytes = this.preloader.loader.startSync();
        // Null bytes end the job with a null result, which is distinct from the empty list
        // returned for bad JSON.
        if (bytes == null) {
            StringBuilder builder = new StringBuilder("Problem loading preload configuration for version ");
            // Uses the first regex match in the fixed build string, or an empty string when
            // nothing matches.
            MatchResult match = VersionPattern.regex.find("4.17.0 (1)", 0);
            String version;
            if (match != null) {
                version = match.getValue();
            } else {
                version = "";
            }
            Log.w("CDNModelPreloader", builder.append(version).append(". Please ensure the file exists!").toString());
            return null;
        }
        JSONArray array;
        try {
            array = new JSONArray(new String(bytes, Charsets.UTF_8));
        } catch (JSONException exception) {
            // Malformed text falls back to an empty array, so the loop adds nothing and an empty
            // list is returned.
            array = new JSONArray();
        }
        // each JSON object of the array becomes one preload file
        List<CdnPreloadFile> files = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for elements that are not objects, and those are skipped.
            // For example [{"a":1}, 5, {"b":2}] yields two files.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                files.add(parse(item));
            }
        }
        return files;
    }
}
