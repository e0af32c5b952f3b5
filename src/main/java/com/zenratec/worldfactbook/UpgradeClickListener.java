package com.zenratec.worldfactbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Open the paid version's page in the store app when the upgrade button is clicked.
 */
class UpgradeClickListener implements View.OnClickListener {
	static final String PRO_PAGE = "market://details?id=com.zenratec.worldfactbookpro";

	final ProUpgrade upgrade;

	UpgradeClickListener(ProUpgrade activity) {
		this.upgrade = activity;
	}

	@Override
	public void onClick(View v) {
		upgrade.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRO_PAGE)));
	}
}
