package srba.siss.jyt.jytadmin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import srba.siss.jyt.jytadmin.R;

/**
 * A tab icon made of two stacked images: the selected one (top_icon) over the normal one
 * (bottom_icon). setIconAlpha fades between them.
 */
public class GradientIconView extends FrameLayout {

    private final ImageView mTopIcon;
    private final ImageView mBottomIcon;

    public GradientIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientIconView);
        // Order matters: the top icon is added last, so FrameLayout draws it over the bottom one.
        // A missing attribute leaves that image empty.
        mBottomIcon = addIcon(a.getDrawable(R.styleable.GradientIconView_bottom_icon));
        mTopIcon = addIcon(a.getDrawable(R.styleable.GradientIconView_top_icon));
        a.recycle();
    }

    private ImageView addIcon(Drawable drawable) {
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(drawable);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return icon;
    }

    /** 1 shows the selected icon, 0 the normal one. */
    public void setIconAlpha(float alpha) {
        // The two alphas always sum to 1: 0.3 gives the top icon 0.3 and the bottom 0.7.
        mTopIcon.setAlpha(alpha);
        mBottomIcon.setAlpha(1 - alpha);
    }
}
