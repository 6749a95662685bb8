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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Second screen. It takes the "Name" extra plus a link and a reaction, and forwards all three to
 * ScreenTwo.
 */
public class ScreenOne extends AppCompatActivity {

    private TextView yourname;
    private Spinner spin;
    private EditText link;
    private String Name,StringLink,SelectedText;
    private Button button_clicke;
    //----------------------InnerTitialAds-----------------------//
    private InterstitialAd mInterstitialAd;
    /**
     * Index 0 is the placeholder that the click handler refuses. The spinner position indexes
     * straight into this array, so the adapter must be built from this same array.
     */
    String[] reactions = {"Select Reaction", "Like","LOVE","Haha","Wow","Sad","Angry"};
    //--------Alert Dialog-----------//
    AlertDialog alertDialog,EditalertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_one);
        requestForBannerAd();
        requestForFullAd();
        Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "fonts/Sofia_Regular.otf");
        // getStringExtra gives null when "Name" is missing, and toUpperCase below would then
        // throw. MainActivity always puts a non-empty trimmed name.
        Name = getIntent().getStringExtra("Name");

        yourname = (TextView) findViewById(R.id.yourname);
        // The uppercased value is also what gets forwarded to ScreenTwo.
        Name = Name.toUpperCase();
        yourname.setText(Name);
        yourname.setTypeface(mtypeFace);


        link = (EditText) findViewById(R.id.link);
        link.setTypeface(mtypeFace);

        spin = (Spinner) findViewById(R.id.spinner);
        // The spinner normally reports its initial selection, position 0, after layout. That is
        // what gives SelectedText a value before the button is first pressed.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedText = reactions[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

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
        // Creating adapter for spinner
        ArrayAdapter adapter = new ArrayAdapter(this,R.layout.apps_spinner_item,reactions);
        adapter.setDropDownViewResource(R.layout.apps_spinner_item);

        spin.setAdapter(adapter);

        button_clicke = (Button) findViewById(R.id.button_clicke);
        button_clicke.setTypeface(mtypeFace);
        button_clicke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringLink = link.getText().toString().trim();
                // The link is checked first, so an empty link shows EditTextBox even when no
                // reaction is chosen. Only one dialog appears per click.
                if(StringLink.equals(""))
                {
                    EditTextBox();
                }
                else if (SelectedText.matches("Select Reaction"))
                {
                    SpinnerBox();
                }
                else
                {
                    // The keys "Name", "Link" and "Spinner" must match the ones ScreenTwo reads.
                    Intent intent = new Intent(ScreenOne.this,ScreenTwo.class);
                    intent.putExtra("Name",Name);
                    intent.putExtra("Link",StringLink);
                    intent.putExtra("Spinner",SelectedText);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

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
     * Each dialog has its own field, so each OK dismisses the dialog it belongs to.
     */
    private void SpinnerBox()
    {
        alertDialog = new AlertDialog.Builder(ScreenOne.this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Select Reaction....");
        alertDialog.setIcon(R.drawable.ic_application_logo);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    private void EditTextBox()
    {
        EditalertDialog = new AlertDialog.Builder(ScreenOne.this).create();
        EditalertDialog.setTitle("Alert");
        EditalertDialog.setCancelable(false);
        EditalertDialog.setMessage("Enter Link...");
        EditalertDialog.setIcon(R.drawable.ic_application_logo);
        EditalertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                EditalertDialog.dismiss();
            }
        });
        EditalertDialog.show();
    }

    /**
     * Back starts a fresh MainActivity because MainActivity finished itself before this screen
     * opened.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ScreenOne.this,MainActivity.class));
        finish();
    }
}
