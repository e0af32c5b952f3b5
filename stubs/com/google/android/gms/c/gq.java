/*
 * Stand-in for the Google Mobile Ads SDK's block step type, which this build cannot have. gt, gw
 * and hb implement it.
 */
package com.google.android.gms.c;

interface gq {
	void a(byte[] input, byte[] output);
}
