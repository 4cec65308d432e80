/*
 * Stand-in for the PDF view library (com.pdfview, its bundled copy of subsampling-scale-image-view), which
 * no registry here serves. Written from this app's callers only: the image a view shows, named by a path
 * (FormElementFactory passes the downloaded PDF's path).
 */
package com.pdfview.subsamplincscaleimageview;

import android.net.Uri;

import java.io.File;

public final class ImageSource {
    public final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /** A file path (absolute, or already a file:// uri) as the image's uri. */
    public static ImageSource uri(String path) {
        if (path == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
    }
}
