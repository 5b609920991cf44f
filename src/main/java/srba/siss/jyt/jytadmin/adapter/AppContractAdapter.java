/*
 * Binds contract records to a list with two row layouts, one showing a download button and one
 * showing a description, an image grid and an edit button. Type-2 rows build a list of image URLs
 * from the record's file names and hand it to an inner grid adapter, which loads each image and
 * reports taps together with the parent row position. All taps go to the listener set through
 * setMyItemClickListener, which must be set before any row is clicked.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.widget.MyGridView;

public class AppContractAdapter extends BaseMultiItemQuickAdapter<AppContractResult, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    /**
     * Holds the image list of the most recently bound type-2 row; each bind replaces it with a
     * fresh list, so grid adapters built earlier keep the list they were given.
     */
    ArrayList<String> lstOfImage = new ArrayList();

    public AppContractAdapter(Context context, List<AppContractResult> data) {
        super(data);
        // View types 1 and 2 map to these layouts, and convert switches on the same numbers, so a
        // new type needs both a layout here and a case below.
        addItemType(1, R.layout.item_contract_1);// item's layout
        addItemType(2, R.layout.item_contract_2);// item's layout
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppContractResult item) {
        // Holders are taken out of recycling, so each row keeps its own views and grid instead of
        // having them rebound for another record.
        helper.setIsRecyclable(false);
        switch (helper.getItemViewType()){
            case 1:
                if (item.getInsert_time()!= null){
                    // Shows the first ten characters of the insert time, so the string must be at
                    // least that long; a null time leaves the title as the layout set it.
                    helper.setText(R.id.tv_title, item.getInsert_time().substring(0,10));
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_sign_name, item.getSign_name());
                helper.getView(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.onDownLoadClick(view, helper.getLayoutPosition());
                    }
                });
                break;
            case 2:
                if (item.getInsert_time()!= null){
                    helper.setText(R.id.tv_title, item.getInsert_time().substring(0,10));
                }
                helper.setText(R.id.tv_other_desc, item.getOtherdesc());
                // each item's grid gets its own list of images
                lstOfImage = new ArrayList<>();
                if (item.getFile()!= null){
                    for (int i = 0; i < item.getFile().size(); i++) {
                        // Each file name is appended to the fixed prefix in order, so two names
                        // give two URLs in the same order as the grid cells.
                        String str = "http://files.example/"+item.getFile().get(i);
                        lstOfImage.add(str);
                    }
                }
                // An is_visible of 1 hides iv_ice; any other value shows it.
                if (item.getIs_visible()==1){
                    helper.getView(R.id.iv_ice).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.iv_ice).setVisibility(View.VISIBLE);
                }
                MyGridView gridView = (MyGridView)helper.getView(R.id.grid_view);
                // The parent position is read once here at bind time, while the edit and download
                // handlers read it when clicked.
                gridView.setAdapter(new NineGridAdapter(lstOfImage,helper.getLayoutPosition()));
                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.onEditClick(view,helper.getLayoutPosition());
                    }
                });
                break;
        }
    }


    public interface MyItemClickListener{
        void onClick(View v, int position, int parPos);
        void onEditClick(View v, int parentPosition);
        void onDownLoadClick(View v, int parentPosition);

    }


    private class NineGridAdapter extends CommonAdapter<String>{
        int parPos = 0;
        public NineGridAdapter(List<String> data,int parPos) {
            super(mContext, R.layout.item_image, data);
            this.parPos = parPos;
        }

        @Override
        protected void convert(ViewHolder holder, String item, final int position) {
            ImageView imageView = holder.getView(R.id.image_view);
            Glide.with(mContext)
                    .load(item)
                    .centerCrop()
                    .placeholder(R.drawable.default_image)
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the image's index inside the grid and the row position captured when
                    // the grid was bound.
                    mItemClickListener.onClick(view,position,parPos);
                }
            });
        }
    }

    /**
     * 设置监听
     * @param mItemClickListener
     */
    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
