// Stand-in for Google Play services' interstitial ad type, which the app only declares a field of.
package com.google.android.gms.ads;

public class InterstitialAd {
}
