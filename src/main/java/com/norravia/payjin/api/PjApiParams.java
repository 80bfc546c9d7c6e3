package com.norravia.payjin.api;

/**
 * Form fields given as alternating key and value: new PjApiParams("key1", "value1", "key2", "value2").
 */
public class PjApiParams {

    private final String[] keysAndValues;

    public PjApiParams(String... keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    public int size() {
        return keysAndValues.length / 2;
    }

    public String getKeyName(int i) {
        return keysAndValues[2 * i];
    }

    public String getKeyValue(int i) {
        return keysAndValues[2 * i + 1];
    }
}
