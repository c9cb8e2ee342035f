// Stand-in for youth Banner 1.4 (not served by the registry): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Dots under the images, one per image, the current one filled. */
    public static final int CIRCLE_INDICATOR = 1;
}
