/*
 * Holds the key strings shared between screens for Intent extras and similar key-value data, plus
 * one request code.
 */
package com.norravia.utils;

import java.io.Serializable;

public class Const implements Serializable {

    public static final String KEY_ID = "id";
    /**
     * Network.check stores the simple class name of the screen that found no connection under this
     * key.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_MSG = "msg";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    public static final String KEY_URL = "url";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_SELECTABLE = "selectable";
    public static final String KEY_TOTAL_WALLET_BAL = "total_wallet_bal";
    public static final String KEY_RECENTLY_ADDED_AMOUNT = "recently_added_amount";
    public static final String KEY_TXN_TYPE = "txn_type";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_EXTRA_CHARGES = "extra_charges";
    public static final String KEY_ORDER = "order";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_TRAN = "tran";
    public static final String KEY_DEPO_ID = "depo_id";
    public static final String KEY_UDDOKTA_RESULT_DATA = "udkt_result_data";
    public static final String KEY_UDDOKTA_STATUS = "udkt_status";
    public static final String KEY_UDDOKTA_INV_ID = "udkt_inv_id";
    public static final String KEY_UDDOKTA_TXN_ID = "udkt_txn_id";
    /**
     * Unlike the other keys, its value is the constant's own name in capitals.
     */
    public static final String KEY_DOWNLOAD = "KEY_DOWNLOAD";

    /**
     * Passed with a request and compared with the code that comes back, so a handler can tell
     * which request a callback belongs to.
     */
    public static final int RC_RW_EXTERNAL_STORAGE = 14;
}
