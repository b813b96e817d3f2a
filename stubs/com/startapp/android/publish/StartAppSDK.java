// Stand-in for the StartApp ad SDK's set-up call, which is not served by Maven Central.
// It contacts no ad server and keeps nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
