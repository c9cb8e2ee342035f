// Stand-in for TakePhoto (not served by the registry): only the members this app calls.
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy, or the original file when compression was off. */
    public String getCompressPath() {
        return compressPath;
    }
}
