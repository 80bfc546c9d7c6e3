/*
 * A notice with a title, body, link and a c_at value read into createdAt, all strings that Gson
 * fills from JSON and callers only read.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class Notif {

    private String title, body, link;
    @SerializedName("c_at")
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLink() {
        return link;
    }
}
