package com.selvovik.co.video.videoupload;

/**
 * Parameters, results and listener of a video upload through TXUGCPublish.
 */
public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    /** The signature or the video file is missing. */
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1000;
    /** The storage refused the signature; a new one must be fetched. */
    public static final int PUBLISH_RESULT_UPLOAD_REQUEST_FAILED = 1001;
    public static final int PUBLISH_RESULT_UPLOAD_VIDEO_FAILED = 1003;
    public static final int PUBLISH_RESULT_UPLOAD_COVER_FAILED = 1004;

    public static class TXPublishParam {
        /** The upload signature the backend hands out. */
        public String signature;
        public String videoPath;
        /** Optional cover image. */
        public String coverPath;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
