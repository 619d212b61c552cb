/*
 * Reads the app's version from the package manager, measures and empties a folder recursively, and
 * downloads a file to external storage. While downloading, it posts percent progress to
 * SystemActivity.handler. deleteDir and getSize share the recursive bytes walk. downloadApkFile
 * reports through progress, which sends 100 only after the file has been written and closed.
 */
package com.dalrivia.wlb.ui.other;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Message;
import android.widget.TextView;

import com.dalrivia.wlb.http.ServerSetting;
import com.dalrivia.wlb.ui.user.SystemActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The settings screen's helpers: the app's version, the image cache folder and the update download.
 */
public class PhoneUtiltool {

    // versionCode as text, compared with the server's VersionCode
    public static String getVersion(Context context) throws PackageManager.NameNotFoundException {
        // String concatenation turns the int versionCode into text, so 12 becomes "12".
        return "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** Empties the folder and shows its new size in sizeLabel. */
    public static void deleteDir(Context context, File dir, TextView sizeLabel) {
        // Child folders are emptied before they are deleted, since File.delete fails on a folder
        // that still has entries. dir itself is not deleted. Each nested call also rewrites
        // sizeLabel, so the last text shown is the top folder's size. This must run on the UI
        // thread because it sets a TextView.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(context, f, sizeLabel);
                }
                f.delete();
            }
        }
        sizeLabel.setText(String.format("%.2f", getSize(dir)) + " MB");
    }

    /** Size of a file or folder in MB. */
    public static double getSize(File file) {
        // Example: 3,145,728 bytes / 1024 / 1024 = 3.0 MB.
        return bytes(file) / 1024.0 / 1024.0;
    }

    private static long bytes(File file) {
        // listFiles returns null for a plain file or a path that is not a readable folder, which
        // ends the recursion with file.length().
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long sum = 0;
        for (File f : files) {
            sum += bytes(f);
        }
        return sum;
    }

    /**
     * Downloads the new version to <external storage>/myimage/物城宝.apk on the calling (worker)
     * thread and posts the progress in percent to SystemActivity.handler as Message.arg1.
     */
    public static void downloadApkFile(Context context, String url) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory() + "/myimage");
        dir.mkdirs();
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.apply(url)).openConnection();
        // getContentLength is -1 when the server sends no length, so total <= 0 makes every
        // percent 0 until the final 100.
        long total = conn.getContentLength();
        InputStream in = conn.getInputStream();
        OutputStream out;
        try {
            // If the output file can't be opened, the input stream and connection are closed
            // before the exception is rethrown.
            out = new FileOutputStream(new File(dir, "物城宝.apk"));
        } catch (IOException e) {
            in.close();
            conn.disconnect();
            throw e;
        }
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            int last = -1;
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                // Example: total 2,000,000 and done 1,010,000 give 1,010,000*100/2,000,000 = 50.
                // done is a long, so the product does not overflow an int.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                // Posting only on a change sends one message per percent. Holding back 100 means
                // the receiver sees 100 only after the loop ends without an exception.
                if (percent != last && percent < 100) {
                    progress(percent);
                    last = percent;
                }
            }
        } finally {
            out.close();
            in.close();
        }
        progress(100);
    }

    private static void progress(int percent) {
        // SystemActivity.handler must be set before a download starts; sendMessage queues the
        // message on the handler's own thread.
        Message msg = SystemActivity.handler.obtainMessage();
        msg.arg1 = percent;
        SystemActivity.handler.sendMessage(msg);
    }
}
