// Stand-in for the ad-mediation SDK's reward: no ad service is rebuilt here.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
