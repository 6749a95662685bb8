package com.auto.unlimitedlikes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Last screen. It shows pro for AppSecond ms, then swaps to data, and its button returns to
 * MainActivity.
 */
public class ScreenForth extends AppCompatActivity {

    private LinearLayout pro,data;
    private Button complite;
    private TextView text1,text2;
    Handler handlermove = new Handler();
    /**
     * Delay in milliseconds before pro is hidden and data shown: 4000 = 4 s.
     */
    private int AppSecond = 4000;
    //----------------------InnerTitialAds-----------------------//
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forth);
        requestForBannerAd();
        requestForFullAd();
        Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "fonts/Sofia_Regular.otf");

        pro = (LinearLayout) findViewById(R.id.pro);
        data = (LinearLayout) findViewById(R.id.data);

        text1 = (TextView) findViewById(R.id.text1);
        text1.setTypeface(mtypeFace);

        text2 = (TextView) findViewById(R.id.text2);
        text2.setTypeface(mtypeFace);


        // The swap is purely time based. Nothing else in this screen changes the visibility of pro
        // or data.
        handlermove.postDelayed(new Runnable() {

            @Override


            public void run() {
                pro.setVisibility(View.GONE);
                data.setVisibility(View.VISIBLE);
            }
        },AppSecond);



        complite = (Button)findViewById(R.id.complite);
        complite.setTypeface(mtypeFace);
        complite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new MainActivity instead of going back, because the earlier screens
                // already finished themselves.
                startActivity(new Intent(ScreenForth.this,MainActivity.class));
                finish();
            }
        });
        Handler handler = new Handler();
        // At 3000 ms this fires before the 4000 ms swap, so the ad can appear while pro is still
        // showing.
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

    /**
     * activity_forth must contain adView1 to adView3, or findViewById returns null here.
     */
    private void requestForBannerAd() {
        MobileAds.initialize(this, getResources().getString(R.string.Banner_ADS));

        AdView adView1 = (AdView) findViewById(R.id.adView1);
        AdView adView2 = (AdView) findViewById(R.id.adView2);
        AdView adView3 = (AdView) findViewById(R.id.adView3);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView2.loadAd(adRequest);
        adView3.loadAd(adRequest);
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
    /**
     * Back also starts a fresh MainActivity and closes this screen, since nothing in between is
     * left on the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ScreenForth.this,MainActivity.class));
        finish();
    }

}
