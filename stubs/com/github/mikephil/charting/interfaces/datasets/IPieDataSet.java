// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** The type under which charts and their data hold this kind of data set. */
public interface IPieDataSet {
}
