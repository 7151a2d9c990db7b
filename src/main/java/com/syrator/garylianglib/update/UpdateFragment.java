/*
 * Shows a single update dialog with the version and HTML release notes, downloads the APK with
 * OkHttp and hands it to the system installer. One static instance carries both the settings that
 * showFragment writes and the download state, so a second call updates the same dialog instead of
 * stacking another. downloadStatus moves from PENDING to RUNNING, then to SUCCESS or FAILED. The
 * dialog's button and an optional caller view both show that state, and a failed download can be
 * started again.
 */
package com.syrator.garylianglib.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 版本更新弹窗：显示版本号与更新说明，从 downloadUrl 下载APK后交给系统安装器
 */
public class UpdateFragment extends DialogFragment {
    /**
     * Download states kept in downloadStatus. PENDING means no download has started yet.
     */
    public static final int STATUS_PENDING = 6;
    public static final int STATUS_RUNNING = 7;
    public static final int STATUS_SUCCESS = 9;
    public static final int STATUS_FAILED = 10;

    /**
     * The one dialog that showFragment reuses; onCreate closes any other copy.
     */
    public static UpdateFragment instance;

    public Activity mActivity;
    public boolean isForce;
    public String downloadUrl;
    public String fileName;
    public String versionName;
    public String desc;
    public String packageName;
    /**
     * The download started last; null until a download starts.
     */
    public Call downloadTask;
    public int downloadStatus = STATUS_PENDING;
    public File apkFile;
    /**
     * A caller's view that shows the download status too.
     */
    public TextView okTv;
    /**
     * The dialog's own button. It is null until onCreateView runs, so setStatus checks it.
     */
    public TextView tvOk;

    public static UpdateFragment getInstance() {
        if (instance == null) {
            instance = new UpdateFragment();
        }
        return instance;
    }

    public static void showFragment(FragmentActivity activity, boolean isForce, String downloadUrl, String fileName,
                                    String versionName, String desc, String packageName) {
        UpdateFragment fragment = getInstance();
        fragment.mActivity = activity;
        fragment.isForce = isForce;
        fragment.downloadUrl = downloadUrl;
        fragment.fileName = fileName;
        fragment.versionName = versionName;
        fragment.desc = desc;
        fragment.packageName = packageName;
        // A forced update cannot be dismissed with back or an outside touch, and onCreateView also
        // hides its cancel button.
        fragment.setCancelable(!isForce);
        // show runs only while the dialog is not yet added; later calls just change the fields.
        if (!fragment.isAdded()) {
            fragment.show(activity.getSupportFragmentManager(), "UpdateFragment");
        }
    }

    /**
     * Shows the dialog and starts the download at once.
     */
    public void downloadShowFragments(FragmentActivity activity, boolean isForce, String downloadUrl, String fileName,
                                      String versionName, String desc, String packageName) {
        showFragment(activity, isForce, downloadUrl, fileName, versionName, desc, packageName);
        // download reads mActivity, fileName and downloadUrl, which showFragment has just set.
        download();
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    public void setOkTv(TextView okTv) {
        this.okTv = okTv;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy that the system restores (after a rotation or a restart) holds none of the fields
        // that showFragment sets: it closes, and the caller's version check shows the dialog again.
        if (this != instance) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_dialog_update, container, false);
        ((TextView) view.findViewById(R.id.tv_update_version)).setText(versionName);
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(Html.fromHtml(desc == null ? "" : desc));
        tvOk = view.findViewById(R.id.tv_update_ok);
        tvOk.setOnClickListener(v -> download());
        View cancel = view.findViewById(R.id.tv_update_cancel);
        cancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        // A view re-created during or after a download keeps showing that state instead of the
        // layout's default label.
        if (downloadStatus != STATUS_PENDING) {
            setStatus(downloadStatus);
        }
        return view;
    }

    /**
     * Downloads the APK, or hands a finished one to the installer; does nothing while a download runs.
     */
    public void download() {
        if (downloadStatus == STATUS_SUCCESS) {
            install();
            return;
        }
        if (downloadStatus == STATUS_RUNNING) {
            return;
        }
        // The APK is written to <external files>/apk/<fileName>.apk, replacing any earlier file of
        // that name.
        File dir = new File(mActivity.getExternalFilesDir(null), UpdateUtils.APP_UPDATE_DOWN_APK_PATH);
        dir.mkdirs();
        apkFile = new File(dir, fileName + ".apk");
        // RUNNING is set before the call is queued, so a second tap during the download returns at
        // the check above.
        setStatus(STATUS_RUNNING);
        // OkHttp runs its callbacks on its own thread. Each status change is posted to the main
        // thread because it sets view text.
        Handler main = new Handler(Looper.getMainLooper());
        downloadTask = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build());
        downloadTask.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> setStatus(STATUS_FAILED));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Both the response and the file sink close on every path out of this block.
                try (Response r = response; BufferedSink sink = Okio.buffer(Okio.sink(apkFile))) {
                    if (!r.isSuccessful()) {
                        // A non-2xx reply takes the same failure path as a network error, so an
                        // error body is never handed to the installer.
                        throw new IOException("HTTP " + r.code());
                    }
                    sink.writeAll(r.body().source());
                } catch (IOException e) {
                    main.post(() -> setStatus(STATUS_FAILED));
                    return;
                }
                // The status turns SUCCESS and the installer opens only after the whole body has
                // been written to the file.
                main.post(() -> {
                    setStatus(STATUS_SUCCESS);
                    install();
                });
            }
        });
    }

    public void setStatus(int status) {
        downloadStatus = status;
        // RUNNING and SUCCESS each have their own label. FAILED and PENDING share the third.
        int text = status == STATUS_RUNNING ? R.string.title_ownloadStatus2
                : status == STATUS_SUCCESS ? R.string.title_ownloadStatus5 : R.string.title_ownloadStatus4;
        if (tvOk != null) {
            tvOk.setText(ResUtil.getString(text));
        }
        if (okTv != null) {
            okTv.setText(ResUtil.getString(text));
        }
    }

    public void install() {
        // The authority packageName + ".fileprovider" must match a FileProvider declared in the
        // manifest, and that provider's paths must cover the apk folder.
        Uri uri = FileProvider.getUriForFile(mActivity, packageName + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the file through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }
}
