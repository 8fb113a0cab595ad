/*
 * Network request whose behaviour depends on a mode fixed by the constructor used. Mode 0 decodes
 * the response bytes into a Bitmap, while mode 1 parses them as a JSONObject and labels its body
 * as JSON. parseNetworkResponse returns either a result with cache headers or an error, both
 * wrapped in ParsedResponse. deliverResponse then hands a result to the stored listener, which
 * cancel clears so that later deliveries reach nobody.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiFormatRequest extends VolleyRequest {
    public final HashMap headers;
    /**
     * Guards listener, which cancel may clear on one thread while deliverResponse reads it on
     * another.
     */
    public final Object lock = new Object();
    public ResponseListener listener;
    /**
     * Static and therefore shared by all instances, so at most one bitmap decode in this class
     * runs at a time.
     */
    public static final Object decodeLock = new Object();
    // 0 decodes a bitmap, 1 sends and parses JSON
    public int mode;
    // Bitmap config in mode 0, request body in mode 1
    public final Object config;

    /**
     * Image-mode constructor: sets ARGB_8888 as the preferred decode config and installs a retry
     * policy.
     */
    public MultiFormatRequest(RequestOwner owner, String url, BitmapListener listener, RequestErrorListener errorListener, HashMap headers) {
        super(url, errorListener);
        this.mode = 0;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        this.headers = headers;
        setRetryPolicy(new BackoffRetryPolicy(1000, 2, 2.0F));
        this.listener = listener;
        this.config = bitmapConfig;
    }

    /**
     * JSON-mode constructor: the connectivity observer becomes the listener, and config, which
     * getBody reads as the body, is set to null.
     */
    public MultiFormatRequest(BitmapListener bitmapListener, String url, ConnectivityNetworkObserver listener, RequestErrorListener errorListener, HashMap headers) {
        super(url, errorListener);
        this.mode = 1;
        this.headers = headers;
        this.listener = listener;
        this.config = null;
    }

    public ParsedResponse decodeBitmap(RawResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = (Bitmap.Config) this.config;
        // decodeByteArray returns null for bytes it cannot decode. That case becomes an error
        // result rather than an exception.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            RequestError error = new RequestError(response);
            return new ParsedResponse(error);
        }
        CacheEntry entry = HeaderParsing.parseCacheHeaders(response);
        return new ParsedResponse(bitmap, entry);
    }

    @Override
    public Priority getPriority() {
        // Image requests run at LOW priority, while JSON requests keep the base priority.
        return this.mode != 0 ? super.getPriority() : Priority.LOW;
    }

    @Override
    public final void cancel() {
        super.cancel();
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void deliverResponse(Object response) {
        // The listener is read once under the lock and called outside it, so a slow callback
        // cannot hold up cancel. The cast matches the mode the constructor set.
        if (this.mode == 0) {
            Bitmap bitmap = (Bitmap) response;
            BitmapListener bitmapListener;
            synchronized (this.lock) {
                bitmapListener = (BitmapListener) this.listener;
            }

            if (bitmapListener != null) {
                bitmapListener.onResponse(bitmap);
            }
        } else {
            ConnectivityNetworkObserver observer;
            synchronized (this.lock) {
                observer = (ConnectivityNetworkObserver) this.listener;
            }

            if (observer != null) {
                observer.onResponse(response);
            }
        }
    }

    @Override
    public final ParsedResponse parseNetworkResponse(RawResponse response) {
        ParsedResponse parsed;
        if (this.mode == 0) {
            synchronized (decodeLock) {
                try {
                    parsed = decodeBitmap(response);
                } catch (OutOfMemoryError e) {
                    LogFormat.logError("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
                    RequestError error = new RequestError(e);
                    parsed = new ParsedResponse(error);
                }
            }
        } else {
            try {
                // The charset comes from the response headers. An unsupported charset name or
                // malformed JSON each become an error result.
                String json = new String(response.data, HeaderParsing.parseCharset(response.headers));
                JSONObject object = new JSONObject(json);
                CacheEntry entry = HeaderParsing.parseCacheHeaders(response);
                parsed = new ParsedResponse(object, entry);
            } catch (UnsupportedEncodingException e) {
                RequestError error = new RequestError(e);
                parsed = new ParsedResponse(error);
            } catch (JSONException e) {
                RequestError error = new RequestError(e);
                parsed = new ParsedResponse(error);
            }
        }

        return parsed;
    }

    @Override
    public final Map getHeaders() {
        return (Map) this.headers;
    }

    @Override
    public String getBodyContentType() {
        if (this.mode == 1) {
            return "application/json; charset=utf-8";
        }
        return super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthError {
        if (this.mode == 1) {
            // The body is config's string encoded as UTF-8. A null config means no body, and an
            // encoding failure is logged and also yields null.
            String body = (String) this.config;
            byte[] bytes = null;
            if (body != null) {
                try {
                    bytes = body.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.wtf("Volley", LogFormat.buildMessage("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8"));
                }
            }
            return bytes;
        }
        return super.getBody();
    }

    @Override
    public String getPostBodyContentType() {
        if (this.mode == 1) {
            return "application/json; charset=utf-8";
        }
        return super.getPostBodyContentType();
    }

    @Override
    public byte[] getPostBody() throws AuthError {
        if (this.mode == 1) {
            // In mode 1 the POST-body methods reuse getBody and the JSON content type, so both
            // request paths send the same bytes.
            return getBody();
        }
        return super.getPostBody();
    }
}
