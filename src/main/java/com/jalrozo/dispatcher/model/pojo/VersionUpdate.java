/*
 * Update information: download url, version text, description and two flags, force and
 * forceNotice; nothing in this class acts on them.
 */
package com.jalrozo.dispatcher.model.pojo;

public class VersionUpdate {

    private String url; //apk下载地址
    private String version; //如 1.9.1
    private String description; //更新说明，以"；"分隔
    private boolean force;
    private boolean forceNotice;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isForceNotice() {
        return forceNotice;
    }
}
