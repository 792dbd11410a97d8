/*
 * Computes SHA-256 fingerprints of the installed app as 64-character lowercase hex strings. One is
 * taken over the APK file's bytes and one over the first signing certificate. Both methods throw
 * on I/O, package lookup or digest errors.
 */
package com.ralranor.FEvolve.Model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class AppSignatureHasher {
    // Get full APK file SHA256
    public static String getApkFileSHA256(Context context) throws Exception {
        String sourceDir = context.getPackageCodePath();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Reads the APK in 8 KB chunks, so a large file is never held in memory all at once.
        try (InputStream fis = new FileInputStream(sourceDir)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff keeps negative bytes positive, so -1 becomes "ff" and every byte
            // yields exactly two hex digits.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // Get certificate SHA256 fingerprint
    public static String getCertificateSHA256(Context context) throws Exception {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first signature is hashed.
        byte[] cert = packageInfo.signatures[0].toByteArray();

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(cert);

        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
