package app.tools.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import utils.FileUtils;

/**
 * Checks the file name, then queues a download of url into root plus dirName under that name.
 */
public final class AvatarSaveClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;

    public final String dirName;

    public final String url;

    public final ProgressBar progressBar;

    public final TextInputEditText fileNameInput;

    public final TextInputLayout fileNameLayout;

    public final AlertDialog dialog;

    public final MaterialButton saveButton;

    @Override
    public final void onClick(View view) {
        AvatarMakeActivity avatarMakeActivity = this.activity;
        TextInputEditText textInputEditText = this.fileNameInput;
        TextInputLayout textInputLayout = this.fileNameLayout;
        MaterialButton materialButton = this.saveButton;
        ProgressBar progressBar = this.progressBar;
        String str = this.dirName;
        String str2 = this.url;
        AlertDialog alertDialog = this.dialog;
        int i = AvatarMakeActivity.INIT_FLAG;
        Objects.requireNonNull(avatarMakeActivity);
        // An empty or null name shows an inline error and starts nothing.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError("请输入文件名称");
            textInputLayout.setErrorEnabled(true);
            return;
        }
        // The busy state is shown before the directory is prepared and the request is queued.
        materialButton.setText("请稍等");
        progressBar.setVisibility(0);
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtils.getRootPath());
        sb.append(str);
        // Root path and dirName are joined with no separator added, both here and below.
        if (!FileUtils.exists(sb.toString())) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(FileUtils.getRootPath());
            sb2.append(str);
            FileUtils.createDir(sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(FileUtils.getRootPath());
        sb3.append(str);
        String toString = sb3.toString();
        StringBuilder sb4 = new StringBuilder();
        // The name is used as typed, with no trimming and no extension added.
        sb4.append(textInputEditText.getText());
        String sb5 = sb4.toString();
        qb.d_2 requestBuilder = new qb.d_2(str2, toString, sb5);
        qb.a_2 request = new qb.a_2(requestBuilder);
        // All listeners are attached before submission so no callback comes before they are set.
        request.m = DownloadStateListener.INSTANCE;
        request.n = u8.w_2.c;
        request.k = new ButtonProgressHolder(materialButton, progressBar);
        request.l = new AvatarMakeActivity.SaveDownloadListener(avatarMakeActivity, progressBar, alertDialog, str, textInputEditText);
        String requestUrl = request.a;
        String requestDir = request.b;
        String requestFileName = request.c;
        // The id source is built from url, then separator, dir, separator and name, so the
        // same three inputs always give the same id.
        StringBuilder idBuilder = new StringBuilder(requestUrl);
        String separator = File.separator;
        String idSource = idBuilder.append(separator).append(requestDir).append(separator).append(requestFileName).toString();
        byte[] digest;
        try {
            // MD5 and UTF-8 are required on every Java platform, so these rethrows are not
            // expected.
            digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int value = b & 0xff;
            // Pads values below 16 so every byte is two hex digits, e.g. 0x0a gives "0a"; 16 bytes
            // make 32 characters.
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The request id is derived from the hex MD5 of url, directory and file name.
        request.o = hex.toString().hashCode();
        ob.b_2 queue = ob.b_2.a();
        // Registered under request.o before submission, so the request can be found by id once it
        // runs.
        queue.a.put(request.o, request);
        request.p = 1;
        // Each request takes the next value of the queue's shared counter.
        request.d = queue.b.incrementAndGet();
        // Submitted last, after the request is fully set up and registered.
        request.e = ((kb.b_2) kb.a_2.a().a).a.submit(new ob.c_2(request));
    }

    public AvatarSaveClickListener(AvatarMakeActivity avatarMakeActivity, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton, ProgressBar progressBar, String str, String str2, AlertDialog alertDialog) {
        this.activity = avatarMakeActivity;
        this.fileNameInput = textInputEditText;
        this.fileNameLayout = textInputLayout;
        this.saveButton = materialButton;
        this.progressBar = progressBar;
        this.dirName = str;
        this.url = str2;
        this.dialog = alertDialog;
    }
}
