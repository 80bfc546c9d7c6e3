/*
 * Holds the shared backend constants: the endpoint, the credentials, the JSON keys of a reply and
 * the status codes it may carry.
 */
package com.norravia.payjin.api;

public class PjApiConst {
    public static String API_URL = "http://203.0.113.10/shop/payjin/pj_api.php";
    public static String AUTH_ID = "YOUR_AUTH_ID";
    public static String AUTH_KEY = "YOUR_AUTH_KEY";

    /**
     * A reply nests code and message inside its status object, and PjApiResp checks that code
     * against OK.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_MSG = "message";
    public static final String ARRAY_STATUS = "status";
    public static final String ARRAY_DATA = "data";

    public static final int OK = 200;
    public static final int CREATED_SUCCESSFULLY = 201;
    public static final int AUTHENTICATED = 202;
    public static final int AUTH_FAILED = 401;
    public static final int ERROR = 500;
    public static final int CONFLICT = 409;
    public static final int NOT_FOUND = 404;
}
