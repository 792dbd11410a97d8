package app.callbacks;

import navigation.NavigationMenuAdapter;
import navigation.NavigationMenuHolder;

import app.referral.OptionClickListener;
import app.referral.PayoutRequest;
import redeem.PayoutResponseListener;
import app.referral.AdRewardFragment;

import mediasource.TrackGroupInfo;

import alerts.AlertUtil;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.SpinsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import support.CustomTabsIntentBuilder;

import mediatracks.TrackGroupHolder;

import app.ui.VideoAdapterBase;

import databinding.RedeemBinding;

import colors.ContextColorCompat;

import resources.ColorResolver;

import network.RequestQueueProvider;

import requests.JsonRequest;

import tabstyle.CustomTabsColorHolder;

import intro.IntroBinding;

import dialogs.ProgressDialogHolder;

import callbacks.DelegateListener;

import navbar.MenuNavHolder;

import navbaritems.NavigationItemView;

import trackui.TrackTag;

import trackselection.TrackSelectionOverride;

import collections.TrackSelectionList;

import collections.TrackListHolder;

import holders.ListenerHolder;

import fabanim.FabMenuAnimator;

import fabanim.FabItemAnimator;

import com.google.android.material.datepicker.j_2;

import messages.MessageHolder;

import com.ralranor.FEvolve.Model.LinkModel;

import menu.MenuItemData;

