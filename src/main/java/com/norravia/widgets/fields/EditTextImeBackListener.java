/*
 * Callback interface whose single method receives an EditTextBackEvent control and a text string.
 */
package com.norravia.widgets.fields;

import com.norravia.widgets.EditTextBackEvent;

public interface EditTextImeBackListener {
    public abstract void onImeBack(EditTextBackEvent ctrl, String text);
}
