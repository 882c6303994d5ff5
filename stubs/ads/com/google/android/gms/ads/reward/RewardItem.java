// Stand-in for the ad service's RewardItem: the reward a rewarded video grants.
package com.google.android.gms.ads.reward;

/**
 * Lacks getType, getAmount.
 */
public interface RewardItem {
}
