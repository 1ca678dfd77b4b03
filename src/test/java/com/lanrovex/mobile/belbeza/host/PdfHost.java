package com.lanrovex.mobile.belbeza.host;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.lanrovex.mobile.belbeza.utils.DownloadManager2;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.robolectric.shadows.ShadowToast;

/** A policy PDF's own host (its download goes there, not to the backend): one small PDF for any path. */
public final class PdfHost {
    private PdfHost() {
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(pdf);
            }
        });
        server.start();
        return server;
    }

    /** The screen said where the PDF went, the file is there, and no download thread of DownloadManager2's still runs. */
    public static void assertSavedAndDone(String name) throws InterruptedException {
        assertTrue(HostSession.until(() -> "下載成功,文件已存入手机内部存储设备根目录下Download文件夹中"
                .equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/" + name).isFile());
        assertTrue("the download thread still runs after the download", HostSession.until(() -> !downloading(), 2000));
    }

    private static boolean downloading() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().startsWith(DownloadManager2.class.getName())) return true;
            }
        }
        return false;
    }
}
