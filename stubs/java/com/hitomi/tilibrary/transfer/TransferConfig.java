/*
 * Stand-in for the Transferee image viewer library (com.hitomi.tilibrary), written from the app's
 * callers: what the viewer shows. The viewer loads the source images only, with no opening animation
 * and no progress display, so the thumbnail list, the origin views and the indicator are not kept.
 */
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;

import java.util.List;

public class TransferConfig {
    List<String> sourceImageList;
    int missPlaceHolder;
    GlideImageLoader imageLoader;
    Transferee.OnTransfereeLongClickListener longClickListener;
    int nowThumbnailIndex;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    public void setOriginImageList(List<ImageView> originImageList) {
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        /** The list is read each time the viewer opens, so later changes to it count. */
        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setThumbnailImageList(List<String> thumbnailImageList) {
            return this;
        }

        public Builder setMissPlaceHolder(int missPlaceHolder) {
            config.missPlaceHolder = missPlaceHolder;
            return this;
        }

        public Builder setProgressIndicator(ProgressPieIndicator progressIndicator) {
            return this;
        }

        public Builder setImageLoader(GlideImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder setOnLongClcikListener(Transferee.OnTransfereeLongClickListener listener) {
            config.longClickListener = listener;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
