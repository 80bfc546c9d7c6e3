/*
 * Plain holder for the server error screen: titles and descriptions in Bengali and English plus
 * four optional contact links. Prefs returns it to ServerErrorAct, which reads every field through
 * the getters; nothing here validates the values, so any of them may be null.
 */
package com.norravia.server_error.models;

public class ServerError {
    /**
     * The paired _beng and _eng fields feed the two language views; a null value reaches setText
     * unchanged and shows as empty text.
     */
    private String title_beng;
    private String title_eng;
    private String desc_beng;
    private String desc_eng;
    /**
     * Links for the footer buttons; ServerErrorAct shows a button only when its link passes
     * Vars.isValid, so a null or invalid link keeps that button hidden.
     */
    private String wa_link;
    private String fb_link;
    private String x_link;
    private String yt_link;

    public ServerError() {
    }

    public ServerError(String title_beng, String title_eng, String desc_beng, String desc_eng, String wa_link, String fb_link, String x_link, String yt_link) {
        this.title_beng = title_beng;
        this.title_eng = title_eng;
        this.desc_beng = desc_beng;
        this.desc_eng = desc_eng;
        this.wa_link = wa_link;
        this.fb_link = fb_link;
        this.x_link = x_link;
        this.yt_link = yt_link;
    }

    public String getTitle_beng() {
        return title_beng;
    }

    public void setTitle_beng(String title_beng) {
        this.title_beng = title_beng;
    }

    public String getTitle_eng() {
        return title_eng;
    }

    public void setTitle_eng(String title_eng) {
        this.title_eng = title_eng;
    }

    public String getDesc_beng() {
        return desc_beng;
    }

    public void setDesc_beng(String desc_beng) {
        this.desc_beng = desc_beng;
    }

    public String getDesc_eng() {
        return desc_eng;
    }

    public void setDesc_eng(String desc_eng) {
        this.desc_eng = desc_eng;
    }

    public String getWa_link() {
        return wa_link;
    }

    public void setWa_link(String wa_link) {
        this.wa_link = wa_link;
    }

    public String getFb_link() {
        return fb_link;
    }

    public void setFb_link(String fb_link) {
        this.fb_link = fb_link;
    }

    public String getX_link() {
        return x_link;
    }

    public void setX_link(String x_link) {
        this.x_link = x_link;
    }

    public String getYt_link() {
        return yt_link;
    }

    public void setYt_link(String yt_link) {
        this.yt_link = yt_link;
    }
}
