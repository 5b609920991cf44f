/*
 * A white panel of option groups. It inflates its layout and shows the options in a four-column
 * grid, where each group's title fills a whole row. setData must run before build, because the
 * span lookup and the adapter both read datas. The adapter sends option clicks here, which toggle
 * a TextView's selected state and record its text per group. Confirm passes those texts to the
 * listener with code 3, and reset clears every selection.
 */
package srba.siss.jyt.jytadmin.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.FilterGridAdapter;
import srba.siss.jyt.jytadmin.bean.GridListModel;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;

public class FilterGridView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<GridListModel> datas;
    /**
     * key and tv_data run parallel to datas: index i holds the selected texts and the selected
     * TextViews of group i.
     */
    List<List<String>> key = new ArrayList<>();
    List<List<TextView>> tv_data = new ArrayList<>();
    private OnFilterDoneListener mOnFilterDoneListener;

    public FilterGridView(Context context) {
        this(context, null);
    }

    public FilterGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_double_grid, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Each call appends one empty list pair per group without clearing earlier ones, so indices
     * line up with datas only after the first call.
     */
    public FilterGridView setData(List<GridListModel> datas) {
        this.datas = datas;
        for (int i = 0; i < datas.size(); i++) {
            key.add(new ArrayList<String>());
            tv_data.add(new ArrayList<TextView>());
        }
        return this;
    }

    public FilterGridView build() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 每组的标题占满一整行
                for (int i = 0; i < datas.size(); i++) {
                    int p = 0;
                    for (int j = 0; j < i; j++) {
                        p = p + datas.get(j).getList().size();
                    }
                    if (position == p + i) {
                        return 4;
                    }
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // This view is passed as the adapter's click listener, so option clicks land in onClick.
        recyclerView.setAdapter(new FilterGridAdapter(getContext(), datas, this));
        return this;
    }

    @Override
    public void onClick(View v) {
        TextView tv = ((TextView) v);
        // The tag holds the option string. The loop stops at the first group whose list contains
        // it, so a string shared by two groups is always credited to the earlier group.
        String item = (String) tv.getTag();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getList().contains(item)) {
                //包含在这一组内，判断有没有选上
                if (tv_data.get(i).contains(tv)) {
                    //取消选中
                    tv.setSelected(false);
                    tv_data.get(i).remove(tv);
                    key.get(i).remove(tv.getText().toString());
                } else {
                    //选中
                    tv.setSelected(true);
                    tv_data.get(i).add(tv);
                    key.get(i).add(tv.getText().toString());
                }
                break;
            }
        }
    }

    public FilterGridView setOnFilterDoneListener(OnFilterDoneListener l) {
        this.mOnFilterDoneListener = l;
        return this;
    }

    @OnClick(R.id.bt_confirm)
    public void clickDone() {
        if (mOnFilterDoneListener != null)
            mOnFilterDoneListener.onFilterDone(3, key);
    }

    @OnClick(R.id.btn_reset)
    public void clickReset() {
        // The views are deselected first, while tv_data still references them, and only then are
        // both lists emptied.
        for (int i = 0; i < tv_data.size(); i++) {
            for (int j = 0; j < tv_data.get(i).size(); j++) {
                tv_data.get(i).get(j).setSelected(false);
            }
        }

        for (int i = 0; i < tv_data.size(); i++) {
            key.get(i).clear();
            tv_data.get(i).clear();
        }
    }
}
