/*
 * Downloads the apk at the URL in the start intent on a worker thread, then opens the system
 * installer for it.
 */
package com.jalrozo.dispatcher.model.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.utils.LogTool;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 后台下载新版 apk，下载完成后打开安装界面并停止服务
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra(Constant.APK_DOWNLOAD_URL);
        // Network calls are refused on the main thread, so each start request gets its own thread.
        new Thread(() -> download(url, startId)).start();
        // If the process is killed, the system does not restart the service to resume the
        // download.
        return START_NOT_STICKY;
    }

    private void download(String url, int startId) {
        // Fixed file name, so a later download overwrites the earlier file.
        File apk = new File(getExternalFilesDir(null), "dispatcher.apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status becomes an IOException and takes the same logging path as a network
            // failure.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                sink.writeAll(response.body().source());
            }
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        } catch (IOException e) {
            LogTool.e("-----apk下载失败----->" + e);
        }
        // stopSelf(startId) stops the service only if this was the latest start request, so
        // another download still running is not cut off.
        stopSelf(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
