/*
 * Binds each Person to a card showing name, house and rent counts, license number, trade type,
 * accumulated star days, organisation and branch, and address. Glide loads the avatar into a
 * circular image, and a rating bar shows the star level. Row clicks are routed through
 * PersonClickListener, which reads mItemClickListener from this adapter at click time. The
 * listener can therefore be set after rows are bound.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.Person;

public class PersonAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {
    private Context mContext;
    /**
     * This field is package-private so that PersonClickListener, in the same package, can call it.
     */
    MyItemClickListener mItemClickListener;

    public PersonAdapter(Context mContext, List<Person> data) {
        super(R.layout.item_peroson, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Person item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_house_count, "二手房：" + item.getHouses() + "套");
        helper.setText(R.id.tv_demand_count, "租房：" + item.getRentCount() + "套");
        helper.setText(R.id.tv_licenseNo, item.getLicenseNo());
        helper.setText(R.id.tv_trade_type, item.getTradeTypeText());
        helper.setText(R.id.tv_star_sum, "星级累计：" + item.getStar_days_sum());
        // The short organisation name and the branch name are joined with no separator.
        helper.setText(R.id.tv_organ_name, item.getOrganShortName()+item.getBranchName());
        helper.setText(R.id.tv_address, item.getAddress());
        // The avatar address is built by prefixing the stored head picture path. default_image
        // shows while the picture loads and when loading fails. The image is center-cropped and
        // fades in.
        Glide.with(mContext)
                .load("http://fs.example/" + item.getHeadPic())
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .error(R.drawable.default_image)
                .crossFade()
                .into((CircleImageView) helper.getView(R.id.iv_buildImageUrl));

        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        // A new listener is attached on every bind, holding this holder. It therefore reports the
        // holder's layout position at click time.
        helper.itemView.setOnClickListener(new PersonClickListener(this, helper));
    }

    public void setMyItemClickListener(MyItemClickListener listener)
    {
        mItemClickListener=listener;
    }
    public interface MyItemClickListener {
        void onItemClickListener(View v, int position);

    }
}
