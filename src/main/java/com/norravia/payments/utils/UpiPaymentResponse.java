package com.norravia.payments.utils;

/**
 * Reads the response a UPI app returns, key=value pairs joined by '&', such as
 * "txnId=ABC&responseCode=00&Status=SUCCESS&txnRef=123". Apps differ in the case of the keys.
 */
public class UpiPaymentResponse {

    /**
     * Null when the response has no txnId.
     */
    public static String getTxnid(String response) {
        return get(response, "txnId");
    }

    public static boolean getStatus(String response) {
        return "success".equalsIgnoreCase(get(response, "Status"));
    }

    private static String get(String response, String key) {
        for (String pair : response.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].trim().equalsIgnoreCase(key))
                return keyValue[1];
        }
        return null;
    }
}
