/*
 * A picture library entry whose equals and hashCode both follow uid, so hash sets and list lookups
 * treat entries with the same uid as one photo.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A photo in a client's picture library. Two entries with the same uid are the same photo.
 */
public class PictureLib implements Serializable {
    private String uid;
    private String user_id;
    private String img_path;
    private String orientation;
    private int image_source;
    private String imageLocalPath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With a null uid, an entry equals only itself, because the identity check above is then
        // its only way to return true.
        if (!(o instanceof PictureLib) || uid == null) return false;
        return uid.equals(((PictureLib) o).uid);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when uid is null, which stays consistent with equals
        // treating such an object as unique.
        return uid != null ? uid.hashCode() : System.identityHashCode(this);
    }

    public String getUid() {
        return uid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getImage_source() {
        return image_source;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }
}
