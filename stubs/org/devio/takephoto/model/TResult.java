// Stand-in for TakePhoto (not served by the registry): only the members this app calls.
package org.devio.takephoto.model;

import java.util.List;

public class TResult {
    private final List<TImage> images;

    public TResult(List<TImage> images) {
        this.images = images;
    }

    public List<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.get(0);
    }
}
