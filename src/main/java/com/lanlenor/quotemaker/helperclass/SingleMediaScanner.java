package com.lanlenor.quotemaker.helperclass;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/** Scans one saved file, so that it shows in the gallery; built for that side effect. */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection connection;
    private final File file;

    public SingleMediaScanner(Context context, File file) {
        this.file = file;
        connection = new MediaScannerConnection(context, this);
        // The scan itself starts in onMediaScannerConnected, once the connection is up.
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner take the type from the file extension.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects after the one scan, so the connection is not kept open.
        connection.disconnect();
    }
}
