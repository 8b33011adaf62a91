// Stand-in for com.github.barteksc.pdfviewer.PDFView of the served android-pdf-viewer AAR, whose
// class it replaces in the build: the served view draws pages through pdfium's native library,
// which cannot load on the host JVM under Robolectric, so every document failed there. This one
// reads the document on a background thread and, on the main thread, reports its page count to
// the load listener, or a source that is missing or not a PDF to the error listener; it draws no
// pages (PDF drawing is a renderer).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public class Configurator {
        private final Callable<InputStream> source;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(Callable<InputStream> source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public void load() {
            pageCount = 0;
            new Thread(() -> {
                try (InputStream in = source.call()) {
                    if (in == null) throw new IOException("No document");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                    if (!text.startsWith("%PDF")) throw new IOException("Not a PDF document");
                    int pages = 0;
                    for (Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text); m.find(); ) pages++;
                    int count = pages;
                    main.post(() -> {
                        pageCount = count;
                        if (onLoad != null) onLoad.loadComplete(count);
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (onError != null) onError.onError(e);
                    });
                }
            }, "PDFView").start();
        }
    }
}
