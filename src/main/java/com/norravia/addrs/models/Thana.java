/*
 * A thana with an id and a name, both strings exposed through getters alone.
 */
package com.norravia.addrs.models;

public class Thana {

    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
