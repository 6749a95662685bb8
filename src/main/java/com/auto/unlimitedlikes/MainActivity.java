package com.auto.unlimitedlikes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Entry screen. It asks for a name and passes it to ScreenOne as the "Name" extra.
 */
public class MainActivity extends AppCompatActivity {

    private TextView text;
    private EditText name;
    private Button button_clicke;
    private String StringName;
    //----------------------InnerTitialAds-----------------------//
    private InterstitialAd mInterstitialAd;
    //--------Alert Dialog-----------//
    AlertDialog alertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Both ad setups run after setContentView because they look up views with findViewById.
        // Before that call the ad views would be null.
        requestForBannerAd();
        requestForFullAd();
        Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "fonts/Sofia_Regular.otf");

        text = (TextView) findViewById(R.id.text);
        text.setTypeface(mtypeFace);

        name = (EditText) findViewById(R.id.name);
        name.setTypeface(mtypeFace);

        button_clicke = (Button) findViewById(R.id.button_clicke);
        button_clicke.setTypeface(mtypeFace);
        button_clicke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so a name made only of spaces counts as empty and shows
                // the dialog instead of moving on.
                StringName = name.getText().toString().trim();
                if (StringName.equals("")) {
                    DialogBox();
                } else {
                    Intent intent = new Intent(MainActivity.this, ScreenOne.class);
                    intent.putExtra("Name", StringName);
                    startActivity(intent);
                    // finish() drops this screen from the back stack. The other screens come back
                    // here by starting a new MainActivity.
                    finish();
                }
            }
        });
        // After 3000 ms the interstitial is shown only if it has loaded by then. Otherwise it is
        // skipped for this visit and not retried.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }, 3000);
    }

    /**
     * One shared request goes to all three banners. The layout must contain adView1, adView2 and
     * adView3, or the loadAd calls throw a NullPointerException.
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
        // Reloading after each close keeps the next isLoaded() check able to succeed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * The empty body swallows the back key, so this screen can only be left through the button.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Modal notice for an empty name. With setCancelable(false), only OK closes it.
     */
    private void DialogBox() {
        alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Enter Your Name...");
        alertDialog.setIcon(R.drawable.ic_application_logo);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
