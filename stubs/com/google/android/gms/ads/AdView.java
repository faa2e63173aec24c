// Stand-in for the Google Mobile Ads banner view, which no registry here serves. It is an empty
// View that keeps what it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	String adUnitId;
	AdSize adSize;
	AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Unlike the SDK, unset size or ID won't throw.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	// It has no refresh to pause or resume.
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		request = null;
	}
}
