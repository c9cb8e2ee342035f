// Stand-in for PictureSelector 2 (not served by the registry): only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * One picked or listed file. This app's fork also carries the upload hash, the cover hash of a
 * video, and on a video's first-frame image the path of that frame.
 */
public class LocalMedia {
    private String path;
    private String compressPath;
    private long duration;
    private int mimeType;
    private String pictureType;
    private String hash;
    private String cover;
    private String coverPath;

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public LocalMedia(String path, long duration, String hash, String pictureType) {
        this(path, duration, 0, pictureType);
        this.hash = hash;
    }

    public LocalMedia(String path, long duration, String hash, String cover, String pictureType) {
        this(path, duration, hash, pictureType);
        this.cover = cover;
    }

    public String getPath() {
        return path;
    }

    /**
     * Nothing here sets compressPath, so this always returns null. In PictureSelector it holds the
     * compressed copy when compression is on.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
