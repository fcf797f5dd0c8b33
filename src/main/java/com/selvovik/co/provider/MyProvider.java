/*
 * Empty subclass of the support library FileProvider, adding no behaviour of its own.
 */
package com.selvovik.co.provider;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {

}
