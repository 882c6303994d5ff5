/*
 * Starts the libGDX game on Android and acts as its bridge for ads and toasts. On creation it sets
 * the shared ast state to Android and registers itself as Starting.adService. It then sets up the
 * ads SDK and starts loading a rewarded video and an interstitial, and only after that hands a new
 * Starting to libGDX. Game code asks for ads through showadsok and showadsokrewardvideo. Those
 * methods and the ad callbacks clear ast.adsblack and ast.adshowing once an ad closes or turns out
 * not to be ready, which ends the loading overlay that AdShow draws.
 */
package pack.Guessongfern2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import pritatec.ast;

import pack.framework.AdService;
import pack.framework.Starting;

public class AndroidLauncher extends AndroidApplication implements AdService, RewardedVideoAdListener {
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        ast.isandroid = true;
        // This is set before the Starting instance is created at the end of onCreate, so game code
        // running from then on finds this bridge.
        Starting.adService = this;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first load so that load and close callbacks from
        // that load reach this class.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Each close requests a new interstitial, so one can be ready for a later showadsok.
        // Clearing both flags ends the overlay.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                ast.adsblack = false;
                ast.adshowing = false;
            }
        });
        initialize(new Starting(), config);
    }




    @Override
    public void toastshort(final String msg) {
        // A Toast has to be shown from the Android UI thread, so the call is posted there rather
        // than run on the caller's thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }





    /**
     * Checks mobile data first and then Wi-Fi, returning true if either is connected or
     * connecting. It returns false when the connectivity service is missing or neither network is
     * up.
     */
    public boolean connected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                return true;
            }

            activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }




    @Override
    public void showadsok() {
        // adscount goes up on every call, but an interstitial is tried only when the count is a
        // multiple of three (3, 6, 9 and so on). Other calls just clear the flags, so the overlay
        // ends with no ad shown.
        ast.adscount++;
        if (ast.adscount % 3 == 0) {
            // The isLoaded check and show run on the UI thread together.
            runOnUiThread(new Runnable() {
                public void run() {
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }else{
                        // With no ad loaded (its load failed, or has not finished), another load is
                        // asked for and the flags are cleared so the overlay does not stay stuck.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        ast.adsblack = false;
                        ast.adshowing = false;
                    }
                }
            });
        } else {
            ast.adsblack = false;
            ast.adshowing = false;
        }
    }

    @Override
    public void showadsokrewardvideo() {
        if (ast.adscount % 1 == 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (mRewardedVideoAd.isLoaded()) {
                        // Resetting adscount restarts the interstitial cadence. After a video, the
                        // third following showadsok call is the next one to try an interstitial.
                        ast.adscount = 0;
                        mRewardedVideoAd.show();
                    } else {
                        // A load that failed is tried again here, as a closed video is reloaded.
                        loadRewardedVideoAd();
                        ast.adsblack = false;
                        ast.adshowing = false;
                    }
                }
            });
        } else {
            ast.adsblack = false;
            ast.adshowing = false;
        }
    }


    /**
     * The one place the rewarded ad unit is requested: at startup, after each close, and when a
     * show finds nothing loaded.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }




    /**
     * Clears the overlay flags and sets ast.adsvclose for the game to notice. It then starts
     * loading the next video, which the next showadsokrewardvideo call needs.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        ast.adsblack = false;
        ast.adshowing = false;
        ast.adsvclose = true;
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Clears adscancelreward before handing control to ast.adsrewardv.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        ast.adscancelreward = false;
        ast.adsrewardv();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
