// Stand-in for TakePhoto (not served by the registry): only the members this app calls.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean correctImage;

    /** Whether a photo is turned upright from its EXIF orientation. */
    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
