/*
 * Shows a paywall with a monthly and a yearly subscription, connects to the billing service, looks
 * up both products and buys the one the user picked. onCreate must run first, because it binds and
 * checks every view, fills the view fields and draws the default yearly selection. Each onResume
 * either builds a new BillingClient and starts binding, or reruns a product or purchase query,
 * depending on the billingInitialized and subscriptionsQueried flags. Clicks lead to
 * launchBillingFlow, purchase results come back through onPurchasesUpdated, which acknowledges the
 * first purchase, and onDestroy tears the client down and stops the shimmer.
 */
package com.pellezo.docxreader.ui.activities;

import billing.BillingClient;
import billing.BillingFlowParamsBuilder;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingTask;
import billing.PurchasesReceiver;
import billing.PurchasesUpdatedListener;
import billing.QueryDetailsTask;
import billing.ServiceConnectionImpl;
import billing.SkuParams;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.e_2;

import app.listeners.BillingSetupListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.SubscriptionBillingCallback;

import app.history.SharedStateHolder;

import app.pdf.ui.SubscriptionLayoutBinding;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.pellezo.docxreader.widgets.ShimmerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import utils.DeviceUtils;

import params.PurchaseTokenParams;

import internal.Log;
import internal.ProductsHolder;
import internal.Sink;
import internal.Sinks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * The activity is both the purchases listener handed to its BillingClient and the single click
 * handler for every interactive view, so all user input and purchase results come back through its
 * own methods.
 */
public final class RemoveAdBySubscriptionActivity extends BaseActivity implements PurchasesUpdatedListener, View.OnClickListener {

 /**
  * Zero is the response code that onPurchasesUpdated treats as success.
  */
 public static final int DEFAULT_RESPONSE_CODE = 0;
 public SubscriptionLayoutBinding binding;
 public BillingClient billingClient;

 public SharedStateHolder premiumHelper;

 public AppTextView autoRenewingYearlyTv;

 public AppTextView monthlyLabelTv;

 public TextView alreadySubMonthlyTv;

 /**
  * Read in onResume: while it is false, every resume builds a fresh BillingClient and starts a
  * connection; once it is true, resumes only rerun a query.
  */
 public boolean billingInitialized;

 /**
  * Picks the resume-time query: false reruns querySkuDetails, true reruns queryPurchases.
  */
 public boolean subscriptionsQueried;
 public LinearLayout perYearLayout;

 public LinearLayout perMonthLayout;

 public TextView subscriptionMessageTv;

 public TextView trialButtonTv;
 /**
  * Starts as true, so the first draw highlights the yearly plan; onClick also uses it to choose
  * which SkuDetails goes into the billing flow.
  */
 public boolean yearlySelected = true;
 public TextView continueSubTitleTv;

 public AppTextView perMonthPriceTv;
 public AppTextView perYearPriceTv;

 /**
  * onClick reads both fields and launches a purchase only when neither is null, even though only
  * one of them is bought.
  */
 public SkuDetails monthlySkuDetails;
 public SkuDetails yearlySkuDetails;
 public ShimmerLayout shimmerLayout;
 /**
  * These texts are appended to the trial button label in updateSubscriptionSelection, monthly when
  * monthly is selected and yearly otherwise.
  */
 public String monthlyPricePlaceholder = "....";
 public String yearlyPricePlaceholder = "...";

 public AppGradientTextView upgradeToPremiumTv;
 public AppTextView perYearFreeTrialTv;
 public AppTextView monthlyTrialTv;
 public LinearLayout subscriptionLayout;

