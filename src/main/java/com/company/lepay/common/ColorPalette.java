/*
 * Holds three fixed color tables as interface constants: twelve ColorDrawable instances, ten more
 * ColorDrawable instances, and ten plain color ints.
 */
package com.company.lepay.common;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public interface ColorPalette {

	/**
	 * Each entry is a single Drawable instance, so every reader of an index gets the same shared
	 * object, not a new one.
	 */
	Drawable[] solidDrawables = new Drawable[] {
			new ColorDrawable(-365157), new ColorDrawable(-10559750),
			new ColorDrawable(-11417876), new ColorDrawable(-19365),
			new ColorDrawable(-11408212), new ColorDrawable(-1149229),
			new ColorDrawable(-11408175), new ColorDrawable(-10817155),
			new ColorDrawable(-5706663), new ColorDrawable(-2918674),
			new ColorDrawable(-629591), new ColorDrawable(-396462) };

	Drawable[] lightDrawables = new Drawable[] { new ColorDrawable(-4884),
			new ColorDrawable(-5635), new ColorDrawable(-1966095),
			new ColorDrawable(-9253), new ColorDrawable(-2621483),
			new ColorDrawable(-2623), new ColorDrawable(-2883587),
			new ColorDrawable(-1556), new ColorDrawable(-5416),
			new ColorDrawable(-1710081), };

	int[] colors = new int[] { -4707491, -6858863, -14579624, -5162134,
			-12216767, -6722775, -14647943, -6326995, -5084885,
			-14259063 };
}
