// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), written from the app's callers.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/** Plain text header and footer. */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    CharSequence headerText(int state) {
        switch (state) {
            case RELEASE_TO_REFRESH:
                return "释放刷新";
            case REFRESHING:
                return "正在刷新...";
            default:
                return "下拉刷新";
        }
    }
}
