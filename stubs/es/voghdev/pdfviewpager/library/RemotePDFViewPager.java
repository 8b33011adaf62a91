// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.RemotePDFViewPager (not served by any registry here): a pager that downloads the PDF at the given URL on a background thread into the context's cache and reports progress, success or failure on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Downloads the URL's body on a new thread into the cache directory, named by its last path
 * segment or download.pdf, and posts each chunk's progress, then success with the file path or any
 * failure, to the main thread.
 */
public class RemotePDFViewPager extends ViewPager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        new Thread(() -> download(context, url, listener), "RemotePDFViewPager").start();
    }

    private void download(Context context, String url, DownloadFile.Listener listener) {
        HttpURLConnection connection = null;
        try {
            if (url == null) throw new IllegalArgumentException("No URL to download");
            String name = Uri.parse(url).getLastPathSegment();
            File destination = new File(context.getCacheDir(), name == null || name.isEmpty() ? "download.pdf" : name);
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code + " for " + url);
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int read, done = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = done;
                    main.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
            main.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
