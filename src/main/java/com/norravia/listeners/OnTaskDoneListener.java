/*
 * Callback invoked when a task finishes, with its string result.
 */
package com.norravia.listeners;

public interface OnTaskDoneListener {
    void onTaskDone(String data);
}
