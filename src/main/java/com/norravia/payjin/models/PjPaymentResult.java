/*
 * Holds only constants: two payment status values, plus the keys that name the status, payment id,
 * transaction id and amount entries.
 */
package com.norravia.payjin.models;

public class PjPaymentResult {

  public static final String STATUS_SUCCESS = "STATUS_SUCCESS";
  public static final String STATUS_FAILED = "STATUS_FAILED";

  public static final String KEY_PAYMENT_STATUS = "KEY_PAYMENT_STATUS";
  public static final String KEY_PAYJIN_PAYMENT_ID = "KEY_PAYJIN_PAYMENT_ID";
  public static final String KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID";
  public static final String KEY_AMOUNT = "KEY_AMOUNT";

}
