package com.norravia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {

    /**
     * Re-encodes the image as PNG into the app's files dir, always under the same name, and returns
     * that file's Uri, or null on any failure. The image is decoded in full before the file is
     * written, so the Uri it returns can be converted again.
     */
    public static Uri convertProfileImage(Context context, Uri uri, String ext) {
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) return null;
            File file = new File(context.getFilesDir(), "profile_img" + ext);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

}
