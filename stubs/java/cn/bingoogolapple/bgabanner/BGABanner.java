// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), written from the app's callers.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of image pages, one ImageView per model, filled by the Adapter; a tap goes to the
 * Delegate. With auto play on, the pages advance every few seconds while the banner is attached.
 */
public class BGABanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    /**
     * Only the pager is added to the banner, so no indicator points and no tip text are drawn,
     * unlike BGABanner, which shows indicator points below its pages by default.
     */
    private final ViewPager pager;
    private List<ImageView> itemViews = new ArrayList<>();
    private Adapter<ImageView, Object> adapter;
    private Delegate<ImageView, Object> delegate;
    private boolean autoPlay;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            // From the last page this scrolls back to page 0 through all the pages, where
            // BGABanner loops on to the first page without scrolling back.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % itemViews.size());
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<ImageView, ?> adapter) {
        this.adapter = (Adapter<ImageView, Object>) adapter;
    }

    @SuppressWarnings("unchecked")
    public void setDelegate(Delegate<ImageView, ?> delegate) {
        this.delegate = (Delegate<ImageView, Object>) delegate;
    }

    /** Makes one page per model, in order; the tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        final List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final Object model = models.get(i);
            final ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                    }
                }
            });
            if (adapter != null) {
                adapter.fillBannerItem(this, itemView, model, position);
            }
            views.add(itemView);
        }
        itemViews = views;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        restartAutoPlay();
    }

    public ImageView getItemImageView(int position) {
        return itemViews.get(position);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(advance);
        if (autoPlay && isAttachedToWindow() && itemViews.size() > 1) {
            postDelayed(advance, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
