/*
 * Stand-in for the AppUpdate library (com.vector.update_app), written from the app's callers: the
 * update server's answer. The server compares versions; its "update" value "Yes" means a new one.
 */
package com.vector.update_app;

public class UpdateAppBean {
    String update;
    String newVersion;
    String apkFileUrl;
    String updateLog;
    String targetSize;
    boolean constraint;

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    /** A forced update: its dialog can't be cancelled. */
    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public boolean isUpdate() {
        return "Yes".equals(update);
    }
}
