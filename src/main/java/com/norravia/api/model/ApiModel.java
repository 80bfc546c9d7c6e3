/*
 * Holds the server settings that Api stores as JSON: a base url, an auth id and key, and three
 * image folder paths.
 */
package com.norravia.api.model;

public class ApiModel {
    private String baseUrl, authId, authKey, pathApp, pathOrders, pathUsers;

    /**
     * Gson creates instances through this no-argument constructor before filling the fields.
     */
    public ApiModel() {
    }

    public ApiModel(String baseUrl, String authId, String authKey, String pathApp, String pathOrders, String pathUsers) {
        this.baseUrl = baseUrl;
        this.authId = authId;
        this.authKey = authKey;
        this.pathApp = pathApp;
        this.pathOrders = pathOrders;
        this.pathUsers = pathUsers;
    }

    /**
     * Returns the value as stored; Api.baseUrl passes it through WbKey before it is used.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getPathApp() {
        return pathApp;
    }

    public void setPathApp(String pathApp) {
        this.pathApp = pathApp;
    }

    public String getPathOrders() {
        return pathOrders;
    }

    public void setPathOrders(String pathOrders) {
        this.pathOrders = pathOrders;
    }

    public String getPathUsers() {
        return pathUsers;
    }

    public void setPathUsers(String pathUsers) {
        this.pathUsers = pathUsers;
    }
}
