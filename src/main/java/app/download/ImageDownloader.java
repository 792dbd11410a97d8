/*
 * Hands one image URL to the system download service, which saves it under the public Pictures
 * directory and shows a notification while downloading and after completion. The toast confirms
 * only that the request was queued, not that the download succeeded.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/** Saves an image (the payment QR code) to the device's Pictures folder through DownloadManager. */
public final class ImageDownloader {
    public final FragmentActivity activity;

    public ImageDownloader(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void download(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("QR Code");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name carries the current time in milliseconds, giving qr_code_<millis>.png, so
        // repeated downloads get distinct names instead of clashing.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "qr_code_" + System.currentTimeMillis() + ".png");
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(activity, "Downloading QR code...", Toast.LENGTH_SHORT).show();
    }
}
