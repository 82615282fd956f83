/*
 * Holds the settings for one map marker, filled in through a fluent Builder. The Builder writes
 * straight into a single MarkConfig and hands back that same object from build. The getters only
 * read the fields back, and unset fields keep their defaults of 0 or null.
 */
package com.jalrozo.dispatcher.mapmanager.mark;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Options for one map marker: either an image (resource id and size in dp, built with imgbuilder)
 * or a view drawn as its icon (viewbuilder), plus position, title and extra info.
 */
public class MarkConfig {
    private int imageResId;
    private int imageWidth;
    private int imageHeight;
    private View markView;
    private LatLng latLng;
    private String title;
    private Bundle extraInfo;

    /**
     * Returns the same plain Builder as viewbuilder; nothing here stops image and view settings
     * from being mixed.
     */
    public static Builder imgbuilder() {
        return new Builder();
    }

    public static Builder viewbuilder() {
        return new Builder();
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public View getMarkView() {
        return markView;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public static class Builder {
        private final MarkConfig config = new MarkConfig();

        public Builder setImageResId(int imageResId) {
            config.imageResId = imageResId;
            return this;
        }

        /**
         * Sets imageWidth despite the method's spelling.
         */
        public Builder setImgeWidth(int imageWidth) {
            config.imageWidth = imageWidth;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            config.imageHeight = imageHeight;
            return this;
        }

        public Builder setMarkView(View markView) {
            config.markView = markView;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            config.latLng = latLng;
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setExtraInfo(Bundle extraInfo) {
            config.extraInfo = extraInfo;
            return this;
        }

        /**
         * Each call returns the same instance, so setters called after build still change a config
         * that has already been handed out.
         */
        public MarkConfig build() {
            return config;
        }
    }
}
