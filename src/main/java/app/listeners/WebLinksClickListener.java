/*
 * Click handler for WebLinksActivity. Type 0 acts like the back button. Any other type counts
 * rapid taps, using lastTapTime and tapCount stored on the activity. On the tenth tap, with no gap
 * longer than 1.5 seconds between taps, the count resets. It then builds lowercase hex SHA-256
 * digests of the first signing certificate and of the installed APK file, and places both on the
 * clipboard under the label "App Hashes".
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.view.View;

import com.ralranor.FEvolve.Activity.WebLinksActivity;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class WebLinksClickListener implements View.OnClickListener {
    public final int type;
    public final WebLinksActivity activity;

    public WebLinksClickListener(WebLinksActivity webLinksActivity, int type) {
        this.type = type;
        this.activity = webLinksActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                WebLinksActivity webLinksActivity = this.activity;
                long elapsed = currentTimeMillis - webLinksActivity.lastTapTime;
                int index = 0;
                // A pause longer than 1500 ms restarts the count, so this tap counts as 1. For
                // example, after a reset, taps at 0, 1000 and 3000 ms give counts 1, 2 and 1.
                if (elapsed > 1500L) {
                    webLinksActivity.tapCount = 0;
                }
                // lastTapTime is updated on every tap, so each gap is measured between consecutive
                // taps, not from the first tap.
                webLinksActivity.lastTapTime = currentTimeMillis;
                // ten quick taps copy the signing certificate and APK hashes to the clipboard
                if (++webLinksActivity.tapCount == 10) {
                    // The count resets before hashing, so if the code below fails, ten new taps
                    // are needed to try again.
                    webLinksActivity.tapCount = 0;
                    try {
                        PackageManager packageManager = webLinksActivity.getPackageManager();
                        String packageName = webLinksActivity.getPackageName();
                        // Signers are fetched only on API 28 and above; otherwise signatures is
                        // null.
                        Signature[] signatures = Build.VERSION.SDK_INT >= 28
                                ? packageManager.getPackageInfo(packageName, 134217728).signingInfo
                                .getApkContentsSigners() : null;
                        MessageDigest sha256 = MessageDigest.getInstance("SHA256");
                        // Only the first signer's certificate is hashed.
                        byte[] certDigest = sha256.digest(signatures[0].toByteArray());
                        StringBuilder certHex = new StringBuilder();
                        int certLength = certDigest.length;
                        for (int certIndex = 0; certIndex < certLength; certIndex++) {
                            // %02x writes each byte as two hex digits, using the byte's 8-bit
                            // width, so 10 becomes 0a and -1 becomes ff.
                            certHex.append(String.format("%02x", Byte.valueOf(certDigest[certIndex])));
                        }
                        File apkFile = new File(webLinksActivity.getApplicationContext().getPackageCodePath());
                        FileInputStream stream = new FileInputStream(apkFile);
                        // The array is sized from the APK's file length, cast to int.
                        byte[] apkBytes = new byte[(int) apkFile.length()];
                        stream.read(apkBytes);
                        stream.close();
                        // The same MessageDigest is reused; digest() reset it after the
                        // certificate hash, so this hash covers only the APK bytes.
                        byte[] apkDigest = sha256.digest(apkBytes);
                        StringBuilder apkHex = new StringBuilder();
                        int apkLength = apkDigest.length;
                        for (; index < apkLength; index++) {
                            apkHex.append(String.format("%02x", Byte.valueOf(apkDigest[index])));
                        }
                        // Each SHA-256 hash is 64 hex characters, and each gets its own line.
                        String hashes = "cert_sha256: " + certHex.toString() + "\napk_sha256: " + apkHex.toString();
                        ((ClipboardManager) webLinksActivity.getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText("App Hashes", hashes));
                    } catch (Exception e) {
                        // Any failure is logged and nothing is copied to the clipboard.
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
