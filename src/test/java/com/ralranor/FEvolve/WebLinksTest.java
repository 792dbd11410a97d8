/*
 * Checks the drawer's legal and FAQ entries, each of which starts WebLinksActivity with a title
 * and a URL. It also checks a gesture on that activity's title that copies the app's signing
 * hashes. The first test replays each started intent into a new WebLinksActivity and checks the
 * title, the URL its WebView loaded, and that its back control finishes it. The second gives the
 * package signing info and taps the title in two runs of nine separated by a pause, expecting no
 * clip. A tenth quick tap must then copy both hashes.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.WebLinksActivity;
import com.ralranor.FEvolve.Model.AppSignatureHasher;

import org.junit.Test;
import org.robolectric.Robolectric;


/** The legal and FAQ pages from the drawer, and the hidden copy of the signing hashes. */
public class WebLinksTest extends AppTestBase {

    @Test
    public void drawerPagesLoadTheirUrlAndGoBack() {
        signedIn("1", "asha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.legal_privacy, R.id.legal_terms, R.id.legal_faq};
        String[] titles = {"Privacy Policy", "Terms and Conditions", "FAQs"};
        String[] urls = {"privacy-policy", "terms-conditions", "faq"};
        for (int i = 0; i < items.length; i++) {
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            // Each drawer item starts its page as an intent, which is replayed below into a real
            // WebLinksActivity.
            Intent page = shadowOf(main).getNextStartedActivity();
            WebLinksActivity links = Robolectric.buildActivity(WebLinksActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) links.findViewById(2131362822)).getText().toString());
            // The loaded URL is the common base plus the item's path; for example, i = 1 gives the
            // terms-conditions page.
            assertEquals("https://rewards-app.example/" + urls[i], shadowOf((WebView) links.findViewById(2131363021)).getLastLoadedUrl());
            links.findViewById(2131362256).performClick();
            // Clicking that control finishes the activity, so isFinishing turns true.
            assertTrue(links.isFinishing());
        }
    }

    @Test
    public void tenQuickTapsOnTheTitleCopyTheSigningHashes() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The package info is given a SigningInfo holding the same signatures as its signatures
        // field, so code that reads signingInfo finds them.
        info.signingInfo = new SigningInfo(); // signed as an installed app is
        shadowOf(info.signingInfo).setSignatures(info.signatures);
        Intent page = new Intent(app, WebLinksActivity.class).putExtra("title", "FAQs").putExtra("url", "https://rewards-app.example/faq");
        WebLinksActivity links = Robolectric.buildActivity(WebLinksActivity.class, page).setup().get();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView title = links.findViewById(2131362822);
        // Nine taps fall one short of the ten needed.
        for (int i = 0; i < 9; i++) title.performClick();
        Thread.sleep(1600); // a pause over 1.5 s starts the count again
        // Because the pause reset the count, these nine start again from zero and also stop short.
        for (int i = 0; i < 9; i++) title.performClick();
        // After 18 taps in two separate runs, nothing has been copied yet.
        assertFalse(clipboard.hasPrimaryClip());
        title.performClick();
        // The clip has two lines, cert_sha256 and apk_sha256, each computed by AppSignatureHasher
        // for this app.
        assertEquals("cert_sha256: " + AppSignatureHasher.getCertificateSHA256(app) + "\napk_sha256: " + AppSignatureHasher.getApkFileSHA256(app),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
