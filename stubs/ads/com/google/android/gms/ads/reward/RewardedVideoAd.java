// Stand-in for the ad service's RewardedVideoAd: loading always succeeds at once, and show()
// grants the reward and closes the video straight away, telling the listener.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
		listener = rewardedVideoAdListener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		listener.onRewarded(new RewardItem() {
		});
		listener.onRewardedVideoAdClosed();
	}
}
