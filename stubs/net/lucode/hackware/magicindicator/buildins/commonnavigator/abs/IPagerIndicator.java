// Stand-in for MagicIndicator (not served by the registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.TextView;

/**
 * The library's interface also has onPageScrolled, onPageScrollStateChanged and
 * onPositionDataProvide, and its onPageSelected takes a page index.
 */
public interface IPagerIndicator {
    /** The title of the selected page, laid out in the same coordinates as the indicator. */
    void onPageSelected(TextView selectedTitle);
}