public final class ViewActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ViewActionListener(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            //0 - SpinsActivity
            case 0:
                SpinsActivity activity2 = (SpinsActivity) target;
                int prizeAngle = 360 / activity2.prizes.length;
                int randomOffset = new Random().nextInt(prizeAngle);
                int newAngle = 360 * 6;
                int newAngleCount = randomOffset + 2 * prizeAngle;
                //rotate the view
                activity2.spinImageView.setRotation(0);
                activity2.spinImageView.animate().rotation(newAngle - newAngleCount).setDuration(4000).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorActionListener(activity2, 0));
                break;
            //1 - navigation menu item
            case 1:
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavigationMenuHolder navigationMenuHolder = (NavigationMenuHolder) target;
                NavigationMenuAdapter adapter = navigationMenuHolder.callback;
                boolean result = false;
                if (adapter != null) {
                    adapter.updating = true;
                }
                final MenuItemData data = itemView.getItemData();
                final boolean performItemAction = navigationMenuHolder.menuBuilder.performItemAction(data, navigationMenuHolder, 0);
                if (data != null && data.isCheckable() && performItemAction) {
                    navigationMenuHolder.callback.setCheckedItem(data);
                    result = true;
                }

                NavigationMenuAdapter adapter2 = navigationMenuHolder.callback;
                if (adapter2 != null) {
                    adapter2.updating = false;
                }
                if (result) {
                    navigationMenuHolder.updateMenuView(false);
                }
                break;
            //2 - open the link in a custom tab
            case 2:
                IntroBinding binding = (IntroBinding) target;
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabsColorHolder customTabsColorHolder = new CustomTabsColorHolder();
                int color = ContextColorCompat.getColor(((VideoAdapterBase) binding.adapter).context, R.color.webBrown);
                customTabsColorHolder.toolbarColor = Integer.valueOf(color | (-16777216));
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer toolbarColor = (Integer) customTabsColorHolder.toolbarColor;
                Bundle bundle2 = new Bundle();
                if (toolbarColor != null) {
                    bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle2);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder(intent);
                Intent intent2 = customTabsIntentBuilder.intent;
                intent2.addFlags(268435456);
                Context context = ((VideoAdapterBase) binding.adapter).context;
                intent2.setData(Uri.parse(((LinkModel) binding.model).getUrl()));
                context.startActivity(intent2, null);
                break;
            //3 - navigation bar item
            case 3:
                NavigationItemView itemView2 = (NavigationItemView) view;
                MenuNavHolder navigationBarMenuView = (MenuNavHolder) target;
                MenuItemData data2 = itemView2.getItemData();
                if (!navigationBarMenuView.menu.performItemAction(data2, navigationBarMenuView.presenter, 0)) {
                    data2.setChecked(true);
                }
                break;
            //4 - redeem the entered amount of coins
            case 4:
                OptionClickListener optionsDialogListener = (OptionClickListener) target;
                RedeemBinding views = optionsDialogListener.views;
                if (views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ColorResolver.resolve(optionsDialogListener.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment buyCommercialFragment = optionsDialogListener.dialog.owner;
                    if (buyCommercialFragment.pendingRequests >= 200) {
                        //sufficient balance
                        int parseInt3 = Integer.parseInt(views.amountInput.getText().toString().trim());
                        StringBuilder sb4 = new StringBuilder();
                        String str = optionsDialogListener.dialog.owner.apiKey;
                        String url4 = "coins_withdrawal_requests.php";
                        sb4.append(str);
                        sb4.append(url4);
                        String url5 = sb4.toString();
                        ProgressDialogHolder progressDialog = optionsDialogListener.parent;
                        PayoutResponseListener responseListener = new PayoutResponseListener(2, this, progressDialog);
                        DelegateListener errorListener = new DelegateListener(this, 6);
                        JsonRequest payoutRequest = new PayoutRequest(this, url5, responseListener, errorListener, parseInt3, 3);
                        payoutRequest.shouldCache = false;
                        Context context2 = optionsDialogListener.dialog.owner.requireActivity();
                        RequestQueueProvider.getQueue(context2).add(payoutRequest);
                    } else {
                        //insufficient balance
                        AlertUtil.show(buyCommercialFragment.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ColorResolver.resolve(optionsDialogListener.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
            //5 - redeem 10000 coins
            case 5:
                OptionClickListener optionsDialogListener2 = (OptionClickListener) target;
                if (optionsDialogListener2.views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener2.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ColorResolver.resolve(optionsDialogListener2.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment buyCommercialFragment2 = optionsDialogListener2.dialog.owner;
                    if (buyCommercialFragment2.pendingRequests >= 10000) {
                        //sufficient balance
                        int parseInt4 = Integer.parseInt("10000");
                        StringBuilder sb6 = new StringBuilder();
                        String str2 = optionsDialogListener2.dialog.owner.apiKey;
                        String url6 = "coins_withdrawal_requests.php";
                        sb6.append(str2);
                        sb6.append(url6);
                        String url7 = sb6.toString();
                        ProgressDialogHolder progressDialog2 = optionsDialogListener2.parent;
                        PayoutResponseListener responseListener2 = new PayoutResponseListener(3, this, progressDialog2);
                        DelegateListener errorListener2 = new DelegateListener(this, 7);
                        JsonRequest payoutRequest2 = new PayoutRequest(this, url7, responseListener2, errorListener2, parseInt4, 4);
                        payoutRequest2.shouldCache = false;
                        Context context3 = optionsDialogListener2.dialog.owner.requireActivity();
                        RequestQueueProvider.getQueue(context3).add(payoutRequest2);
                    } else {
                        //insufficient balance
                        AlertUtil.show(buyCommercialFragment2.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ColorResolver.resolve(optionsDialogListener2.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
            //6 - redeem 50000 coins
            case 6:
                OptionClickListener optionsDialogListener3 = (OptionClickListener) target;
                if (optionsDialogListener3.views.upiInputLayout.getEditText().getText().toString().isEmpty()) {
                    //show error alert
                    AlertUtil.show(optionsDialogListener3.dialog.owner.requireActivity(), "ReferCash", "Enter upi id", 3, ColorResolver.resolve(optionsDialogListener3.dialog.owner.requireActivity(), R.color.red));
                } else {
                    AdRewardFragment buyCommercialFragment3 = optionsDialogListener3.dialog.owner;
                    if (buyCommercialFragment3.pendingRequests >= 50000) {
                        //sufficient balance
                        int parseInt5 = Integer.parseInt("50000");
                        StringBuilder sb8 = new StringBuilder();
                        String str3 = optionsDialogListener3.dialog.owner.apiKey;
                        String url8 = "coins_withdrawal_requests.php";
                        sb8.append(str3);
                        sb8.append(url8);
                        String url9 = sb8.toString();
                        ProgressDialogHolder progressDialog3 = optionsDialogListener3.parent;
                        PayoutResponseListener responseListener3 = new PayoutResponseListener(4, this, progressDialog3);
                        DelegateListener errorListener3 = new DelegateListener(this, 8);
                        JsonRequest payoutRequest3 = new PayoutRequest(this, url9, responseListener3, errorListener3, parseInt5, 5);
                        payoutRequest3.shouldCache = false;
                        Context context4 = optionsDialogListener3.dialog.owner.requireActivity();
                        RequestQueueProvider.getQueue(context4).add(payoutRequest3);
                    } else {
                        //insufficient balance
                        AlertUtil.show(buyCommercialFragment3.requireActivity(), "ReferCash", "You not have enough R coins balance for make redeem request.", 3, ColorResolver.resolve(optionsDialogListener3.dialog.owner.requireActivity(), R.color.red));
                    }
                }
                break;
            //7 - FloatingActionButton
            case 7:
                final FloatingActionButton floatingActionButton = (FloatingActionButton) target;
                if (floatingActionButton.p != null) {
                    floatingActionButton.p.onClick(floatingActionButton);
                }
                break;
            //8 - FloatingActionMenu
            case 8:
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) target;
                boolean animated = floatingActionMenu.L;
                if (floatingActionMenu.j) {
                    floatingActionMenu.a(animated);
                } else {
                    if (floatingActionMenu.j) {
                        return;
                    }
                    if (floatingActionMenu.o0 != 0) {
                        floatingActionMenu.m0.start();
                    }
                    if (floatingActionMenu.S) {
                        AnimatorSet animatorSet2 = floatingActionMenu.c;
                        if (animatorSet2 != null) {
                            animatorSet2.start();
                        } else {
                            floatingActionMenu.b.cancel();
                            floatingActionMenu.a.start();
                        }
                    }
                    floatingActionMenu.k = true;
                    int delay = 0;
                    int actualIterations = 0;
                    for (int childIndex = floatingActionMenu.getChildCount() - 1; childIndex >= 0; --childIndex) {
                        View child3 = floatingActionMenu.getChildAt(childIndex);
                        if ((child3 instanceof FloatingActionButton) && child3.getVisibility() != View.GONE) {
                            actualIterations++;
                            floatingActionMenu.l.postDelayed(new FabMenuAnimator(floatingActionMenu, (FloatingActionButton) child3, animated, 0), delay);
                            delay += floatingActionMenu.I;
                        }
                    }
                    floatingActionMenu.l.postDelayed(new FabItemAnimator(floatingActionMenu, 0), (actualIterations + 1) * floatingActionMenu.I);
                }
                break;
            //9 - Date picker dialog
            case 9:
                j_2 holder2 = (j_2) target;
                int mode = holder2.e;
                if (mode == 2) {
                    holder2.g(1);
                }
                if (mode == 1) {
                    holder2.g(2);
                }
                break;
            //10 - track selection
            case 10:
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                HashMap hashMap = trackSelectionView.g;
                boolean isDisabled2 = true;
                int index = 1;
                if (view == trackSelectionView.c) {
                    trackSelectionView.l = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.l = false;
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackTag tag3 = (TrackTag) tag;
                    TrackGroupHolder group = tag3.group;
                    TrackGroupInfo trackGroup = group.mediaGroup;
                    int trackIndex = tag3.trackIndex;
                    TrackSelectionOverride override = (TrackSelectionOverride) hashMap.get(trackGroup);
                    if (override == null) {
                        if (!trackSelectionView.i && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        TrackListHolder singleTrack = TrackSelectionList.of(trackIndex);
                        hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, singleTrack));
                    } else {
                        TrackSelectionList list = override.trackIndices;
                        ArrayList arrayList = new ArrayList<>(list);
                        boolean isDisabled = ((CheckedTextView) view).isChecked();
                        if (!trackSelectionView.h || !group.adaptiveSupported) {
                            index = 0;
                        }
                        if (index == 0 && (!trackSelectionView.i || trackSelectionView.f.size() <= 1)) {
                            isDisabled2 = false;
                        }
                        if (isDisabled && isDisabled2) {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(trackGroup);
                            } else {
                                hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
                            }
                        } else if (!isDisabled) {
                            if (index != 0) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
                            } else {
                                TrackListHolder singleTrack2 = TrackSelectionList.of(trackIndex);
                                hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, singleTrack2));
                            }
                        }
                    }
                }
                trackSelectionView.a();
                break;
            //11 - dialog buttons
            case 11:
                MessageHolder messageHolder = (MessageHolder) target;
                Message message = null;
                if (view != messageHolder.firstButton || messageHolder.firstButtonMessage == null) {
                    if (view != messageHolder.secondButton || messageHolder.secondButtonMessage == null) {
                        if (view == messageHolder.thirdButton && messageHolder.thirdButtonMessage != null) {
                            message = Message.obtain(messageHolder.thirdButtonMessage);
                        }
                    } else {
                        message = Message.obtain(messageHolder.secondButtonMessage);
                    }
                } else {
                    message = Message.obtain(messageHolder.firstButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                messageHolder.handler.obtainMessage(1, messageHolder.dialog).sendToTarget();
                break;
            case 12:
                ((ListenerHolder) target).handleClick();
                break;
            //other - collapse the expanded action view
            default:
                Toolbar toolbar = (Toolbar) target;
                MenuItemData data3 = toolbar.M_3 == null ? null : toolbar.M_3.expandedItem;
                if (data3 != null) {
                    data3.collapseActionView();
                }
                break;
        }
    }
}
