// Stand-in for com.xiaoxiang.oss.OSSConfig (the vendor's object-storage client, not served by any
// registry): which storage the app uploads to and where stored objects are read back. "upyun" is
// the default, so HttpupyunUtil's UpYun form upload (the path most screens use) runs; callers of
// HttpUpLoadUtil use PutTaskFactory directly. Both stores are the backend stand-in's storage.
package com.xiaoxiang.oss;

public class OSSConfig {

    private static final OSSConfig INSTANCE = new OSSConfig();

    public static OSSConfig getInstance() {
        return INSTANCE;
    }

    public String getOss() {
        return "upyun";
    }

    public String getOssDownlaodUrl() {
        return "http://image-cdn.example/";
    }
}