 /**
  * The order matters: the view fields must all be set before updateSubscriptionSelection runs at
  * the end, because that method uses them without null checks.
  */
 @Override
 public final void onCreate(Bundle bundle) {

  super.onCreate(bundle);

  // The layout is inflated with no parent and not attached; it only becomes the screen once
  // setContentView is given the binding's root.
  View view = getLayoutInflater().inflate(R.layout.activity_remove_ad_by_subscription, null, false);

  // Each required child view is looked up in turn; the first missing one aborts with its resource name.
  TextView alreadySubMonthlyView = (TextView) com.bumptech.glide.d_2.t(view, R.id.alreadySubMonthly);
  if (alreadySubMonthlyView == null) {
   throw missingViewException(view, R.id.alreadySubMonthly);
  }
  AppTextView alreadySubYearlyView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.alreadySubYearly);
  if (alreadySubYearlyView == null) {
   throw missingViewException(view, R.id.alreadySubYearly);
  }
  AppTextView autoRenewingMonthlyView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.autoRenewingMonthlyTv);
  if (autoRenewingMonthlyView == null) {
   throw missingViewException(view, R.id.autoRenewingMonthlyTv);
  }
  AppTextView autoRenewingYearlyView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.autoRenewingYearlyTv);
  if (autoRenewingYearlyView == null) {
   throw missingViewException(view, R.id.autoRenewingYearlyTv);
  }
  ImageView cancelView = (ImageView) com.bumptech.glide.d_2.t(view, R.id.cancel);
  if (cancelView == null) {
   throw missingViewException(view, R.id.cancel);
  }
  LinearLayout continueAsView = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.continueAsLayout);
  if (continueAsView == null) {
   throw missingViewException(view, R.id.continueAsLayout);
  }
  TextView continueSubTitleView = (TextView) com.bumptech.glide.d_2.t(view, R.id.continueSubTitle);
  if (continueSubTitleView == null) {
   throw missingViewException(view, R.id.continueSubTitle);
  }
  // This id comes from the progress-bar library's R class, so a failure reports that library's
  // resource name.
  ImageView imageView = (ImageView) com.bumptech.glide.d_2.t(view, me.zhanghai.android.materialprogressbar.R.id.image);
  if (imageView == null) {
   throw missingViewException(view, me.zhanghai.android.materialprogressbar.R.id.image);
  }
  AppGradientTextView learnMoreView = (AppGradientTextView) com.bumptech.glide.d_2.t(view, R.id.learnMoreAboutAboutRefundPolicyTv);
  if (learnMoreView == null) {
   throw missingViewException(view, R.id.learnMoreAboutAboutRefundPolicyTv);
  }
  AppGradientTextView manageSubscriptionView = (AppGradientTextView) com.bumptech.glide.d_2.t(view, R.id.manageSubscriptionOnGooglePlayTv);
  if (manageSubscriptionView == null) {
   throw missingViewException(view, R.id.manageSubscriptionOnGooglePlayTv);
  }
  AppTextView perMonthFreeTrialView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.perMonthFreeTrial);
  if (perMonthFreeTrialView == null) {
   throw missingViewException(view, R.id.perMonthFreeTrial);
  }
  LinearLayout perMonthSubscriptionView = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.perMonthSubscriptionLayout);
  if (perMonthSubscriptionView == null) {
   throw missingViewException(view, R.id.perMonthSubscriptionLayout);
  }
  AppTextView perYearFreeTrialView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.perYearFreeTrial);
  if (perYearFreeTrialView == null) {
   throw missingViewException(view, R.id.perYearFreeTrial);
  }
  LinearLayout perYearSubscriptionView = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.perYearSubscriptionLayout);
  if (perYearSubscriptionView == null) {
   throw missingViewException(view, R.id.perYearSubscriptionLayout);
  }
  ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.t(view, R.id.progressBar);
  if (progressBar == null) {
   throw missingViewException(view, R.id.progressBar);
  }
  ShimmerLayout shimmerView = (ShimmerLayout) com.bumptech.glide.d_2.t(view, R.id.shimmer_layout_first);
  if (shimmerView == null) {
   throw missingViewException(view, R.id.shimmer_layout_first);
  }
  TextView subscriptionMessageView = (TextView) com.bumptech.glide.d_2.t(view, R.id.subscriptionMessageTv);
  if (subscriptionMessageView == null) {
   throw missingViewException(view, R.id.subscriptionMessageTv);
  }
  TextView pricePerMonthView = (TextView) com.bumptech.glide.d_2.t(view, R.id.subscriptionPricePerMonthTv);
  if (pricePerMonthView == null) {
   throw missingViewException(view, R.id.subscriptionPricePerMonthTv);
  }
  AppTextView pricePerYearView = (AppTextView) com.bumptech.glide.d_2.t(view, R.id.subscriptionPricePerYearTv);
  if (pricePerYearView == null) {
   throw missingViewException(view, R.id.subscriptionPricePerYearTv);
  }
  LinearLayout tryAgainView = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.tryAgainLayout);
  if (tryAgainView == null) {
   throw missingViewException(view, R.id.tryAgainLayout);
  }
  AppGradientTextView upgradeToPremiumView = (AppGradientTextView) com.bumptech.glide.d_2.t(view, R.id.upGradeToPremiumTv);
  if (upgradeToPremiumView == null) {
   throw missingViewException(view, R.id.upGradeToPremiumTv);
  }
  LinearLayout watchVideoAdView = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.watchVideoAdLayout);
  if (watchVideoAdView == null) {
   throw missingViewException(view, R.id.watchVideoAdLayout);
  }

  // The binding is built only after every child passed its null check, so none of the views passed
  // to it is null.
  binding = new SubscriptionLayoutBinding((RelativeLayout) view,
          alreadySubMonthlyView, alreadySubYearlyView, autoRenewingMonthlyView, autoRenewingYearlyView, cancelView,
          continueAsView, continueSubTitleView, imageView, learnMoreView, manageSubscriptionView,
          perMonthFreeTrialView, perMonthSubscriptionView, perYearFreeTrialView, perYearSubscriptionView, progressBar,
          shimmerView, subscriptionMessageView, pricePerMonthView, pricePerYearView,
          tryAgainView, upgradeToPremiumView, watchVideoAdView);
  RelativeLayout root = (RelativeLayout) binding.rootView;
  setContentView(root);


  {
   perMonthLayout = (LinearLayout) binding.perMonthSubscriptionLayout;
  }

  {
   perYearLayout = (LinearLayout) binding.perYearSubscriptionLayout;
  }

  {
   // The per-month price view is used as the trial button; updateSubscriptionSelection rewrites
   // its whole text on every selection change.
   trialButtonTv = (TextView) binding.subscriptionPricePerMonthTv;
  }

  {
   upgradeToPremiumTv = (AppGradientTextView) binding.upGradeToPremiumTv;
  }

  {
   alreadySubMonthlyTv = (TextView) binding.alreadySubMonthly;
  }

  {
   autoRenewingYearlyTv = (AppTextView) binding.autoRenewingYearly;
  }

  {
   monthlyLabelTv = (AppTextView) binding.autoRenewingMonthly;
  }

  {
   monthlyTrialTv = (AppTextView) binding.perMonthFreeTrial;
  }

  {
   subscriptionMessageTv = (TextView) binding.subscriptionMessageTv;
  }

  {
   perYearFreeTrialTv = (AppTextView) binding.perYearFreeTrial;
  }

  {
   continueSubTitleTv = (TextView) binding.continueSubTitle;
  }

  {
   perMonthPriceTv = (AppTextView) binding.perMonthPrice;
  }

  {
   perYearPriceTv = (AppTextView) binding.subscriptionPricePerYearTv;
  }

  {
   subscriptionLayout = (LinearLayout) binding.continueAsLayout;
  }

  {
   shimmerLayout = (ShimmerLayout) binding.shimmerLayoutFirst;
   // The shimmer started here runs until onDestroy removes its pre-draw listener and stops it.
   shimmerLayout.startShimmer();
  }

  // Every interactive view shares this activity as its listener, and onClick tells them apart by
  // view id.
  perMonthLayout.setOnClickListener(this);
  perYearLayout.setOnClickListener(this);
  subscriptionLayout.setOnClickListener(this);
  ((ImageView) binding.cancel).setOnClickListener(this);
  ((AppGradientTextView) binding.learnMoreRefund).setOnClickListener(this);
  ((LinearLayout) binding.tryAgainLayout).setOnClickListener(this);
  ((AppGradientTextView) binding.manageSubscriptionOnGooglePlayTv).setOnClickListener(this);

  // premiumHelper is used later by onPurchasesUpdated when the response code is 7.
  premiumHelper = new SharedStateHolder(this, 8);

  // yearlySelected is still true at this point, so the first frame shows the yearly plan as
  // selected.
  updateSubscriptionSelection();

 }

 /**
  * Returns the exception instead of throwing it, so each caller writes the throw itself.
  * getResourceName gives the full "package:id/name" form, which is what the message shows.
  */
 private static NullPointerException missingViewException(View rootView, int id) {
  String resourceName = rootView.getResources().getResourceName(id);
  return new NullPointerException("Missing required view with ID: ".concat(resourceName));
 }

 /**
  * Two paths. On first use it builds a client and tries to connect; bind results then arrive
  * through the ServiceConnectionImpl holding billingSetupListener, while immediate outcomes go
  * straight to that listener. Otherwise it reruns a query on the existing client.
  */
 @Override
 public final void onResume() {

  if (!billingInitialized) {
   // A new client is built on every resume while billingInitialized is false. A client that has
   // reached connection state 3 cannot be reused, according to the log below.
   billingClient = new BillingClient(true, this, this);
   final BillingSetupListener billingSetupListener = new BillingSetupListener(this);

   final BillingClient billingClient = this.billingClient;

   BillingResult billingResult;

   if (billingClient.isReady()) {
    Log.d("BillingClient", "Service connection is valid. No need to re-initialize.");
    billingResult = BillingResults.ALREADY_CONNECTED;
   } else {

    // State 1 means a connection is already under way and state 3 means the client is closed;
    // neither case starts a new bind.
    if (billingClient.connectionState == 1) {
     Log.w("BillingClient", "Client is already in the process of connecting to billing service.");
     billingResult = BillingResults.CLIENT_CONNECTING;
    } else if (billingClient.connectionState == 3) {
     Log.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
     billingResult = BillingResults.SERVICE_DISCONNECTED;
    } else {

     // The state becomes 1 before the receiver is registered and the bind starts, so a second call
     // during the bind gets CLIENT_CONNECTING and does not bind twice.
     billingClient.connectionState = 1;

     PurchasesReceiver purchasesReceiver = (PurchasesReceiver) billingClient.holder.receiver;
     Context context1 = (Context) billingClient.holder.context;
     IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
     // The registered flag stops the same receiver from being registered twice for the
     // purchases-updated broadcast.
     if (!purchasesReceiver.registered) {
      context1.registerReceiver((PurchasesReceiver) purchasesReceiver.listener.receiver, intentFilter);
      purchasesReceiver.registered = true;
     }

     Log.d("BillingClient", "Starting in-app billing setup.");

     billingClient.serviceConnection = new ServiceConnectionImpl(billingClient, billingSetupListener);

     // Only the first resolved service is used. It is accepted only if it belongs to the
     // com.android.vending package and has a class name; anything else falls through to
     // BILLING_UNAVAILABLE.
     Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
     intent.setPackage("com.android.vending");

     PackageManager packageManager = billingClient.context.getPackageManager();

     List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(intent, 0);

     if (resolveInfo != null && !resolveInfo.isEmpty()) {
      ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
      if (serviceInfo != null) {
       String packageName = serviceInfo.packageName;
       String className = serviceInfo.name;

       if ("com.android.vending".equals(packageName) && className != null) {
        ComponentName componentName = new ComponentName(packageName, className);
        Intent mIntent = new Intent(intent);
        mIntent.setComponent(componentName);
        mIntent.putExtra("playBillingLibraryVersion", billingClient.playBillingLibraryVersion);

        // Flag 1 is Context.BIND_AUTO_CREATE. On success this returns at once, after calling
        // super.onResume itself, so the setup listener is not called on this path.
        if (billingClient.context.bindService(mIntent, billingClient.serviceConnection, 1)) {
         Log.d("BillingClient", "Service was bonded successfully.");

         super.onResume();
         return;
        }

        Log.w("BillingClient", "Connection to Billing service is blocked.");

       } else {
        Log.w("BillingClient", "The device doesn't have valid Play Store.");
       }

      }

     }

     // Every failed step ends here: the state goes back to 0 so a later attempt can connect again,
     // and the result is BILLING_UNAVAILABLE.
     billingClient.connectionState = 0;

     Log.d("BillingClient", "Billing service unavailable on device.");
     billingResult = BillingResults.BILLING_UNAVAILABLE;
    }
   }

   // The already-connected, connecting, closed and unavailable outcomes are all reported to the
   // listener here, without waiting.
   billingSetupListener.onBillingSetupFinished(billingResult);

  } else {
   if (!subscriptionsQueried) {
    querySkuDetails();
   } else {
    queryPurchases();
   }
  }

  // Reached on every path except a successful bind, which made this call before returning.
  super.onResume();

 }

 /**
  * Asks for owned "subs" purchases through a BillingTask with mode 0. If the client is not ready,
  * or executeAsync returns null (after which the connection is ended), the callback gets
  * ProductsHolder.DEFAULT instead.
  */
 public final void queryPurchases() {
  BillingClient billingClient = this.billingClient;
  SubscriptionBillingCallback listener = new SubscriptionBillingCallback(this);

  if (!billingClient.isReady()) {
   BillingResult immutableBillingResult = BillingResults.PURCHASES_QUERY_ERROR;
  } else {
   if (TextUtils.isEmpty("subs")) {
    Log.w("BillingClient", "Please provide a valid product type.");
    BillingResult immutableBillingResult = BillingResults.PURCHASES_QUERY_ERROR;
   } else {
    Callable callable = new BillingTask(billingClient, "subs", listener, 0);
    // A non-null return from executeAsync ends the method at once; only a null return falls
    // through to endConnection and the default result.
    if (billingClient.executeAsync(callable, 30000L, new e_2(15, listener), billingClient.getHandler()) != null) {
     return;
    }
    billingClient.endConnection();
   }
  }

  Sink sink = Sinks.DEFAULT;
  // Reached only when the client is not ready or the task was not scheduled.
  listener.showResults(ProductsHolder.DEFAULT);

 }

 /**
  * Wraps the two fixed subscription ids in SkuParams and runs a QueryDetailsTask on them. An empty
  * id would throw IllegalArgumentException; neither literal here is empty.
  */
 public final void querySkuDetails() {

  final ArrayList<String> subscriptionsList = new ArrayList<String>();

  subscriptionsList.add("document_sp_per_month");

  subscriptionsList.add("document_sp_per_year");

  BillingClient billingClient = this.billingClient;
  // When the client is not ready, no query is made and SubscriptionBillingCallback is never
  // called; only the not-ready string is passed on.
  if (billingClient.isReady()) {

   final BillingClient billingClient1 = this.billingClient;

   // The task gets its own copy of the id list, separate from subscriptionsList.
   final ArrayList<String> productList = new ArrayList<String>(subscriptionsList);
   final SubscriptionBillingCallback listener = new SubscriptionBillingCallback(this);
   BillingResult result;

   if (!billingClient1.isReady()) {
    result = BillingResults.SERVICE_DISCONNECTED;
   } else if (!TextUtils.isEmpty("subs")) {

    final ArrayList arrayList = new ArrayList();
    final Iterator iterator = productList.iterator();
    while (iterator.hasNext()) {

     String sku;
     sku = (String) iterator.next();
     if (TextUtils.isEmpty(sku)) {
      throw new IllegalArgumentException("SKU must be set.");
     } else {
      final SkuParams skuParams = new SkuParams(sku);
      arrayList.add(skuParams);

     }
    }


    Callable callable = new QueryDetailsTask(billingClient1, "subs", arrayList, listener);
    if (billingClient1.executeAsync(callable, 30000L, new e_2(16, listener), billingClient1.getHandler()) != null) {
     return;
    }
    // If executeAsync gives null, the result of endConnection becomes the outcome passed to the
    // listener.
    result = billingClient1.endConnection();

   } else {
    Log.w("BillingClient", "Please fix the input params. SKU type can't be empty.");
    result = BillingResults.EMPTY_SKU_TYPE;
   }

   // Failures found without waiting reach the callback with a null details list.
   listener.showBillingResult(result, null);
   return;
  }

  com.bumptech.glide.e_2.T(getString(R.string.log_billing_client_not_ready));

 }

 
 /**
  * Only a success code with a non-empty list leads to acknowledging, and only the first purchase
  * is handled. The token is read from "token" and falls back to "purchaseToken". For example, JSON
  * holding only purchaseToken "abc" makes optString("token", "abc") return "abc".
  */
 public final void onPurchasesUpdated(BillingResult billingResult, ArrayList list) {

  int responseCode = billingResult.responseCode;

  com.bumptech.glide.e_2.T("onPurchasesUpdated responseCode ".concat(String.valueOf(responseCode)));

  // A success code with a null list goes to the else branch. Code 0 is neither 1 nor 7, so it
  // builds the error text: log_error_on_purchase followed by "0 Debug Message " and the debug
  // message.
  if (responseCode == 0 && list != null) {

   // A success code with an empty list does nothing.
   if (!list.isEmpty()) {

    String log = getString(R.string.list_size);

    com.bumptech.glide.e_2.T(log.concat(String.valueOf(list.size())));

    Purchase purchase = (Purchase) list.get(0);

    JSONObject purchaseJson = purchase.c;

    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

    String log2 = getString(R.string.log_acknowledgePurchase);
    com.bumptech.glide.e_2.T(log2);

    final BillingClient billingClient = this.billingClient;

    PurchaseTokenParams purchaseTokenParams = new PurchaseTokenParams();
    purchaseTokenParams.purchaseToken = purchaseToken;

    SubscriptionBillingCallback consumeResponseListener = new SubscriptionBillingCallback(this);

    BillingResult billingResult1;

    // Checked in order: not ready, then an empty token, then no subscription support. org.json's
    // optString returns "" when neither key exists, which leads to INVALID_PURCHASE_TOKEN.
    if (!billingClient.isReady()) {
     billingResult1 = BillingResults.SERVICE_DISCONNECTED;
    } else if (TextUtils.isEmpty(purchaseTokenParams.purchaseToken)) {
     Log.w("BillingClient", "Please provide a valid purchase token.");
     billingResult1 = BillingResults.INVALID_PURCHASE_TOKEN;
    } else if (!billingClient.subscriptionsSupported) {
     billingResult1 = BillingResults.FEATURE_NOT_SUPPORTED;
    } else {
     // Mode 1 of BillingTask takes the token params, unlike the mode 0 purchase query above.
     BillingTask callable = new BillingTask(billingClient, purchaseTokenParams, consumeResponseListener, 1);
     if (billingClient.executeAsync(callable, 30000L, new e_2(14, consumeResponseListener), billingClient.getHandler()) != null) {
      return;
     }
     billingResult1 = billingClient.endConnection();
    }

    // Only outcomes decided here, or a null from executeAsync, reach the acknowledge handler
    // directly from this method.
    consumeResponseListener.handleAcknowledgeResponse(billingResult1);
   }

  } else {
   String log;

   // Code 1 picks the user-canceled text; every non-success branch except code 7 passes its text
   // to the same call at the end.
   if (responseCode == 1) {

    log = getString(R.string.log_user_canceled_purchase);

   } else if (responseCode == 7) {

    // Code 7 shows the already-subscribed message, sets user type 2 on premiumHelper and returns
    // before the final call.
    com.bumptech.glide.e_2.e(this, getResources().getString(R.string.youAlreadySubscribeToThisItem));

    SharedStateHolder sharedStateHolder = this.premiumHelper;

    sharedStateHolder.setUserType(2);

    return;
   } else {
    // For example, code 6 with debug message "x" gives the log_error_on_purchase text followed by
    // "6 Debug Message x".
    log = getString(R.string.log_error_on_purchase) + billingResult.responseCode + " Debug Message " + billingResult.debugMessage;
   }
   com.bumptech.glide.e_2.T(log);
  }
 }

 /**
  * Each branch gives the selected card the highlighted background and the other card the plain
  * one. It rewrites the trial text with that plan's placeholder and sets opposite colors on
  * monthlyTrialTv and monthlyLabelTv.
  */
 public final void updateSubscriptionSelection() {

  TextView textView;
  Resources res;
  int color;

  if (yearlySelected) {

   ((View) perYearLayout).setBackground(DeviceUtils.getDrawable(getApplicationContext(), R.drawable.rounded_btn_premium_sb_select));

   ((View) perMonthLayout).setBackground(DeviceUtils.getDrawable(getApplicationContext(), R.drawable.rounded_btn_premium_sb));

   ((TextView) trialButtonTv).setText(getString(R.string.activate_3day_trial) + yearlyPricePlaceholder);

   ((TextView) monthlyTrialTv).setTextColor(getResources().getColor(R.color.white));

   // Both branches pick the same label; only the color differs: darkBlue when yearly is selected
   // and white when monthly is.
   textView = monthlyLabelTv;

   res = getResources();
   color = R.color.darkBlue;

  } else {

   ((View) perMonthLayout).setBackground(DeviceUtils.getDrawable(getApplicationContext(), R.drawable.rounded_btn_premium_sb_select));

   ((View) perYearLayout).setBackground(DeviceUtils.getDrawable(getApplicationContext(), R.drawable.rounded_btn_premium_sb));

   ((TextView) trialButtonTv).setText(getString(R.string.three_day_free) + monthlyPricePlaceholder);

   ((TextView) monthlyTrialTv).setTextColor(getResources().getColor(R.color.darkBlue));

   textView = monthlyLabelTv;

   res = getResources();
   color = R.color.white;
  }

  // The color chosen by the branch above is applied here.
  textView.setTextColor(res.getColor(color));

 }

 @Override
 public void onClick(View view) {

  switch (view.getId()) {

   case R.id.manageSubscriptionOnGooglePlayTv:

    // Opens the Play Store subscription management page as a plain ACTION_VIEW intent.
    Intent intent2 = new Intent("android.intent.action.VIEW");

    intent2.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
    this.startActivity(intent2);

    return;

   case R.id.learnMoreAboutAboutRefundPolicyTv:

    // The dialog is not cancelable, so only gotItBtn and the cancel view inside its layout close
    // it; each gets a DialogDismissClickListener, with mode 0 and mode 1 respectively.
    View inflate = getLayoutInflater().inflate(R.layout.subscription_policy_alert_dialog_layout, null);

    View view2 = inflate;
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
    dialogBuilder.setView(view2);
    dialogBuilder.setCancelable(false);
    AlertDialog alertDialog = dialogBuilder.create();

    View btn = view2.findViewById(R.id.gotItBtn);

    btn.setOnClickListener(new DialogDismissClickListener(alertDialog, 0));

    View cancel = view2.findViewById(R.id.cancel);

    cancel.setOnClickListener(new DialogDismissClickListener(alertDialog, 1));

    Window window = alertDialog.getWindow();

    // A transparent window background lets the dialog layout's own shape show instead of the
    // default frame.
    window.setBackgroundDrawableResource(R.color.transparent);

    alertDialog.show();

    return;

   case R.id.continueAsLayout:

    // Clicks before both product details exist do nothing.
    if (yearlySkuDetails != null && monthlySkuDetails != null) {

     if (yearlySelected) {

      BillingClient billingClient = this.billingClient;

      BillingFlowParamsBuilder newBuilder = new BillingFlowParamsBuilder();

      SkuDetails skuDetails = yearlySkuDetails;

      // The builder gets a one-element list holding the SkuDetails of the selected plan.
      List listOf = new ArrayList();
      listOf.add(skuDetails);
      newBuilder.skuDetailsList = listOf;

      billingClient.launchBillingFlow(this, newBuilder.build());

     } else {

      BillingClient billingClient = this.billingClient;

      BillingFlowParamsBuilder newBuilder = new BillingFlowParamsBuilder();

      SkuDetails skuDetails = monthlySkuDetails;

      List listOf = new ArrayList();
      listOf.add(skuDetails);
      newBuilder.skuDetailsList = listOf;

      billingClient.launchBillingFlow(this, newBuilder.build());

     }
    }

    return;

   case R.id.perYearSubscriptionLayout:

    // The flag is set before redrawing because updateSubscriptionSelection reads it, and onClick
    // reads it again on the next continue.
    this.yearlySelected = true;
    this.updateSubscriptionSelection();

    return;

   case R.id.perMonthSubscriptionLayout:

    this.yearlySelected = false;
    this.updateSubscriptionSelection();

    return;

   case R.id.tryAgainLayout:

    // Try-again hides itself, shows the progress bar and reruns onResume directly, which
    // reconnects or requeries according to billingInitialized and subscriptionsQueried.
    this.findViewById(R.id.tryAgainLayout).setVisibility(View.GONE);
    this.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    this.onResume();

    return;

   case R.id.cancel:

    this.finish();

    return;

   default:
    return;
  }
 }

 /**
  * Stops the shimmer and then tears down the client. The holder is unregistered, the connection's
  * listener is cleared and marked disconnected, and the service is unbound only if bound. The
  * executor is shut down, and the state ends at 3 whatever happens.
  */
 @Override
 public final void onDestroy() {
  ShimmerLayout shimmerLayout = this.shimmerLayout;

  ViewTreeObserver.OnPreDrawListener onPreDrawListener = shimmerLayout.preDrawListener;

  if (onPreDrawListener != null) {
   shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
  }

  shimmerLayout.stopShimmer();

  if (billingClient != null) {
   try {
    this.billingClient.holder.unregisterHolder();
    ServiceConnectionImpl serviceConnectionImpl;

    if (this.billingClient.serviceConnection != null) {
     serviceConnectionImpl = this.billingClient.serviceConnection;

     // The listener is cleared and the disconnected flag set under the connection's lock,
     // together.
     synchronized (serviceConnectionImpl.lock) {
      serviceConnectionImpl.listener = null;
      serviceConnectionImpl.disconnected = true;
     }

    }

    // Unbinding happens only when both the connection and the service exist; the service reference
    // is cleared in either case.
    if (this.billingClient.serviceConnection != null && this.billingClient.service != null) {

     Log.d("BillingClient", "Unbinding from service.");
     this.billingClient.context.unbindService(this.billingClient.serviceConnection);
     this.billingClient.serviceConnection = null;
    }

    this.billingClient.service = null;

    if (this.billingClient.executorService != null) {
     this.billingClient.executorService.shutdownNow();
     this.billingClient.executorService = null;
    }

   } catch (Exception e) {

    // Teardown errors are logged and not rethrown, so super.onDestroy still runs.
    Log.e("BillingClient", "There was an exception while ending connection!", e);
   } finally {
    // The finally block sets state 3 even if teardown throws; the connect path treats this state
    // as a closed client.
    this.billingClient.connectionState = 3;
   }
  }

  super.onDestroy();
 }

}
