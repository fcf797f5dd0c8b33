/*
 * Holds the database name and version and builds the content URI for the User endpoint under the
 * file provider authority.
 */
package com.selvovik.co.db;

import android.net.Uri;

public class MyDatabase {

    public static final String BASE_CONTENT_URI = "content://";
    public static final String AUTHORITY = "com.selvovik.co.fileprovider";

    public static final String NAME = "MyDatabase";

    public static final int VERSION = 2;

    public static class UserProviderModel
    {
        public static final String ENDPOINT = "User";

        public static final Uri CONTENT_URI = buildUri(ENDPOINT);
    }

    /**
     * Builds e.g. content://com.selvovik.co.fileprovider/User
     */
    private static Uri buildUri(String... paths) {
        Uri.Builder builder = Uri.parse(MyDatabase.BASE_CONTENT_URI + MyDatabase.AUTHORITY).buildUpon();
        // Each path is appended as its own encoded segment, in argument order.
        for (String path : paths) {
            builder.appendPath(path);
        }
        return builder.build();
    }
}
