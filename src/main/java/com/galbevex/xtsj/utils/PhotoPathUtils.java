/*
 * Starts the camera to save into a new, timestamped file under cache/photos, and keeps that file's
 * path in a static field for the result handler to read. The field is cleared again when no camera
 * app can take the request.
 */
package com.galbevex.xtsj.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照：照片存到应用缓存目录，路径记在 tempPhotoPath，结果以请求码 5001 回到页面
 */
public class PhotoPathUtils {
    public static final int REQUEST_TAKE_PHOTO = 5001;
    // 最近一次拍照的文件路径
    public static String tempPhotoPath;

    public static void takePhoto(Activity activity) {
        File dir = new File(activity.getCacheDir(), "photos");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Set before launching, so the path is kept even if the user cancels, when the file may
        // not exist.
        tempPhotoPath = file.getAbsolutePath();
        // 相机应用通过 FileProvider 写入（manifest 里的 <provider>，路径见 res/xml/utils_file_paths.xml）
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to, and read, the content URI so it can save the photo there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            tempPhotoPath = null;
            ToastUtils.show("没有可用的相机");
        }
    }
}
