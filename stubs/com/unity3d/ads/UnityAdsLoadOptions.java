// Stand-in for Unity Ads' UnityAdsLoadOptions (no options are set by the app).
package com.unity3d.ads;

public class UnityAdsLoadOptions {
}
