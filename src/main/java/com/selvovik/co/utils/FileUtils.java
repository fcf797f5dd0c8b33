/*
 * Resolves storage locations for the app and reads local files. init takes the root from
 * getRootPath, derives root/operator and its files subdirectory, creates both, and caches all
 * three paths in static fields. getFileDir reads one of those fields, so it returns null until
 * init has run. getInputStream copies a whole file into memory, filePath builds a separate save
 * location ending in Member/, and isPicturePath classifies a path by its extension.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * These three paths are static state shared by every caller, and only init sets them.
     */
    private static String mRootDir;
    private static String mAppRootDir;
    private static String mFileDir;
    private static String APP_DIR_NAME = "operator";
    private static String FILE_DIR_NAME = "files";

    public static void init() {
        mRootDir = getRootPath();
        // An empty root sets all three paths to "" and creates no directories, so getFileDir then
        // returns "" rather than null.
        if (mRootDir == null || "".equals(mRootDir)) {
            mRootDir = "";
            mAppRootDir = "";
            mFileDir = "";
            return;
        }
        // Example: a root of "/sdcard" gives "/sdcard/operator" and "/sdcard/operator/files".
        mAppRootDir = mRootDir + "/" + APP_DIR_NAME;
        mFileDir = mAppRootDir + "/" + FILE_DIR_NAME;
        File appRootDir = new File(mAppRootDir);
        if (!appRootDir.exists()) {
            appRootDir.mkdirs();
        }
        File fileDir = new File(mAppRootDir + "/" + FILE_DIR_NAME);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }

    public static String getFileDir() {
        return mFileDir;
    }

    public static String getRootPath() {
        String rootDir = "";
        // Mounted external storage is used first; otherwise "/data" is appended to the data
        // directory, so "/data" becomes "/data/data".
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (sdCardExist) {
            rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            rootDir = Environment.getDataDirectory().getAbsolutePath() + "/data";
        }
        return rootDir;
    }

    /**
     * Returns an in-memory copy of the whole file, or null when the file cannot be opened or a
     * read fails. An open failure returns null without logging anything.
     */
    public static InputStream getInputStream(String file_path) {
        File file;
        file = new File(file_path);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (Exception e) {
        }
        if (fileInputStream != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            InputStream input = null;
            try {
                // Reads in 1024-byte chunks until read returns -1. Writing only n bytes keeps a
                // short final chunk free of stale buffer bytes.
                while (-1 != (n = fileInputStream.read(buffer))) {
                    output.write(buffer, 0, n);
                }
                byte[] data = output.toByteArray();
                input = new ByteArrayInputStream(data);
                return input;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The finally block runs after the return value has been chosen. Closing a
                // ByteArrayInputStream has no effect in java.io, so the returned stream can still
                // be read.
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return null;
        }

    }


    //Bitmap保存存储的位置
    public static String filePath(Context context) {
        String file = "";
        //  判断sd卡是否可用
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStorageDirectory().getAbsolutePath();//内部存储根目录
        } else {
            file = context.getFilesDir().getAbsolutePath();//data/data/包名/files目录
        }
        // The result ends with a separator, so "/sdcard" becomes "/sdcard/Member/" and callers can
        // append a file name directly.
        file += File.separator + "Member" + File.separator;
        return file;
    }

    //判断路径是否为图片
    public static boolean isPicturePath(String path) {
        boolean result = false;
        // Takes the text after the last dot and lowercases it. With no dot, lastIndexOf gives -1
        // and the whole path is compared, so "photo.JPG" yields "jpg" and "readme" yields
        // "readme".
        String imgFileType = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        if (imgFileType.equals("jpg") || imgFileType.equals("png") || imgFileType.equals("gif") || imgFileType.equals("jpeg") || imgFileType.equals("bmp")) {
            result = true;
        }
        return result;
    }

}
