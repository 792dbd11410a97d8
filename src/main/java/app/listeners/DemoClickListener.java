/*
 * Handles the buttons of DemoActivity's referral screen, with the constructor's action code
 * choosing the branch. Actions 0 to 3 build one promotional share text around the referral code
 * shown on screen and a store link made from the app's package name. They then send it to one
 * named messaging package, after first checking that the package is installed. Action 4 sends the
 * same text to any app that takes plain text. Actions 5 to 8 open the activity's dialog, 9 copies
 * the code, 10 opens a mail composer, and any other code moves to SignUpActivity.
 */
package app.listeners;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.alerts.AlertUtil;
import androidx.core.content.ContextCompat;
import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.R;

public final class DemoClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime; every branch reads views or starts activities through it,
     * so the activity stays reachable as long as a view holds this listener.
     */
    public final DemoActivity activity;
    /**
     * Fixed at construction; 0 to 10 select the branches below, and any other value falls to the
     * sign-up default.
     */
    public final int action;

    public DemoClickListener(DemoActivity demoActivity, int action) {
        this.action = action;
        this.activity = demoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DemoActivity demoActivity = this.activity;
                PackageManager packageManager = demoActivity.getPackageManager();
                try {
                    // The referral code is whatever its view currently shows, so it is read
                    // at click time. A label still empty at that moment is shared as empty.
                    String charSequence = demoActivity.binding.content.referralCodeText.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The store link ends in this app's own package name from getPackageName, so
                    // it follows whatever package id the build uses.
                    String str = "\ud835\udc01\ud835\udc04\ud835\udc12\ud835\udc13 \ud835\udc0b\ud835\udc0e\ud835\udc0e\ud835\udc13\ud835\udc12 \ufe0f\n\n\ud83d\ude31 Withdraw received in 5 Minutes \n\n\ud83c\udf08Signup bonus = Rs.\u20b9111 ( Direct withdrawal) \n\n\ud83c\udf81Minimum Redeem = Rs.\u20b9111\n\n\u2705Refer \u0915\u0930\u094b Daily \u20b950,000\u20b9 \u0924\u0915 \u091c\u0940\u0924\u094b\ud83e\udd73\n\n\ud83e\udec2 My Referral Code \ud83d\udc49\ud83c\udffb " + charSequence + "\n\n App Link \ud83d\udd17 \nhttps://play.google.com/store/apps/details?id=" + demoActivity.getPackageName();
                    // getPackageInfo serves only as an installed check. It throws
                    // NameNotFoundException when the package is absent, which skips setPackage and
                    // startActivity and shows the error alert instead.
                    packageManager.getPackageInfo("com.instagram.android", 128);
                    // setPackage limits the intent to that one app, so the chooser lists only that
                    // app's share targets rather than every app that accepts text.
                    intent.setPackage("com.instagram.android");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    // createChooser wraps the intent so the system shows a picker titled with the
                    // given label, even when the app offers only one target.
                    demoActivity.startActivity(Intent.createChooser(intent, "Share with"));
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    // Alert type 2 with the red color is the failure style used across this class;
                    // action 9 uses type 1 for its success alert.
                    AlertUtil.show(demoActivity, "Error ☹", "Instagram app not installing", 2, ContextCompat.getColor(demoActivity, R.color.colorRed));
                    return;
                }
            // Same steps as action 0, aimed at a different messaging package and with its own
            // not-installed message.
            case 1:
                DemoActivity demoActivity2 = this.activity;
                PackageManager packageManager2 = demoActivity2.getPackageManager();
                try {
                    String charSequence2 = demoActivity2.binding.content.referralCodeText.getText().toString();
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    String str2 = "\ud835\udc01\ud835\udc04\ud835\udc12\ud835\udc13 \ud835\udc0b\ud835\udc0e\ud835\udc0e\ud835\udc13\ud835\udc12 \ufe0f\n\n\ud83d\ude31 Withdraw received in 5 Minutes \n\n\ud83c\udf08Signup bonus = Rs.\u20b9111 ( Direct withdrawal) \n\n\ud83c\udf81Minimum Redeem = Rs.\u20b9111\n\n\u2705Refer \u0915\u0930\u094b Daily \u20b950,000\u20b9 \u0924\u0915 \u091c\u0940\u0924\u094b\ud83e\udd73\n\n\ud83e\udec2 My Referral Code \ud83d\udc49\ud83c\udffb " + charSequence2 + "\n\n App Link \ud83d\udd17 \nhttps://play.google.com/store/apps/details?id=" + demoActivity2.getPackageName();
                    packageManager2.getPackageInfo("com.whatsapp", 128);
                    intent2.setPackage("com.whatsapp");
                    intent2.putExtra("android.intent.extra.TEXT", str2);
                    demoActivity2.startActivity(Intent.createChooser(intent2, "Share with"));
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    AlertUtil.show(demoActivity2, "Error ☹", "WhatsApp not Installed", 2, ContextCompat.getColor(demoActivity2, R.color.colorRed));
                    return;
                }
            // Same steps as action 0 for a third package; only the package name and the error text
            // differ.
            case 2:
                DemoActivity demoActivity3 = this.activity;
                PackageManager packageManager3 = demoActivity3.getPackageManager();
                try {
                    String charSequence3 = demoActivity3.binding.content.referralCodeText.getText().toString();
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setType("text/plain");
                    String str3 = "\ud835\udc01\ud835\udc04\ud835\udc12\ud835\udc13 \ud835\udc0b\ud835\udc0e\ud835\udc0e\ud835\udc13\ud835\udc12 \ufe0f\n\n\ud83d\ude31 Withdraw received in 5 Minutes \n\n\ud83c\udf08Signup bonus = Rs.\u20b9111 ( Direct withdrawal) \n\n\ud83c\udf81Minimum Redeem = Rs.\u20b9111\n\n\u2705Refer \u0915\u0930\u094b Daily \u20b950,000\u20b9 \u0924\u0915 \u091c\u0940\u0924\u094b\ud83e\udd73\n\n\ud83e\udec2 My Referral Code \ud83d\udc49\ud83c\udffb " + charSequence3 + "\n\n App Link \ud83d\udd17 \nhttps://play.google.com/store/apps/details?id=" + demoActivity3.getPackageName();
                    packageManager3.getPackageInfo("com.facebook.katana", 128);
                    intent3.setPackage("com.facebook.katana");
                    intent3.putExtra("android.intent.extra.TEXT", str3);
                    demoActivity3.startActivity(Intent.createChooser(intent3, "Share with"));
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    AlertUtil.show(demoActivity3, "Error ☹", "facebook app not installing", 2, ContextCompat.getColor(demoActivity3, R.color.colorRed));
                    return;
                }
            // Same steps as action 0 for a fourth package, again with its own error text.
            case 3:
                DemoActivity demoActivity4 = this.activity;
                PackageManager packageManager4 = demoActivity4.getPackageManager();
                try {
                    String charSequence4 = demoActivity4.binding.content.referralCodeText.getText().toString();
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    String str4 = "\ud835\udc01\ud835\udc04\ud835\udc12\ud835\udc13 \ud835\udc0b\ud835\udc0e\ud835\udc0e\ud835\udc13\ud835\udc12 \ufe0f\n\n\ud83d\ude31 Withdraw received in 5 Minutes \n\n\ud83c\udf08Signup bonus = Rs.\u20b9111 ( Direct withdrawal) \n\n\ud83c\udf81Minimum Redeem = Rs.\u20b9111\n\n\u2705Refer \u0915\u0930\u094b Daily \u20b950,000\u20b9 \u0924\u0915 \u091c\u0940\u0924\u094b\ud83e\udd73\n\n\ud83e\udec2 My Referral Code \ud83d\udc49\ud83c\udffb " + charSequence4 + "\n\n App Link \ud83d\udd17 \nhttps://play.google.com/store/apps/details?id=" + demoActivity4.getPackageName();
                    packageManager4.getPackageInfo("org.telegram.messenger", 128);
                    intent4.setPackage("org.telegram.messenger");
                    intent4.putExtra("android.intent.extra.TEXT", str4);
                    demoActivity4.startActivity(Intent.createChooser(intent4, "Share with"));
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    AlertUtil.show(demoActivity4, "Error ☹", "Telegram is not installed", 2, ContextCompat.getColor(demoActivity4, R.color.colorRed));
                    return;
                }
            case 4:
                // Unlike actions 0 to 3, no package is named and no chooser is built, so the
                // system resolves the plain-text send itself. Any exception, including no app able
                // to handle it, is only printed to the log, and the user sees nothing.
                DemoActivity demoActivity5 = this.activity;
                try {
                    String message = "\ud835\udc01\ud835\udc04\ud835\udc12\ud835\udc13 \ud835\udc0b\ud835\udc0e\ud835\udc0e\ud835\udc13\ud835\udc12 \ufe0f\n\n\ud83d\ude31 Withdraw received in 5 Minutes \n\n\ud83c\udf08Signup bonus = Rs.\u20b9111 ( Direct withdrawal) \n\n\ud83c\udf81Minimum Redeem = Rs.\u20b9111\n\n\u2705Refer \u0915\u0930\u094b Daily \u20b950,000\u20b9 \u0924\u0915 \u091c\u0940\u0924\u094b\ud83e\udd73\n\n\ud83e\udec2 My Referral Code \ud83d\udc49\ud83c\udffb "
                            + demoActivity5.binding.content.referralCodeText.getText().toString()
                            + "\n\n App Link \ud83d\udd17 \nhttps://play.google.com/store/apps/details?id="
                            + demoActivity5.getPackageName();
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.putExtra("android.intent.extra.TEXT", message);
                    intent5.setType("text/plain");
                    demoActivity5.startActivity(intent5);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Actions 5 through 8 all open the same dialog through DemoActivity's static helper,
            // so these four buttons behave alike.
            case 5:
                DemoActivity.showDialog(this.activity);
                return;
            case 6:
                DemoActivity.showDialog(this.activity);
                return;
            case 7:
                DemoActivity.showDialog(this.activity);
                return;
            case 8:
                DemoActivity.showDialog(this.activity);
                return;
            case 9:
                // The clipboard receives the referral code view's current text, the same value the
                // share branches embed, and a success alert confirms the copy.
                DemoActivity demoActivity6 = this.activity;
                ((ClipboardManager) demoActivity6.getApplicationContext().getSystemService("clipboard")).setText(demoActivity6.binding.content.referralCodeText.getText());
                AlertUtil.show(demoActivity6, "Success", "Referral Code Copied!", 1, ContextCompat.getColor(demoActivity6, R.color.colorRed));
                return;
            case 10:
                try {
                    Intent intent6 = new Intent("android.intent.action.SEND");
                    // Restricting to one mail package means a device without it throws. The catch
                    // tells the user that no mail app was found.
                    intent6.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    // EXTRA_EMAIL takes an array of addresses, and the message/rfc822 type set
                    // below marks the intent as an email.
                    intent6.putExtra("android.intent.extra.SUBJECT", "F- Evolve support");
                    intent6.setType("message/rfc822");
                    intent6.setPackage("com.google.android.gm");
                    this.activity.startActivity(intent6);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    AlertUtil.show(this.activity, "Error", "No email app found", 2, ContextCompat.getColor(this.activity, R.color.colorRed));
                    return;
                }
            default:
                // Any unmatched action starts SignUpActivity and finishes DemoActivity, so Back
                // does not return to this screen.
                DemoActivity demoActivity7 = this.activity;
                demoActivity7.startActivity(new Intent(demoActivity7, (Class<?>) SignUpActivity.class));
                demoActivity7.finish();
                return;
        }
    }
}
