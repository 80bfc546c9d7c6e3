/*
 * Holds one screenshot Uri in a static, process-wide field.
 */
package com.norravia.utils;

import android.net.Uri;

import java.io.Serializable;

public class TempVars implements Serializable {

    public static Uri uriScreenshot = null;

}
