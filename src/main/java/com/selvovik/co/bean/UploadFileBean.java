/*
 * Describes a file to upload as either a local file or an online resource, with two factory
 * methods that each set the matching path and blank the other.
 */
package com.selvovik.co.bean;

public class UploadFileBean {
    /**
     * 文件的本地绝对路径
     */
    private String fileLocalPath;

    /**
     * 上传成功后的资源的在线访问地址
     */
    private String fileOnlinePath;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 是否是在线资源
     */
    private boolean OnlineRes;

    /**
     * A plain flag set by callers; both factories start it false.
     */
    private boolean isUploading;

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileOnlinePath() {
        return fileOnlinePath;
    }

    public void setFileOnlinePath(String fileOnlinePath) {
        this.fileOnlinePath = fileOnlinePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isOnlineRes() {
        return OnlineRes;
    }

    public void setOnlineRes(boolean onlineRes) {
        OnlineRes = onlineRes;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    /**
     * Leaves fileName null and sets the online path to an empty string, not null; the given path
     * is not checked.
     */
    public static UploadFileBean createLocalEntity(String path) {
        UploadFileBean instance = new UploadFileBean();
        instance.setUploading(false);
        instance.setOnlineRes(false);
        instance.setFileLocalPath(path);
        instance.setFileOnlinePath("");
        return instance;
    }

    /**
     * Mirrors createLocalEntity: OnlineRes is true, the local path is empty, and fileName again
     * stays null.
     */
    public static UploadFileBean createOnlineEntity(String path) {
        UploadFileBean instance = new UploadFileBean();
        instance.setUploading(false);
        instance.setOnlineRes(true);
        instance.setFileLocalPath("");
        instance.setFileOnlinePath(path);
        return instance;
    }
}
