/*
 * Loads images into ImageViews off the main thread. Each call tags the view with its URL and shows
 * the placeholder or clears the image. A three-thread pool then decodes a local file or an HTTP(S)
 * body and posts the bitmap back through a main-looper Handler. The tag is checked again before
 * display, so only the latest request for a view is shown, and loadRes clears the tag so pending
 * loads cannot replace a resource image.
 */
package com.galbevex.xtsj.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galbevex.xtsj.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：先显示占位图，网络图片（http/https）或本地文件在后台线程解码后回主线程显示
 */
public class ImageLoader {
    /**
     * At most three decodes run at once; further requests wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0);
    }

    /**
     * @param placeholderRes 加载前和加载失败时显示的图片，0 为不显示
     */
    public static void load(ImageView view, String url, int placeholderRes) {
        // 记下这个 View 当前要显示的地址，复用的 View 不会显示旧请求的图片
        view.setTag(R.id.utils_image_url, url);
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        } else {
            // Clearing the image removes the previous picture from a reused view.
            view.setImageDrawable(null);
        }
        // An empty URL leaves only the placeholder and starts no work.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url);
            // A failed decode posts nothing, so the placeholder stays.
            if (bitmap != null) {
                MAIN.post(() -> {
                    // A recycled row tagged first with A and then with B ignores A's bitmap when
                    // it arrives.
                    if (url.equals(view.getTag(R.id.utils_image_url))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public static void loadRes(ImageView view, int resId) {
        view.setTag(R.id.utils_image_url, null);
        view.setImageResource(resId);
    }

    public static void loadResource(ImageView view, int resId) {
        loadRes(view, resId);
    }

    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status other than 200 gives null; the connection is closed in finally either
            // way.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
