// Stand-in for Google Mobile Ads' RewardItem: the reward a watched video earns. The app reads
// nothing from it; the reward is that onRewarded is called.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    RewardItem() {
    }
}
