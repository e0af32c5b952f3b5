/*
 * Stand-in for the Google Mobile Ads SDK's block step type, which this build cannot have.
 * BitsliceRound, StateMixer, FieldUpdateRound, BitsliceMixStep and BitwiseMixRound implement it.
 */
package com.google.android.gms.c;

interface BlockTransform {
	void apply(byte[] input, byte[] output);
}
