/*
 * Uploads local images in one multipart request. A deferred step checks each path, optionally
 * shrinks large images into JPEGs in the cache directory, and maps file names to request bodies;
 * the names, joined by commas, are sent with the parts. Results arrive through HttpObserver, and
 * the response data is turned into a URL list whether it is a list or a comma-separated string.
 */
package com.galbevex.xtsj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.AppApiService;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 批量上传图片（AppApiService.uploadImages），回调在主线程；服务端 data 为图片地址列表
 */
public class ImageUploadUtils {
    // 长边超过这么多像素的图片按 2 的倍数缩小
    private static final int MAX_SIDE = 1280;

    public interface UploadListener {
        void onUploadStart();

        void onUploadSuccess(List<String> urls);

        void onUploadError(Throwable e);
    }

    /**
     * @param compress 是否先把大图缩小再上传
     */
    public static void upload(Context context, List<String> paths, boolean compress, UploadListener listener) {
        AppApiService api = ApiClient.getInstance().getApi();
        // An IOException thrown while building the parts ends the stream as an error before any
        // request is made.
        Observable.fromCallable(() -> buildParts(context, paths, compress))
                .flatMap(parts -> api.uploadImages("android", "image", TextUtils.join(",", parts.keySet()), null, parts))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean>(new RequestView(), context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The start callback runs after the observer's own subscribe handling,
                        // once per upload.
                        listener.onUploadStart();
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        // Data of any other type becomes an empty list rather than an error.
                        listener.onUploadSuccess(toUrls(response.data));
                    }

                    @Override
                    protected void onError(ThdException e) {
                        listener.onUploadError(e);
                    }
                });
    }

    // 文件名 -> 文件内容，文件名即表单名
    private static Map<String, RequestBody> buildParts(Context context, List<String> paths, boolean compress) throws IOException {
        // LinkedHashMap keeps the order of the paths for both the parts and the joined names. Two
        // files with the same name collapse into one entry, and the later one wins.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (String path : paths) {
            File file = new File(path);
            // A single missing or non-file path fails the whole batch.
            if (!file.isFile()) {
                throw new IOException("图片不存在: " + path);
            }
            if (compress) {
                file = compress(context, file);
            }
            parts.put(file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return parts;
    }

    private static File compress(Context context, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        // A file the decoder cannot read reports -1 for its size and is returned untouched, as is
        // any image whose long side is 1280 or less.
        if (side <= MAX_SIDE) {
            return file;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Picks the largest power of two that keeps the decoded long side at or above 1280: 5000
        // px gives 2 (2500 px), since 4 would give 1250. Sides from 1281 to 2559 keep sample 1 and
        // are only re-encoded.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        // Drops the last extension and adds .jpg in the cache directory, so photo.png becomes
        // upload_photo.jpg. A later upload with the same name overwrites that file.
        File out = new File(context.getCacheDir(), "upload_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // Encodes as JPEG at quality 80; the bitmap is recycled even if writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static List<String> toUrls(Object data) {
        List<String> urls = new ArrayList<>();
        if (data instanceof List) {
            for (Object url : (List) data) {
                // String.valueOf turns a null element into the text "null".
                urls.add(String.valueOf(url));
            }
        } else if (data instanceof String && !((String) data).isEmpty()) {
            // Each comma-separated piece is trimmed; empty pieces between commas stay as empty
            // strings.
            for (String url : ((String) data).split(",")) {
                urls.add(url.trim());
            }
        }
        return urls;
    }
}
