/*
 * Robolectric tests for the Android launcher, checking its ad flow, toasts and network check. Each
 * test first resets the static ad flags in ast and Starting.adService, then builds a fresh
 * activity, so no state carries over from an earlier test. Tests that need to watch the ads swap
 * the launcher's private ad fields for spies or mocks through reflection.
 */
package pack.Guessongfern2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import pack.framework.Starting;
import pritatec.ast;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	AndroidLauncher launcher;

	@Before
	public void setUp() {
		// These flags are static and shared with the game, so they must be reset before the
		// activity starts; starting it sets isandroid and adService again, which the first test
		// relies on.
		ast.isandroid = false;
		ast.adsblack = ast.adshowing = ast.adsvclose = false;
		ast.adscancelreward = true;
		ast.adscount = 0;
		Starting.adService = null;
		// setup() runs the activity through its lifecycle, so the launcher is fully started before
		// any test calls it.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startMarksAndroidAndHandsTheLauncherToTheGame() {
		assertEquals("pack.Guessongfern2", launcher.getPackageName());
		assertTrue(ast.isandroid);
		assertSame(launcher, Starting.adService);
	}

	@Test
	public void toastshortShowsItsText() {
		launcher.toastshort("Next version");
		// Runs queued main-looper work so the toast exists before its text is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("Next version", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyThirdShowadsokShowsTheInterstitial() {
		// A spy keeps the real interstitial's behaviour, so it still reports itself loaded while
		// show and loadAd calls are recorded.
		InterstitialAd ad = spy((InterstitialAd) ReflectionHelpers.getField(launcher, "mInterstitialAd"));
		ReflectionHelpers.setField(launcher, "mInterstitialAd", ad);
		// adscount starts at 0 from setUp, so the first two calls only clear the overlay flags and
		// the third is the one that shows the interstitial; every call clears adsblack and
		// adshowing.
		for (int i = 1; i <= 3; i++) {
			ast.adsblack = ast.adshowing = true;
			if (i == 3)
				verify(ad, never()).show();
			launcher.showadsok();
			assertFalse(ast.adsblack);
			assertFalse(ast.adshowing);
		}
		verify(ad).show();
		// After showing, one new load is requested, and the ad reports loaded again.
		verify(ad).loadAd(any());
		assertTrue(ad.isLoaded());
	}

	@Test
	public void rewardVideoRewardsAndCloses() {
		// A reward from the video resets the count from 5 to 0, clears the cancel flag and the
		// overlay, and sets adsvclose.
		ast.adscount = 5;
		ast.adsblack = ast.adshowing = true;
		launcher.showadsokrewardvideo();
		assertEquals(0, ast.adscount);
		assertFalse(ast.adscancelreward);
		assertFalse(ast.adsblack);
		assertFalse(ast.adshowing);
		assertTrue(ast.adsvclose);
	}

	@Test
	public void adsWhoseLoadFailedAreLoadedAgainWhenAskedFor() {
		RewardedVideoAd video = mock(RewardedVideoAd.class);
		InterstitialAd interstitial = mock(InterstitialAd.class);
		ReflectionHelpers.setField(launcher, "mRewardedVideoAd", video);
		ReflectionHelpers.setField(launcher, "mInterstitialAd", interstitial);
		// After a failed video load, asking for the video requests a new load instead, and the
		// overlay flags are still cleared.
		launcher.onRewardedVideoAdFailedToLoad(2);
		ast.adsblack = ast.adshowing = true;
		launcher.showadsokrewardvideo();
		verify(video).loadAd(any(), any());
		assertFalse(ast.adsblack);
		assertFalse(ast.adshowing);

		// adscount 2 puts this call on the showing turn; the mock reports not loaded, so a load is
		// expected instead of a show.
		ast.adscount = 2;
		ast.adsblack = ast.adshowing = true;
		launcher.showadsok();
		verify(interstitial).loadAd(any());
		assertFalse(ast.adsblack);
		assertFalse(ast.adshowing);
	}

	@Test
	public void connectedFollowsMobileAndWifi() {
		// connected() must be true when either the mobile or the wifi network is connected, and
		// false only when both are down.
		ConnectivityManager cm = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		setNetwork(cm, ConnectivityManager.TYPE_MOBILE, false);
		setNetwork(cm, ConnectivityManager.TYPE_WIFI, false);
		assertFalse(launcher.connected());
		setNetwork(cm, ConnectivityManager.TYPE_WIFI, true);
		assertTrue(launcher.connected());
		setNetwork(cm, ConnectivityManager.TYPE_WIFI, false);
		setNetwork(cm, ConnectivityManager.TYPE_MOBILE, true);
		assertTrue(launcher.connected());
	}

	void setNetwork(ConnectivityManager cm, int type, boolean connected) {
		// Builds network info whose detailed and plain states agree, marked available with subtype
		// 0, and installs it for the given type.
		shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}
}
