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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the name and reaction from ScreenOne. OK swaps them for two progress bars and opens
 * ScreenThered after Second ms.
 */
public class ScreenTwo extends AppCompatActivity {
    private TextView name,reaction;
    private String Name,Link,Reaction;
    private ProgressBar pro1,pro2;
    private Button okclicke;
    Handler handler = new Handler();
    /**
     * Delay in milliseconds between pressing OK and opening ScreenThered: 3000 = 3 s.
     */
    private int Second = 3000;
    //----------------------InnerTitialAds-----------------------//
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_two);
        requestForBannerAd();
        requestForFullAd();
        Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "fonts/Sofia_Regular.otf");
        Name = getIntent().getStringExtra("Name");
        Link = getIntent().getStringExtra("Link");
        // A missing extra gives null, which the concatenation below shows as "null" instead of
        // failing.
        Reaction = getIntent().getStringExtra("Spinner");
        name = (TextView) findViewById(R.id.name);
        reaction = (TextView) findViewById(R.id.reaction);
        name.setTypeface(mtypeFace);
        reaction.setTypeface(mtypeFace);
        name.setText("Name : " + Name);
        reaction.setText("Reaction : " + Reaction);

        pro1 = (ProgressBar) findViewById(R.id.pro1);
        pro2 = (ProgressBar) findViewById(R.id.pro2);

        okclicke = (Button) findViewById(R.id.okclicke);
        okclicke.setTypeface(mtypeFace);
        okclicke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okclicke.setEnabled(false);
                name.setVisibility(View.GONE);
                reaction.setVisibility(View.GONE);
                pro1.setVisibility(View.VISIBLE);
                pro2.setVisibility(View.VISIBLE);

                // The progress bars are time based only: nothing ends them except this delayed
                // start of ScreenThered. This uses the field handler, not the local one declared
                // below.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(ScreenTwo.this,ScreenThered.class));
                        finish();
                    }
                },Second);
            }
        });
        // This local handler shadows the field of the same name. Both post to the main thread.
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

    /**
     * activity_two must contain adView1 to adView3, or findViewById returns null here.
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
     * Back returns to a fresh MainActivity, since ScreenOne finished itself.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(ScreenTwo.this,MainActivity.class));
        finish();
    }
}
