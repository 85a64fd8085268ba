/*
 * Shows a fixed list of 26 rows: mantra topics, plus rows to share the app, open gifts and offers,
 * and email support. A tap on a row starts the matching screen. A tap on topics 0 to 22 sends its
 * position as the int extra "key" to twoActivity. A one-time in-app product ("stop.ads") is sold
 * through Play Billing. setupBillingClient connects, loadAllSKUs fetches the product and wires the
 * stop-ads image to the purchase flow, and onPurchasesUpdated and handlePurchase record a purchase
 * by writing "check" = false to the "payment" preferences. The shared static check flag decides
 * whether onCreate loads an interstitial and whether the back button shows that ad before the exit
 * dialog or opens the dialog directly.
 */
package com.example.newuser.mantraapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Row labels, indexed by adapter position. Positions 0 to 22 are topics whose index is passed
     * on as "key", 23 is share, 24 is gifts and offers, and 25 is contact. getItemCount returns
     * this array's length (26), so adding or removing a label also changes the switch positions in
     * onItemClick.
     */
    String[] name = {"श्री गणेश जी के मंत्र",
            "श्री लक्ष्मी श्री गणेश मंत्र",
            "श्री लक्ष्मी जी के मंत्र",
            "श्री विष्णु जी के मंत्र",
            "श्री राम मंत्र",
            "श्री सीता जी के मंत्र ",
            "श्री मीनाक्षी गायत्री मंत्र",
            "श्री शनि देव के मंत्र ",
            "श्री शिव के मंत्र",
            "श्री गायत्री मंत्र",
            "श्री पार्वती जी के मंत्र",
            "श्री दुर्गा जी के मंत्र",
            "श्री हनुमानजी के मंत्र",
            "श्री सरस्वती मंत्र",
            "श्री कार्तिकेय भगवान के मंत्र",
            "श्री वैष्णो देवी के मंत्र",
            "श्री कृष्ण भगवान के मंत्र",
            "श्री तुलसी पूजा के मंत्र",
            "श्री चामुण्डा देवी मंत्र",
            "श्री सिद्ध शाबर मंत्र",
            "श्री संतान गोपाल मंत्र का प्रयोग",
            "श्री सूर्यदेव के मंत्र",
            "श्री कुबेर मंत्र ",
            "ऐप शेयर करें",
            "Gifts and Offers",
            "Contact Us" };

    /**
     * Icon for each row, read by position in onBindViewHolder. The 23 topic rows cycle through
     * seven icons, and the last three rows have their own. The array must be at least as long as
     * name, or binding a row throws ArrayIndexOutOfBoundsException.
     */
    Integer[] img = {R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.ic_three,
            R.drawable.ic_four,
            R.drawable.ic_five,
            R.drawable.ic_six,
            R.drawable.ic_seven,
            R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.ic_three,
            R.drawable.ic_four,
            R.drawable.ic_five,
            R.drawable.ic_six,
            R.drawable.ic_seven,
            R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.ic_three,
            R.drawable.ic_four,
            R.drawable.ic_five,
            R.drawable.ic_six,
            R.drawable.ic_seven,
            R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.shareapp,
            R.drawable.off,
            R.drawable.cont
    };
    static int stopAdVal = 1;
    /**
     * True while ads are on; false once a purchase of the product is recorded. It is static, so
     * every instance of this activity shares it. onCreate and onStart reload it from the "payment"
     * file, and the billing callbacks set it to false together with the stored value.
     */
    static boolean check = true;


    /**
     * sp holds the "mypref1" file with "rate1". sharedPreferencesStopAd holds the
     * "payment" file with "check", which onPurchasesUpdated and handlePurchase write.
     */
    SharedPreferences sp, sharedPreferencesStopAd, pref, spbill;


    /**
     * Set in loadAd's onAdLoaded. It is cleared to null when the ad is dismissed, fails to show or
     * fails to load. showInterstitial uses null to mean "no ad to show".
     */
    InterstitialAd mInterstitialAd;
    int counter;

    /**
     * onStart sets this to 0 when ads are on and a network exists, and to 2 otherwise. The exit
     * dialog's yes button resets it to 0.
     */
    int exitno = 0;




    private RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ImageView image_aboutus, image_stopads;
    private BillingClient mBillingClient;



    /**
     * Product id that onPurchasesUpdated looks for in each purchase's SKU list. loadAllSKUs
     * queries the same literal, so the two must stay equal.
     */
    static final String ITEM_SKU = "stop.ads";
    private static final String TAG = "tag";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in this order: billing setup, views, stored flags, listeners, list, then
        // the ad load. The billing and ad callbacks arrive later on the main thread, after
        // onCreate has returned, so image_stopads is already found when loadAllSKUs replaces its
        // click listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the asynchronous billing connection. Until it succeeds and the SKU query returns,
        // the stop-ads image keeps the empty listener set below.
        setupBillingClient();





        image_aboutus = findViewById(R.id.imgabout);
        image_stopads = findViewById(R.id.stop_ads);



        sp = getSharedPreferences("mypref1", Context.MODE_PRIVATE);
        // Starts the static rate counter from the stored "rate1" value (0 if missing). Each row
        // tap below moves it up by one step, to at most 2.
        rate = sp.getInt("rate1", 0);

        // loadAd at the end of onCreate uses this value: the "check" flag from the "payment" file,
        // which the purchase callbacks write, with a default of true. onStart reads it again.
        check = getSharedPreferences("payment", MODE_PRIVATE).getBoolean("check",true);


        // Replaced with the purchase flow once the SKU details are loaded.
        image_stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Opens the Aboutus screen.
        image_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(MainActivity.this, Aboutus.class);
                startActivity(in);


            }
        });


        mRecyclerView = findViewById(R.id.my_recycler_view);

        // The list never changes size after setup; it always has name.length rows.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // specify an adapter
        mAdapter = new MyAdapter(name);

        mRecyclerView.setAdapter(mAdapter);

        // The gesture library's touch listener reports taps with the tapped adapter position. Long
        // presses are ignored.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemTouchListener(this,new DefaultItemClickListener(){

                    @Override
                    public void onItemLongPress (final View view, final int position){
                    }

                    @Override
                    public boolean onItemClick (final View view, final int position){


                        // Chooses the action by row position. For 0 to 22, each case bumps rate
                        // and opens twoActivity with "key" set to the same position. For example,
                        // a tap on the third row sends key 2. Case 23 shares the app link, 24
                        // opens GiftsAndOffers, and 25 composes an email. Only the share and email
                        // cases leave rate unchanged. A position outside 0 to 25 matches no case
                        // and does nothing.
                        switch (position) {
                            case 0:
                                // Moves rate one step up without passing 2. A value of 0 becomes
                                // 1, 1 becomes 2, and 2 stays 2. The same block repeats in every
                                // case except 23 and 25.
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                // twoActivity reads "key" to decide which topic's content to show.
                                // Row order in name must match that mapping.
                                Intent intent = new Intent(getApplicationContext(), twoActivity.class);
                                intent.putExtra("key", 0);

                                startActivity(intent);

                                break;
                            case 1:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent1 = new Intent(getApplicationContext(), twoActivity.class);
                                intent1.putExtra("key", 1);

                                startActivity(intent1);

                                break;
                            case 2:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent2 = new Intent(getApplicationContext(), twoActivity.class);
                                intent2.putExtra("key", 2);

                                startActivity(intent2);

                                break;

                            case 3:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent3 = new Intent(getApplicationContext(), twoActivity.class);
                                intent3.putExtra("key", 3);

                                startActivity(intent3);

                                break;
                            case 4:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent4 = new Intent(getApplicationContext(), twoActivity.class);
                                intent4.putExtra("key", 4);

                                startActivity(intent4);

                                break;
                            case 5:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent5 = new Intent(getApplicationContext(), twoActivity.class);
                                intent5.putExtra("key", 5);

                                startActivity(intent5);

                                break;
                            case 6:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent6 = new Intent(getApplicationContext(), twoActivity.class);
                                intent6.putExtra("key", 6);

                                startActivity(intent6);

                                break;
                            case 7:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent7 = new Intent(getApplicationContext(), twoActivity.class);
                                intent7.putExtra("key", 7);

                                startActivity(intent7);

                                break;
                            case 8:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent8 = new Intent(getApplicationContext(), twoActivity.class);
                                intent8.putExtra("key", 8);

                                startActivity(intent8);

                                break;
                            case 9:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent9 = new Intent(getApplicationContext(), twoActivity.class);
                                intent9.putExtra("key", 9);

                                startActivity(intent9);

                                break;
                            case 10:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent10 = new Intent(getApplicationContext(), twoActivity.class);
                                intent10.putExtra("key", 10);

                                startActivity(intent10);

                                break;
                            case 11:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent11 = new Intent(getApplicationContext(), twoActivity.class);
                                intent11.putExtra("key", 11);

                                startActivity(intent11);

                                break;

                            case 12:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }

                                Intent intent12 = new Intent(getApplicationContext(), twoActivity.class);
                                intent12.putExtra("key", 12);

                                startActivity(intent12);



                                break;
                            case 13:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent13 = new Intent(getApplicationContext(), twoActivity.class);
                                intent13.putExtra("key", 13);

                                startActivity(intent13);

                                break;
                            case 14:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent14 = new Intent(getApplicationContext(), twoActivity.class);
                                intent14.putExtra("key", 14);

                                startActivity(intent14);

                                break;
                            case 15:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent15 = new Intent(getApplicationContext(), twoActivity.class);
                                intent15.putExtra("key", 15);

                                startActivity(intent15);

                                break;
                            case 16:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent16 = new Intent(getApplicationContext(), twoActivity.class);
                                intent16.putExtra("key", 16);

                                startActivity(intent16);

                                break;
                            case 17:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent17 = new Intent(getApplicationContext(), twoActivity.class);
                                intent17.putExtra("key", 17);

                                startActivity(intent17);

                                break;
                            case 18:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent18 = new Intent(getApplicationContext(), twoActivity.class);
                                intent18.putExtra("key", 18);

                                startActivity(intent18);

                                break;
                            case 19:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent19 = new Intent(getApplicationContext(), twoActivity.class);
                                intent19.putExtra("key", 19);

                                startActivity(intent19);

                                break;
                            case 20:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent20 = new Intent(getApplicationContext(), twoActivity.class);
                                intent20.putExtra("key", 20);

                                startActivity(intent20);

                                break;
                            case 21:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent21 = new Intent(getApplicationContext(), twoActivity.class);
                                intent21.putExtra("key", 21);

                                startActivity(intent21);

                                break;
                            case 22:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent22 = new Intent(getApplicationContext(), twoActivity.class);
                                intent22.putExtra("key", 22);

                                startActivity(intent22);

                                break;
                            case 23:
                                // Builds a plain-text ACTION_SEND with a subject and a store link
                                // built from the package id string. createChooser makes the system
                                // show an app picker every time instead of using a default
                                // handler.
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                // With this flag, the share target's activity is cleared from the
                                // task when the task is reset from the launcher.
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "हिन्दू मन्त्र संग्रह Hindu Mantra Collection");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "हमारे पास हिन्दू मन्त्र का संग्रह है. अभी डाउनलोड करने के लिए लिंक पर क्लिक करें! " + "https://play.google.com/store/apps/details?id="
                                        + "com.examplesoft.MantraPoojaBook");
                                startActivity(Intent.createChooser(sendIntent, "Share link!"));


                                break;

                            case 24:
                                if (rate == 0) {
                                    rate = 1;
                                } else if (rate == 1) {
                                    rate = 2;
                                }
                                Intent intent24 = new Intent(getApplicationContext(), GiftsAndOffers.class);

                                startActivity(intent24);

                                break;
                            case 25:
                                // ACTION_SENDTO with a bare "mailto:" URI lets only email handlers
                                // resolve it. The subject and body include the app_name string
                                // resource.
                                Intent intent25 = new Intent(Intent.ACTION_SENDTO);
                                intent25.setData(Uri.parse("mailto:")); // only email apps should handle this
                                intent25.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@examplesoft.example"});
                                intent25.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: "+getResources().getString(R.string.app_name));
                                intent25.putExtra(Intent.EXTRA_TEXT, "Dear examplesoft.example Technical Support\nI downloaded your App "+getResources().getString(R.string.app_name)+" and I have following Query:\n\n");
                                // If no activity can take the intent, the exception is caught so
                                // the tap does nothing instead of crashing.
                                try {
                                    startActivity(Intent.createChooser(intent25, "Send mail..."));
                                } catch (ActivityNotFoundException ex) {
                                    // no email client installed; ignore
                                }
                                break;
                        }
                        return false;

                    }

                }));
        // Uses the check value read above. Once ads are bought, no interstitial is requested, so
        // mInterstitialAd stays null.
        if(check)
            loadAd();
    }
    @Override
    public void onStart() {
        // Runs each time the activity becomes visible. It also assigns sharedPreferencesStopAd,
        // which the billing callbacks write through, so those callbacks rely on onStart having run
        // first. That holds because the purchase flow is launched from the visible screen.
        super.onStart();

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);

        // Restore preferences

        check = sharedPreferencesStopAd.getBoolean("check",true);

        // For example, with ads bought (check false), exitno is 2 whatever the network state. With
        // ads on but no active network, it is also 2.
        if (check && isNetworkConnected()) {
            exitno = 0;
        } else {
            exitno = 2;
        }

    }
    /**
     * Registers this activity as the PurchasesUpdatedListener, so purchase results arrive in
     * onPurchasesUpdated. enablePendingPurchases lets the client accept purchases that complete
     * later. Only an OK setup result goes on to load the product details. Any other result leaves
     * the stop-ads image inert.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(MainActivity.this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready.
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getSkus().contains(ITEM_SKU)) {
                    purchased = true;
                }
            }
            // The check guard means the preference is written only once. The static is set after
            // the stored value so that both agree.
            if (purchased && check) {

                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                // Apply the edits!
                editor.apply();

                check = false;
            }
            // Any OK result with a list restarts the activity, even if no matching purchase was
            // found. The new instance rereads check in onCreate, so it skips loadAd when ads were
            // just bought.
            finish();
            startActivity(getIntent());
            // Purchases are handed over even after finish(). The consume callbacks still write
            // through this instance's preferences field and the shared static flag.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item was bought before, so turn the ads off.
            if (check) {

                // No restart happens here. Because onBackPressed reads the static flag, the next
                // back press goes straight to the exit dialog, while an ad loaded earlier stays
                // unused.
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                // Apply the edits!
                editor.apply();

                check = false;
            }
        }
    }

    /**
     * Consumes a completed purchase so the product can be bought again. Ad removal is kept by the
     * "payment" preference, not by ownership of the product. Purchases in any other state, such as
     * PENDING, are skipped.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consume the purchase; ads are turned off once that succeeds.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Handle the success of the consume operation.
                        if (check) {

                            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                            editor.putBoolean("check", false);
                            // Apply the edits!
                            editor.apply();

                            check = false;
                        }
                    }
                }
            };

            // Consumption is asynchronous. The listener above runs later with the result and
            // touches only the stored flag and the static check.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Asks Play for details of the single in-app product. When the query succeeds, it replaces the
     * stop-ads image's empty click listener with one that launches the purchase flow for the first
     * returned entry. If the query fails, the image keeps doing nothing.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);


        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                            image_stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // An empty details list makes get(0) throw. The catch swallows
                                    // that and any launch error, so the tap then does nothing. A
                                    // successful launch reports its outcome later through
                                    // onPurchasesUpdated, not through the returned code.
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();

                                        int responseCode = mBillingClient.launchBillingFlow(MainActivity.this, flowParams).getResponseCode();

                                    } catch (Exception e) {
                                    }



                                }
                            });
                        }
                    }
                });
    }



    /**
     * Returns true when the system reports any active default network and false when
     * getActiveNetworkInfo returns null. It does not check whether that network actually has
     * connectivity.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
    @Override
    public void onBackPressed() {

        // With ads on, back shows the interstitial; its dismissal or failure opens the exit dialog. With
        // ads off, back opens the dialog directly. Either way the activity is not finished until
        // the user confirms.
        if(check)
            showInterstitial();
        else
            exitDialog();
    }

    /**
     * Requests one interstitial using the ad unit id from resources. On success, the ad is kept
     * and given a callback so that both dismissal and a failure to show open the exit dialog and
     * drop the reference. An interstitial can only be shown once.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                getString(R.string.interstitial_full_screen),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        exitDialog();
                                        // Dropping the used ad makes later back presses go
                                        // straight to the dialog. Nothing shown loads a new ad
                                        // until onCreate runs again.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        exitDialog();
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                };
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }



                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("MainActivity", loadAdError.getMessage());
                        // With no ad, showInterstitial falls through to the exit dialog, so back
                        // still works when loading fails.
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go straight to the exit dialog.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            exitDialog();
        }
    }

    /**
     * Builds and shows a yes/no confirmation. "yes" calls finishAffinity, which closes this
     * activity and the activities below it in the task that share its affinity; on API levels
     * below 16 the app does not close. "No" only dismisses the dialog.
     */
    private void exitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("You really want to Exit?");
        builder.setPositiveButton("yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When the user click yes button then app will close
                exitno = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    finishAffinity();



            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // if user click no then the dialog box just closes.
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Binds one row per label: text from mDataset and icon from the outer img array at the same
     * position. It is an inner class so that it can read img.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private String[] mDataset;

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder

        public class ViewHolder extends RecyclerView.ViewHolder {
            // each data item is just a string in this case
            public TextView mTextView;
            public ImageView img, pro;


            /**
             * Looks up the text and icon views once per inflated row, so that rebinding a recycled
             * row does not search the layout again.
             */
            public ViewHolder(View v) {
                super(v);

                mTextView = v.findViewById(R.id.tv);
                img = v.findViewById(R.id.img);

            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter(String[] myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {

            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom, parent, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {


            holder.mTextView.setText(mDataset[position]);
            // The icon index follows the label index, so row 23 shows the share icon and rows 24
            // and 25 show theirs.
            holder.img.setImageResource(img[position]);


        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.length;
        }
    }
    /**
     * Static counter of list taps, loaded from "rate1" in onCreate. Its value runs from 0 to 2 and
     * stays at 2 after the second tap.
     */
    static int rate;
}
