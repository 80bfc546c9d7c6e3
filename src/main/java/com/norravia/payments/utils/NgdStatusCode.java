/*
 * Turns a gateway error code string into a title and message pair for showing to the user. Codes
 * are text constants compared by exact match. Only duplicate order, invalid order, the two invalid
 * merchant IDs and the abort code get their own wording. Every other input, listed here or not,
 * gets the generic cancelled text.
 */
package com.norravia.payments.utils;

import java.io.Serializable;

public class NgdStatusCode implements Serializable
{
    /**
     * Most of these codes have no case of their own below and resolve to the default text; they
     * remain usable as named constants.
     */
    public static final String INVALID_MERCHANT = "16_0006_052";
    public static final String INACTIVE_MERCHANT = "16_0006_053";
    public static final String DECRYPTION_FAILED = "16_0006_057";
    public static final String ENCRYPTION_FAILED = "16_0006_056";
    public static final String MANDATORY_HEADER_MISSING = "16_0006_064";
    public static final String DATA_NOT_ENCODED = "16_0006_069";
    public static final String INVALID_ORDER_ID = "16_0006_068";
    public static final String INVALID_MERCHANT_KEY = "16_0006_061";
    public static final String INVALID_SENSETIVE_DATA = "16_0006_059";
    public static final String ERROR_PROCESSING_SENSETIVE_DATA = "16_0006_060";
    public static final String INVALID_PAY_REF_ID = "16_0006_055";
    public static final String INVALID_MERCHANT_ID = "16_0006_004";
    public static final String INVALID_REQUEST = "16_0006_999";
    public static final String INVALID_REQUEST_TYPE = "16_0006_040";
    public static final String INVALID_MERCHANT_ID_2 = "16_0006_050";
    public static final String INVALID_PURCHASE_INFO_STATE = "16_0006_017";
    public static final String DUPLICATE_ORDER_ID = "16_0006_083";
    public static final String FAILED_TO_VERIFY = "16_0006_058";
    public static final String INVALID_DATE_TIME = "16_0006_081";
    public static final String INVALID_CURRENCY_CODE = "16_0006_080";
    public static final String DATE_TIME_NOT_ALLOWED = "16_0006_076";
    public static final String FAILED_PERSISITING_DATA_STORE = "16_0006_075";


    public static final String ABORTED = "9999";

    /**
     * Returns a new two-element array with the title at index 0 and the message at index 1. A
     * String switch matches with equals, so matching is case-sensitive and a null errCode throws
     * NullPointerException.
     */
    public static String[] getErrTitleAndMsg(String errCode) {
        String errTitle;
        String errMsg;

        switch (errCode)
        {
            case DUPLICATE_ORDER_ID:
                errTitle = "Duplicate Order ID.";
                errMsg = "Please provide a new valid Order ID, and try again.";
                break;

            case INVALID_ORDER_ID:
                errTitle = "Invalid Order ID.";
                errMsg = "Please provide a valid Order ID, and try again.";
                break;

                // Both merchant-ID codes fall through to the same title and message.
                case INVALID_MERCHANT_ID:
                case INVALID_MERCHANT_ID_2:
                    errTitle = "Invalid Merchant ID.";
                    errMsg = "Please provide a valid Merchant ID, and try again.";
                    break;

            case ABORTED:
                errTitle = "Payment aborted.";
                errMsg = "Sorry to see you aborting this payment, hope you will complete your payment next time.";
                break;

            // For example DECRYPTION_FAILED, 16_0006_057, has no case of its own, so it yields the
            // Payment cancelled title and message.
            default:
                errTitle = "Payment cancelled.";
                errMsg = "Sorry your nagad payment was cancelled.";
        }

        return new String[]{errTitle, errMsg};
    }
}
