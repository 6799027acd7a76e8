/*
 * Lets the user pick one image, preview it with its file size, and compress it. onCreate binds the
 * views through ActivityPccompressBinding and hands the button clicks to listeners that receive
 * this activity. The picker result arrives in onActivityResult, which fills sourceFile and bitmap.
 * RequestCallback opens the picker only after every permission is granted. Compressor downsamples
 * a file by powers of two and writes it in the chosen format and quality to outputDir/fileName.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.databinding.ActivityPccompressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.click.TextStyleClickListener;
import app.click.ToolbarActionClickListener;
import app.click.ToolsActionClickListener;
import base.BaseActivity;
import callback.PermissionResultCallback;
import media.MediaScanHelper;

public class PCCompressActivity extends BaseActivity {
    public ActivityPccompressBinding binding;
    /**
     * bitmap and sourceFile stay null until a picked image arrives in onActivityResult.
     */
    public Bitmap bitmap;
    public File sourceFile;
    public File compressedFile;
    public MediaScanHelper mediaScanHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the binding's root becomes the content view
        // directly.
        binding = ActivityPccompressBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.root);
        binding.back.setOnClickListener(new ToolbarActionClickListener(this, 3));
        binding.pickImage.setOnClickListener(new TextStyleClickListener(this, 3));
        binding.compress.setOnClickListener(new ToolsActionClickListener(this, 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // path returns null for any other request code, a cancelled pick or an empty result; the
        // early return then keeps the previous image and size on screen.
        String path = PicturePicker.INSTANCE.path(requestCode, resultCode, data);
        if (path == null) {
            return;
        }
        sourceFile = new File(path);
        // decodeFile returns null for a file it cannot decode, and passing null to setImageBitmap
        // clears the preview.
        bitmap = BitmapFactory.decodeFile(path);
        binding.ivPreview.setImageBitmap(bitmap);
        binding.tvSize.setText(formatSize(sourceFile.length()));
    }

    /**
     * Chooses the unit by thresholds of 1024: 512 gives "512B", 1536 gives "1.50KB", and 3,145,728
     * gives "3.00MB". String.format uses the default locale, so some locales print a comma as the
     * decimal separator.
     */
    public String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024f);
        }
        return String.format("%.2fMB", size / 1024f / 1024f);
    }

    /**
     * Handles the permission outcome: when every permission is granted it launches the picture
     * picker for the held activity, and otherwise it shows a long toast listing the denied
     * permissions.
     */
    public static class RequestCallback implements PermissionResultCallback {
        public final PCCompressActivity activity;

        public RequestCallback(PCCompressActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
            if (allGranted) {
                PicturePicker.INSTANCE.open(activity);
            } else {
                Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Holds the compression settings as public mutable fields, with defaults of a 720x960 target,
     * quality 80 and JPEG. fileName and outputDir have no default and must be set before compress,
     * because new File rejects a null path or child name.
     */
    public static class Compressor {
        public final Context context;
        /**
         * A null config leaves the decoder's own default pixel format in place.
         */
        public final Bitmap.Config config;
        public float maxWidth = 720f;
        public float maxHeight = 960f;
        public int quality = 80;
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        public String fileName;
        public String outputDir;

        public Compressor(Context context, Bitmap.Config config) {
            this.context = context;
            this.config = config;
        }

        /**
         * First decodes only the bounds, which reads the size without allocating pixels. It then
         * picks the largest power-of-two sample size that still keeps both halved dimensions at or
         * above the maximums. Example: for a 4000x3000 file with a 720x960 target, 2000>=720 and
         * 1500>=960 give 2; at the next step 1000>=720 but 750<960, so the loop stops and the file
         * decodes at 2000x1500.
         */
        public File compress(File file) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int inSampleSize = 1;
            // If the bounds decode fails, outWidth and outHeight are -1, so the loop never runs
            // and the sample size stays 1.
            while (options.outWidth / (inSampleSize * 2) >= maxWidth && options.outHeight / (inSampleSize * 2) >= maxHeight) {
                inSampleSize *= 2;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            if (config != null) {
                options.inPreferredConfig = config;
            }
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            File dir = new File(outputDir);
            // mkdirs creates any missing parent folders and has no effect when the folder already
            // exists; its return value is not checked.
            dir.mkdirs();
            File out = new File(dir, fileName);
            // try-with-resources closes the stream even when compress throws; an existing file
            // with the same name is overwritten.
            try (FileOutputStream stream = new FileOutputStream(out)) {
                decoded.compress(format, quality, stream);
            }
            return out;
        }
    }
}
