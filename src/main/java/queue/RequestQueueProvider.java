package queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Volley queue: one per application, made on first use. The screens reach it under the
 * names they call it by; getInstance hands out the provider, whose add and addToRequestQueue queue
 * a request.
 */
public final class RequestQueueProvider {
    private static final RequestQueueProvider INSTANCE = new RequestQueueProvider();
    private static Context application;
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || application != app) {
            application = app;
            queue = Volley.newRequestQueue(app);
        }
        return queue;
    }

    public static RequestQueue get(Context context) {
        return getQueue(context);
    }

    public static RequestQueue newRequestQueue(Context context) {
        return getQueue(context);
    }

    public static RequestQueueProvider getInstance(Context context) {
        getQueue(context);
        return INSTANCE;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return add(request);
    }
}
