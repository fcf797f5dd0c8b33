// Stand-in for cn.finalteam.galleryfinal.model.PhotoInfo (GalleryFinal, not served by any
// registry): one chosen or taken photo, its file and its EXIF rotation in degrees.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private String photoPath;
    private String orientation;

    public PhotoInfo(String photoPath, String orientation) {
        this.photoPath = photoPath;
        this.orientation = orientation;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /** Degrees the image must be turned to stand upright: "0", "90", "180" or "270". */
    public String getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        return "PhotoInfo{" + photoPath + ", " + orientation + "}";
    }
}
