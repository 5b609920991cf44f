/*
 * Flattens a list of titled groups into one RecyclerView sequence, where each group contributes a
 * title row followed by its items. Positions are never stored: getItemViewType, onBindViewHolder
 * and getItemCount each recompute them from the current group sizes. They therefore agree only
 * while datas keeps the same shape between calls. Item rows share the click listener passed to the
 * constructor.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import srba.siss.jyt.jytadmin.bean.GridListModel;
import srba.siss.jyt.jytadmin.util.Timber;
import srba.siss.jyt.jytadmin.view.betterDoubleGrid.holder.ItemViewHolder;
import srba.siss.jyt.jytadmin.view.betterDoubleGrid.holder.TitleViewHolder;

public class FilterGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 两个创建ViewHolder方法需要区分布局类型 */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    private View.OnClickListener mListener;
    /**
     * Read afresh on every call, and each group's getList() must be non-null because its size is
     * taken.
     */
    List<GridListModel> datas;

    public FilterGridAdapter(Context context, List<GridListModel> datas, View.OnClickListener listener) {
        mContext =context;
        mListener = listener;
        this.datas = datas;
    }

    /**
     * 根据 position 判断是标题还是条目
     *
     * @param position
     * @return 标题返回 TYPE_TITLE，否则返回 TYPE_ITEM
     */
    @Override
    public int getItemViewType(int position) {
        // Group i's title sits after all items of earlier groups plus the i earlier titles. With
        // group sizes 3 and 2, titles fall at 0 and 4, so positions 1–3 and 5–6 are items. Each
        // pass re-sums all earlier groups, so the cost grows with the square of the group count.
        int size;
        for (int i = 0; i < datas.size(); i++) {
            size = 0;
            for (int j = 0; j < i; j++) {
                size = size + datas.get(j).getList().size();
            }
            if (position == size + i) {
                return TYPE_TITLE;
            }
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {//创建新View，被LayoutManager所调用
        // Vh=ViewHolder,这里会根据viewType值判断创建哪个vh

        RecyclerView.ViewHolder vh = null;

        // Any other type gives null.
        switch (viewType){
            case TYPE_TITLE: {
                vh =new TitleViewHolder(mContext, parent);
                break;
            }
            case TYPE_ITEM:{
                /** 创建ItemViewHolder也需要一个OnClickListener */
                vh = new ItemViewHolder(mContext, parent,mListener);
                break;
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {//将数据与界面进行绑定的操作
        //判断position对应的是哪种类型
        switch (getItemViewType(position)) {
            case TYPE_TITLE: {
                /** 此类型对应TitleViewHolder */
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                // The same title-position formula as getItemViewType picks which group's title to
                // bind.
                int size;
                for (int i = 0; i < datas.size(); i++) {
                    size = 0;
                    for (int j = 0; j < i; j++) {
                        size = size + datas.get(j).getList().size();
                    }
                    if (position == size + i) {
                        titleHolder.bind(datas.get(i).getTitle());
                    }
                }
                break;
            }
            case TYPE_ITEM:
                /** 此类型对应ItemViewHolder */
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // size sums item counts up to and including group i, and tempSize sums those
                // before it; group i's last item sits at size + i. Take position 5 with sizes 3
                // and 2. At i=0, 5 < 4 fails. At i=1, size is 5 and tempSize is 3, so 5 < 7 holds
                // and the index is 5 − 3 − 2 = 0, the second group's first item.
                int size;
                int tempSize;
                for (int i = 0; i < datas.size(); i++) {
                    size = 0;
                    tempSize = 0;
                    for (int j = 0; j <= i; j++) {
                        size = size + datas.get(j).getList().size();
                        tempSize = size - datas.get(j).getList().size();
                    }
                    // Logged at error level on every loop pass of every item bind.
                    Timber.e("tempsize="+tempSize);
                    Timber.e("size="+size);
                    if (position < size + i + 1) {
                        Timber.e("position - tempsize - i="+datas.get(i).getList().get(position - tempSize - (i + 1)));
                        itemHolder.bind(datas.get(i).getList().get(position - tempSize - (i + 1)));
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 获取总的长度(头部数量+list数量)
     */
    @Override
    public int getItemCount() {
        // Sizes 3 and 2 give 5 items plus 2 titles, 7 rows.
        int size = 0;
        for (int i = 0; i < datas.size(); i++) {
            size = size + datas.get(i).getList().size();
        }
        size = size + datas.size();
        return size;
    }
}
