/*
 * Stand-in for the Transferee image viewer library (com.hitomi.tilibrary), written from the app's
 * callers: a full-screen dialog with a ViewPager of the configured source images.
 */
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Transferee {

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, int pos);
    }

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private TransferConfig config;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Opens the viewer at the config's now index. A tap or back closes it; a long press goes to the
     * config's long-click listener, when it has one.
     */
    public void show(final OnTransfereeStateChangeListener listener) {
        final TransferConfig config = this.config;
        final List<String> images = new ArrayList<>(config.sourceImageList);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(context);
                config.imageLoader.showImage(images.get(position), imageView, config.missPlaceHolder);
                imageView.setOnClickListener(v -> dialog.dismiss());
                if (config.longClickListener != null) {
                    imageView.setOnLongClickListener(v -> {
                        config.longClickListener.onLongClick(imageView, position);
                        return true;
                    });
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(config.nowThumbnailIndex);
        dialog.setContentView(pager);
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
        listener.onShow();
    }
}
