/*
 * Callback receiving a selected value as a string.
 */
package com.norravia.listeners;

public interface OnSelectedListener {
    void onSelected(String data);
}
