/*
 * Opens the PDF of the last saved form in one of two ways, chosen by the shared Dao flags. For
 * viewing, it hands the PDF URL to whatever app handles application/pdf. For printing, it
 * downloads the file on a background thread into the cache directory. Then, on the UI thread, it
 * gives the print framework an adapter that copies the cached file to the printer's descriptor.
 * The download has to be complete before print is called, because onWrite reads only the cached
 * file.
 */
package com.belsania.hopeprivateduty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.belsania.hopeprivateduty.Dao.Dao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Shows the PDF of the saved form at Dao.pdfURL in the device's PDF viewer, or, when
 * Dao.isPrintButtonClick is set, downloads it and hands it to the print framework.
 */
public class ActivityShowPdf extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen that starts this activity must already have set Dao.pdfURL and, for printing,
        // Dao.pdfURLFile; the activity sets no layout of its own.
        if (Dao.isPrintButtonClick) {
            printPdf();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(Dao.pdfURL), "application/pdf");
            startActivity(intent);
        }
    }

    void printPdf() {
        // Only the name of Dao.pdfURLFile is used: the bytes come from the URL and are stored
        // under that name in getCacheDir(), so a file named P1.pdf becomes P1.pdf in the cache.
        final File file = new File(getCacheDir(), Dao.pdfURLFile.getName());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The network call runs on the worker thread, and the whole body is read into
                    // memory before anything is written.
                    byte[] pdf = new OkHttpClient().newCall(new Request.Builder().url(Dao.pdfURL).build()).execute().body().bytes();
                    OutputStream outputStream = new FileOutputStream(file);
                    outputStream.write(pdf);
                    outputStream.close();
                } catch (Exception e) {
                    Log.e("Print", "PDF not downloaded", e);
                    // On any failure the print dialog never opens, and the log entry is the only
                    // trace.
                    return;
                }
                // The print framework is reached back on the UI thread only after the file is
                // fully written, so the adapter never sees a partial file.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                        printManager.print(file.getName(), new PrintDocumentAdapter() {
                            @Override
                            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                                 LayoutResultCallback callback, Bundle extras) {
                                // Reports the document with an unknown page count and with layout
                                // changed (true) on every call, whatever the attributes.
                                callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName())
                                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                            }

                            @Override
                            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                                WriteResultCallback callback) {
                                // Requested page ranges are ignored: the whole cached file is
                                // copied in 8 KB chunks and reported as ALL_PAGES, and any error
                                // goes back through onWriteFailed.
                                try {
                                    InputStream inputStream = new FileInputStream(file);
                                    OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor());
                                    byte[] buffer = new byte[8192];
                                    int read;
                                    while ((read = inputStream.read(buffer)) > 0) {
                                        outputStream.write(buffer, 0, read);
                                    }
                                    inputStream.close();
                                    outputStream.close();
                                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                                } catch (Exception e) {
                                    Log.e("Print", "PDF not written", e);
                                    callback.onWriteFailed(e.getMessage());
                                }
                            }
                        }, null);
                    }
                });
            }
        }).start();
    }
}
