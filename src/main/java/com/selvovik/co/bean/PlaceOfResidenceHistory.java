/*
 * Records one saved place of residence: its uid, coordinates, address text, creation time, and
 * attached images and videos. Each value is a String or a list, and its getter and setter pass it
 * through unchanged. toString prints every field, including both lists.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

public class PlaceOfResidenceHistory implements Serializable {

    private String uid;
    /**
     * The coordinates are stored as strings, so a caller must parse them before doing arithmetic
     * and must handle null or non-numeric text.
     */
    private String coord_x;
    private String coord_y;
    private String address_detail;
    private String full_text;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String create_time;
    /**
     * Both lists are stored by reference and may be null. toString prints them through each
     * element's own toString.
     */
    private List<ImageListBean> image_list;
    private List<VideoListBean> videos;

    @Override
    public String toString() {
        return "PlaceOfResidenceHistory{" +
                "uid='" + uid + '\'' +
                ", coord_x='" + coord_x + '\'' +
                ", coord_y='" + coord_y + '\'' +
                ", address_detail='" + address_detail + '\'' +
                ", full_text='" + full_text + '\'' +
                ", create_time='" + create_time + '\'' +
                ", image_list=" + image_list +
                ", videos=" + videos +
                '}';
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(String coord_x) {
        this.coord_x = coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(String coord_y) {
        this.coord_y = coord_y;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getFull_text() {
        return full_text;
    }

    public void setFull_text(String full_text) {
        this.full_text = full_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<VideoListBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoListBean> videos) {
        this.videos = videos;
    }

}
