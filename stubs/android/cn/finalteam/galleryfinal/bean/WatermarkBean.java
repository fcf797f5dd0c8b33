// Stand-in for cn.finalteam.galleryfinal.bean.WatermarkBean (the app's customised GalleryFinal,
// not served by any registry): whether the camera stamps a watermark, and the place it stamps
// (filled in by the app's PhotoLocationActivity).
package cn.finalteam.galleryfinal.bean;

import java.io.Serializable;

public class WatermarkBean implements Serializable {

    private boolean add;
    private double longitude;
    private double latitude;
    private String address;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "WatermarkBean{add=" + add + ", latitude=" + latitude + ", longitude=" + longitude + ", address=" + address + "}";
    }
}
