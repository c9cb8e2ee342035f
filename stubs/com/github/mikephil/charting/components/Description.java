// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description label; this app only switches it off, and no text is drawn. */
public class Description extends ComponentBase {
}
