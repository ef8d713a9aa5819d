// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain placeholder ads.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Ready as soon as loadAd() is called; show() shows it once as a plain full-screen dialog, which Back closes. */
public class InterstitialAd {
	private final Context mContext;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
		this.mContext = pContext;
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		if (!this.mLoaded) {
			return;
		}
		this.mLoaded = false;
		final TextView textView = new TextView(this.mContext);
		textView.setText("Ad");
		textView.setGravity(Gravity.CENTER);
		final Dialog dialog = new Dialog(this.mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(textView);
		dialog.show();
	}
}
