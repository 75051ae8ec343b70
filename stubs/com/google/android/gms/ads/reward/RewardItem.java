// Stand-in for the mobile ads library's RewardItem, which can't be had here: no rewarded ad ever
// plays, so no reward is ever handed out.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
