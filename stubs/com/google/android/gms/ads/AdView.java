// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain placeholder ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Once loaded, a plain grey strip of its AdSize. */
public class AdView extends View {
	private AdSize mAdSize;
	private boolean mLoaded;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = true;
		this.setBackgroundColor(Color.GRAY);
		this.requestLayout();
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		if (this.mLoaded) {
			this.setMeasuredDimension(Math.round(this.mAdSize.mWidthDp * density), Math.round(this.mAdSize.mHeightDp * density));
		} else {
			this.setMeasuredDimension(0, 0);
		}
	}
}
