// Stand-in for TakePhoto (not served by the registry): only the members this app calls.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

public class CompressConfig {
    private final LubanOptions options;

    private CompressConfig(LubanOptions options) {
        this.options = options;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    /** At most 1200 x 1200 px and 100 KB. */
    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig(new LubanOptions.Builder().setMaxWidth(1200).setMaxHeight(1200).setMaxSize(100 * 1024).create());
    }

    public LubanOptions getLubanOptions() {
        return options;
    }
}
