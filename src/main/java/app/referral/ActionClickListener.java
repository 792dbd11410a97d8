package app.referral;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import alerts.AlertHelper;
import app.callbacks.UtrStatusRequest;
import colors.ColorHelper;
import dialogs.SheetDialog;
import helpers.Utils;
import inputs.ImageDownloader;
import requests.RequestErrorListener;
import ui.StatusResponseListener;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public ActionClickListener(Object currentTarget, Object originalTarget, Object eventPhase, int i) {
        this.kind = i;
        this.target = currentTarget;
        this.data = originalTarget;
        this.extra = eventPhase;
    }

    @Override
    public final void onClick(View v) {
        // 0: submit refer code, 1: spin withdrawal, otherwise: message action click
        switch(kind) {
            case 0:
                EarnFragment earnFragment = (EarnFragment) target;

                TextInputLayout referEditText = (TextInputLayout) ((StatusResponseListener) data).codeInput;
                if (referEditText.getEditText().getText().toString().isEmpty()) {
                    Toast.makeText(earnFragment.requireActivity(), "Enter refer code", Toast.LENGTH_SHORT).show();
                } else if (referEditText.getEditText().getText().toString().trim().equals(earnFragment.binding.referCodeText.getText().toString().trim())) {
                    Toast.makeText(earnFragment.requireActivity(), "You can not input your own code", Toast.LENGTH_SHORT).show();
                } else {
                    earnFragment.progressDialog.show();

                    UtrStatusRequest rq = new UtrStatusRequest(this,earnFragment.baseUrl + "refer.php",
                            new ResultListener(0, this, (SheetDialog) extra), new RequestErrorListener(this, 3), 4);
                    Utils.getRequestQueue(earnFragment.requireActivity()).a(rq);
                }

                break;
            case 1:
                ReferralClickListener referralClickListener1 = (ReferralClickListener)target;

                String upiId = ((TextInputLayout) ((ImageDownloader) data).upiInput).getEditText().getText().toString();
                if (upiId.isEmpty()) {
                    AlertHelper.showAlert(referralClickListener1.owner.requireActivity(), "Error", "Please enter UPI Id", 2,
                            ColorHelper.getColor(referralClickListener1.owner.requireActivity(), 2131296261));
                } else {
                    int point = Integer.parseInt(referralClickListener1.owner.binding.spinPointsText.getText().toString().trim());

                    PayoutRequest rqq = new PayoutRequest(this,referralClickListener1.owner.baseUrl + "spin_withdrawal.php",
                            new ResultListener(1, this, (SheetDialog) extra), new RequestErrorListener(this, 4), point, 0);
                    rqq.i = false;
                    Utils.getRequestQueue(referralClickListener1.owner.requireActivity()).a(rqq);

                }
                break;
            default:
                display.MessageDisplay display = (display.MessageDisplay) target;
                messaging.DisplayCallbacks dismissOrUpdateListener = display.callbacks;
                actions.MessageAction messageData = (actions.MessageAction) data;
                String action = messageData.actionUrl;
                if (dismissOrUpdateListener != null) {
                    logging.Logger.debug("Calling callback for click action");
                    tracking.CallbackHandler applicationForegroundMonitor = (tracking.CallbackHandler) display.callbacks;
                    if (applicationForegroundMonitor.collectionSettings.isEnabled()) {
                        if (action == null) {
                            applicationForegroundMonitor.dismiss(messaging.DismissType.CLICK);
                        } else {
                            Utils.logDebug("Attempting to record: message click to metrics logger");
                            tracking.ClickRecorder clickRecorder = new tracking.ClickRecorder(applicationForegroundMonitor, messageData);
                            async.Operation operation = new operators.ActionOperation(clickRecorder, 1);
                            if (!applicationForegroundMonitor.impressed) {
                                applicationForegroundMonitor.recordImpression();
                            }
                            tracking.CallbackHandler.runAsTask(operation.prepare(), applicationForegroundMonitor.environment.scheduler);
                        }
                    } else {
                        applicationForegroundMonitor.logSkipped("message click to metrics logger");
                        new TaskCompletionSource().getTask();
                    }
                }
                Uri uri = Uri.parse(action);
                Activity activity = (Activity) extra;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if (scheme == null || (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))) {
                    } else {
                        // Web links open in a Chrome custom tab when one is available
                        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                        intent.setPackage("com.android.chrome");
                        final PackageManager packageManager = activity.getPackageManager();
                        final List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            tabs.ColorSettings colorSettings = new tabs.ColorSettings();
                            if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                intent2.putExtras(bundle);
                            }
                            intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            final Integer intValue = (Integer) colorSettings.toolbarColor;
                            Bundle bundle2 = new Bundle();
                            if (intValue != null) {
                                int intValue2 = intValue;
                                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", intValue2);
                            }
                            intent2.putExtras(bundle2);
                            intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            Intent launchIntent = (Intent) new tabintent.TabIntent(intent2).intent;
                            launchIntent.addFlags(1073741824);
                            launchIntent.addFlags(268435456);
                            launchIntent.setData(uri);
                            activity.startActivity(launchIntent, null);
                            display.dismiss(activity);
                            display.message = null;
                            display.callbacks = null;
                            return;
                        }
                    }
                }
                Intent intent3 = new Intent("android.intent.action.VIEW", uri);
                ResolveInfo resolveActivity = activity.getPackageManager().resolveActivity(intent3, 0);
                intent3.addFlags(1073741824);
                intent3.addFlags(268435456);
                if (resolveActivity != null) {
                    activity.startActivity(intent3);
                } else {
                    logging.Logger.warn("Device cannot resolve intent for: android.intent.action.VIEW");
                }
                display.dismiss(activity);
                display.message = null;
                display.callbacks = null;
                break;
        }
    }
}
