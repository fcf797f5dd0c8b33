/*
 * Holds three finger image paths as one object whose fields Gson writes and reads under the keys
 * finger_1, finger_2 and finger_3, and converts them to and from a three-element list.
 */
package com.selvovik.co.db;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FingerInfoWrapper {
    @SerializedName("finger_1")
    String finger1Path;
    @SerializedName("finger_2")
    String finger2Path;
    @SerializedName("finger_3")
    String finger3Path;

    public FingerInfoWrapper(List<String> fingerImageList) {
        // The assert runs only when assertions are enabled; otherwise a shorter list fails on get
        // with IndexOutOfBoundsException and entries past the third are ignored.
        assert fingerImageList.size() == 3;
        finger1Path = fingerImageList.get(0);
        finger2Path = fingerImageList.get(1);
        finger3Path = fingerImageList.get(2);
    }

    public String getFingerImagePath1() {return finger1Path;}

    public void setFingerImagePath1(String imagePath) {finger1Path = imagePath;}

    public String getFingerImagePath2() {return finger2Path;}

    public void setFingerImagePath2(String imagePath) {finger2Path = imagePath;}

    public String getFingerImagePath3() {return finger3Path;}

    public void setFingerImagePath3(String imagePath) {finger3Path = imagePath;}

    public List<String> getFingerImageList() {
        // A new list is built on each call, so changing it leaves the fields untouched; the order
        // is finger 1, 2, 3.
        List<String> fingerImages = new ArrayList<>();
        fingerImages.add(finger1Path);
        fingerImages.add(finger2Path);
        fingerImages.add(finger3Path);

        return fingerImages;
    }
}
