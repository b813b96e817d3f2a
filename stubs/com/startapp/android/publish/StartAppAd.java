// Stand-in for the StartApp ad SDK's interstitial ad, which is not served by Maven Central.
// It shows nothing and never blocks a screen; it only lets the app's ad calls run.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
