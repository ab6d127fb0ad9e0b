package com.pelviza.androiddev.cropimages.ui.modules.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.di.components.ApplicationComponent;
import com.pelviza.androiddev.cropimages.di.components.DaggerApplicationComponent;
import com.pelviza.androiddev.cropimages.utils.AdsHelper;

/**
 * The start: holds the container every screen's fragment goes in, and opens the home screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Built once for the whole app; fragments restored by super.onCreate already ask for it, so it
     * is built on first use.
     */
    private static ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent() {
        // Built once; it then lives in the static for the rest of the process.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.create();
        }
        return applicationComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getApplicationComponent().inject(this);
        // Every third save or share reads AdsHelper.interstitialAd.
        AdsHelper.initInterstitialAd(this);
        // On restore, the fragment manager has already put the screens back. Adding the home
        // screen again would stack a second one over them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MainFragment.newInstance())
                    .commit();
        }
    }
}
