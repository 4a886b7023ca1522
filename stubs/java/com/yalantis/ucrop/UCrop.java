/*
 * Stand-in for the PictureSelector fork of uCrop (io.github.lucksiege:ucrop is not served).
 * No crop screen: start() crops the source at once to the centred rectangle of the asked aspect
 * ratio, writes it as a JPEG to the destination and hands the result to the fragment as the crop
 * screen would (request code, RESULT_OK, MediaStore.EXTRA_OUTPUT and the size extras).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    /**
     * The options are dropped, so settings such as hidden bottom controls have no effect; the
     * image engine given to setImageEngine is ignored too. The library applies both to its crop
     * screen.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                width = Math.min(width, Math.round(height * aspectX / aspectY));
                height = Math.min(height, Math.round(width * aspectY / aspectX));
            }
            int offsetX = (bitmap.getWidth() - width) / 2;
            int offsetY = (bitmap.getHeight() - height) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
            try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                    : activity.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) width / height)
                    .putExtra("com.yalantis.ucrop.ImageWidth", width)
                    .putExtra("com.yalantis.ucrop.ImageHeight", height)
                    .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                    .putExtra("com.yalantis.ucrop.OffsetY", offsetY);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
        } catch (Exception e) {
            fragment.onActivityResult(requestCode, RESULT_ERROR, result.putExtra(EXTRA_ERROR, e));
        }
    }

    public static class Options {
        private boolean hideBottomControls;

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }
    }
}
