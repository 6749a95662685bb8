package com.auto.unlimitedlikes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Third screen. It plays a GIF and, after SecondAPP ms, shows a dialog whose OK leads to
 * ScreenForth.
 */
public class ScreenThered extends AppCompatActivity {

    private ImageView appsgif;
    Handler handler = new Handler();
    /**
     * 5500 ms, later than the 3000 ms interstitial timer, so the ad can appear before the dialog.
     */
    private int SecondAPP = 5500;
    //--------Alert Dialog-----------//
    AlertDialog alertDialog;
    //----------------------InnerTitialAds-----------------------//
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thered);
        requestForBannerAd();
        requestForFullAd();

        appsgif = (ImageView) findViewById(R.id.appsgif);
        // asGif() decodes the drawable as an animation. DiskCacheStrategy.SOURCE caches the
        // original data rather than resized results.
        Glide.with(this)
                .load(R.drawable.favebuttonone)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(appsgif);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogBox();
            }
        },SecondAPP);

        // This local handler shadows the field. Both post to the main thread, so either one runs
        // the callback there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        },3000);

    }
    //----------------Dailoag----------------------//
    private void DialogBox() {
        alertDialog = new AlertDialog.Builder(ScreenThered.this).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage("Complite.....");
        // The dialog cannot be cancelled, so OK is the only way forward to ScreenForth.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.ic_application_logo);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                startActivity(new Intent(ScreenThered.this,ScreenForth.class));
                finish();
            }
        });
        alertDialog.show();
    }
    /**
     * This layout has only two banners, so activity_thered needs adView1 and adView2.
     */
    private void requestForBannerAd() {
        MobileAds.initialize(this, getResources().getString(R.string.Banner_ADS));

        AdView adView1 = (AdView) findViewById(R.id.adView1);
        AdView adView2 = (AdView) findViewById(R.id.adView2);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView2.loadAd(adRequest);
    }

    private void requestForFullAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Inter_ADS));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity. MainActivity is started after
        // that. The dialog still waiting on the field handler is dropped first.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
        startActivity(new Intent(ScreenThered.this,MainActivity.class));
        finish();
    }
}
