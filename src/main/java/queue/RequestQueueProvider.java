/*
 * Hands out one shared Volley queue per application context, creating it lazily on the first call.
 */
package queue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Volley queue: one per application, made on first use.
 */
public final class RequestQueueProvider {
    private static Context application;
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue(Context context) {
        Context app = context.getApplicationContext();
        // A new queue is made only when none exists yet or the application context differs;
        // synchronized so two first calls cannot each build a queue.
        if (queue == null || application != app) {
            application = app;
            queue = Volley.newRequestQueue(app);
        }
        return queue;
    }
}
