package com.norravia.payjin.models;

/**
 * Codes are strings, like the other model ids, not ints.
 */
public class PjUsesTypes {

  // Payment used to deposit into the wallet
  public static final String WALLET_DEPOSIT = "1";

  // Payment used to purchase a product
  public static final String PRODUCT_PURCHASE = "2";

}
