/*
 * Callback receiving the position of a clicked item.
 */
package com.norravia.listeners;

public interface OnItemClickListener {
    void onClicked(int position);
}
