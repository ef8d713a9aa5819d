// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain placeholder ads.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/** With no network every device is served the same placeholder. */
		public Builder addTestDevice(final String pDeviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
