// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain placeholder ads.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int mWidthDp, mHeightDp;

	AdSize(final int pWidthDp, final int pHeightDp) {
		this.mWidthDp = pWidthDp;
		this.mHeightDp = pHeightDp;
	}
}
