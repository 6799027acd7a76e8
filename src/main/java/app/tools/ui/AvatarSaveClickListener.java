/*
 * Downloads a remote image into a folder under the app's root path, under a file name the user
 * typed. onClick checks the name, shows progress, makes sure the folder exists, then builds a
 * download request with listeners for state, progress and completion. It derives the request id
 * from an MD5 of url, folder and name, registers the request in the shared queue map and submits
 * it to the download executor. Finishing the save is left to the download listener.
 */
package app.tools.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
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

public final class AvatarSaveClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;

    /**
     * The folder is appended to FileUtils.getRootPath(). It names both the download target and the
     * folder that is created when missing.
     */
    public final String dirName;

    public final String url;

    public final ProgressBar progressBar;

    public final TextInputEditText fileNameInput;

    public final TextInputLayout fileNameLayout;

    public final AlertDialog dialog;

    public final MaterialButton saveButton;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // An empty name stops here with an error on the input layout, and nothing is created or
        // downloaded.
        if (TextUtils.isEmpty(fileNameInput.getText())) {
            fileNameLayout.setError("请输入文件名称");
            fileNameLayout.setErrorEnabled(true);
            return;
        }
        saveButton.setText("请稍等");
        progressBar.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtils.getRootPath());
        sb.append(dirName);
        // The folder is created before the request is built, so the download has a directory to
        // write into.
        if (!FileUtils.exists(sb.toString())) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(FileUtils.getRootPath());
            sb2.append(dirName);
            FileUtils.createDir(sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(FileUtils.getRootPath());
        sb3.append(dirName);
        StringBuilder sb4 = new StringBuilder();
        sb4.append(fileNameInput.getText());
        DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(url, sb3.toString(), sb4.toString());
        DownloadRequest request = new DownloadRequest(requestBuilder);
        // One shared DownloadStateListener instance handles both start-or-resume and pause events.
        request.onStartOrResumeListener = DownloadStateListener.INSTANCE;
        request.onPauseListener = DownloadStateListener.INSTANCE;
        // Progress updates go to the button and bar. The completion listener gets the same bar
        // plus the dialog, folder and name input.
        request.onProgressListener = new ButtonProgressHolder(saveButton, progressBar);
        request.onDownloadListener = new AvatarMakeActivity.SaveDownloadListener(activity, progressBar, dialog, dirName, fileNameInput);
        // The id source is built from url, then separator, dir, separator and name, so the
        // same three inputs always give the same id.
        StringBuilder idBuilder = new StringBuilder(request.url);
        String separator = File.separator;
        String idSource = idBuilder.append(separator).append(request.dirPath).append(separator).append(request.fileName).toString();
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into 0..255, and values below 16 get a
            // leading zero, so each byte gives exactly two hex digits. For example, byte -1
            // becomes ff and byte 10 becomes 0a.
            int value = b & 0xff;
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The request id is derived from the hex MD5 of url, directory and file name.
        request.downloadId = hex.toString().hashCode();
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        // Registered under its id before submission, so the request can be found by id once it
        // runs.
        queue.currentRequestMap.put(request.downloadId, request);
        // Status and sequence number are set before submission. The sequence comes from the
        // queue's shared counter, so each submitted request gets a higher number than the one
        // before.
        request.status = 1;
        request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
        // The future returned by the download executor is kept on the request.
        request.future = Core.getInstance().getExecutorSupplier().forDownloadTasks().submit(new DownloadRunnable(request));
    }

    public AvatarSaveClickListener(AvatarMakeActivity activity, TextInputEditText fileNameInput, TextInputLayout fileNameLayout, MaterialButton saveButton, ProgressBar progressBar, String dirName, String url, AlertDialog dialog) {
        this.activity = activity;
        this.fileNameInput = fileNameInput;
        this.fileNameLayout = fileNameLayout;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.dirName = dirName;
        this.url = url;
        this.dialog = dialog;
    }
}
