/*
 * Stand-in for the Google Mobile Ads SDK's ad size, which this build cannot have: a width and a
 * height in dp (-1 for full width, -2 for auto height) and a name.
 */
package com.google.android.gms.ads;

public final class AdSize {
	private final int width;
	private final int height;
	private final String name;

	AdSize(int width, int height, String name) {
		this.width = width;
		this.height = height;
		this.name = name;
	}

	/** The height in dp. */
	public int getHeight() {
		return height;
	}

	/** The width in dp. */
	public int getWidth() {
		return width;
	}

	@Override
	public String toString() {
		return name;
	}
}
