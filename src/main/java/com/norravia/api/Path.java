/*
 * Builds image locations from the stored ApiModel. The one-argument methods return the relative
 * folder for app, order or user images, and the two-argument overloads put Api.baseUrl in front of
 * that folder and the file name after it.
 */
package com.norravia.api;

import android.content.Context;

public class Path {

    /* ---------------------------------------------------------------------------
                              Path of img
    -----------------------------------------------------------------------------*/
    public static String appImg(Context ctx) {
        return Api.get(ctx).getPathApp();
    }

    public static String orderImg(Context ctx) {
        return Api.get(ctx).getPathOrders();
    }

    public static String userImg(Context ctx) {
        return Api.get(ctx).getPathUsers();
    }

    /* ---------------------------------------------------------------------------
                              Path of img file
    -----------------------------------------------------------------------------*/
    public static String appImg(Context ctx, String imgFileName) {
        // Joins the parts with no separator, so the folder must carry its own slashes: folder
        // "img/" and file "a.png" give base + "img/a.png". Each call resolves the base url and
        // reads Prefs again.
        return Api.baseUrl(ctx) + appImg(ctx) + imgFileName;
    }

    public static String orderImg(Context ctx, String imgFileName) {
        return Api.baseUrl(ctx) + orderImg(ctx) + imgFileName;
    }

    public static String userImg(Context ctx, String imgFileName) {
        return Api.baseUrl(ctx) + userImg(ctx) + imgFileName;
    }
}
