/*
 * Runs GET requests on OkHttp's own threads through one shared client and hands the outcome back
 * on the main thread, so listeners may touch views directly.
 */
package com.gg.txfs.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求工具：请求在 OkHttp 的线程里发出，结果回到主线程交给 OnListener
 */
public class OkhttpUtils {
    private static OkhttpUtils okhttpUtils = null;
    private OkHttpClient client = new OkHttpClient();

    /**
     * Lazily creates the single instance; it is synchronized so two first callers cannot build two
     * clients.
     */
    public static synchronized OkhttpUtils getInstance() {
        if (okhttpUtils == null) {
            okhttpUtils = new OkhttpUtils();
        }
        return okhttpUtils;
    }

    /**
     * GET 请求，不阻塞调用者
     */
    public void doGet(String url, final OnListener listener) {
        // A Handler on the main looper, whatever thread calls doGet, is how both callbacks reach
        // the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread because string() blocks on the
                // network. OkHttp calls onResponse for any HTTP status, so an error page's body
                // also reaches onSuccess.
                final String result = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
            }
        });
    }

    public interface OnListener {
        void onFailed(IOException e);

        void onSuccess(String result);
    }
}
