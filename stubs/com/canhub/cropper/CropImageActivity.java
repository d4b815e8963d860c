// Stand-in for Android-Image-Cropper's crop screen (CanHub): the served version lacks this API; only what CropImage starts.
package com.canhub.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image with the system picker (or takes the Intent's data Uri), turns it upright, cuts the
 * largest centred region with the requested aspect ratio, writes it as a JPEG to the cache folder and
 * returns it as a CropImage.ActivityResult. Cancelling the picker returns RESULT_CANCELED; a failure
 * returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
 */
public class CropImageActivity extends Activity {
    private static final int PICK = 1;
    private static final int MAX_SIDE = 2048;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence title = getIntent().getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) setTitle(title);
        if (savedInstanceState != null) return; // the picker is already open
        if (getIntent().getData() != null) {
            crop(getIntent().getData());
            return;
        }
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK);
        } catch (ActivityNotFoundException e) {
            finishWith(null, e);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) throw new IOException("Cannot decode image " + source);
            int rotation = 0;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                rotation = new ExifInterface(in).getRotationDegrees();
            } catch (Exception ignored) { // no readable EXIF: keep the image as decoded
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int ax = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0), ay = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (ax > 0 && ay > 0) {
                if ((long) w * ay > (long) h * ax) w = (int) ((long) h * ax / ay);
                else h = (int) ((long) w * ay / ax);
            }
            // Unlike the library's crop screen, where the user drags and resizes a crop frame over
            // the image and then confirms, this stub shows no crop frame and always cuts the
            // centred region itself, so no choice of region reaches the result.
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            finishWith(Uri.fromFile(file), null);
        } catch (Exception e) {
            finishWith(null, e);
        }
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void finishWith(Uri uri, Exception error) {
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(uri, error)));
        finish();
    }
}
