/*
 * Shows the signed-in user's profile page: the avatar, name and contract period come from values
 * stored through SPUtils, and taps on the rows open the person, branch, business-record and
 * privacy screens. The avatar is taken from CacheManager when present. On a miss, Glide shows it
 * while CusTask downloads the same address into the cache, so a later initView can use the cached
 * bitmap. The exit button asks for confirmation in a dialog before logout clears the stored values
 * and returns to LoginActivity. The host activity must implement OnFragmentInteractionListener,
 * which onAttach checks.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.mvp.main.MainContract;
import srba.siss.jyt.jytadmin.mvp.main.MainPresenter;
import srba.siss.jyt.jytadmin.ui.activity.BranchActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseBusinessRecordActivity;
import srba.siss.jyt.jytadmin.ui.activity.LoginActivity;
import srba.siss.jyt.jytadmin.ui.activity.PersonActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserAgreementActivity;
import srba.siss.jyt.jytadmin.util.AppManager;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.util.cache.CacheManager;
import srba.siss.jyt.jytadmin.util.network.NetworkUtil;

/**
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    private View mContentView;
    /**
     * Host activity as cast in onAttach; set back to null in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.rl_branch)
    RelativeLayout rl_branch;
    @BindView(R.id.rl_business)
    RelativeLayout rl_business;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_coo_date)
    TextView tv_coo_date;

    private SPUtils spUtils;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected MainPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_me, null);
    }

    @Override
    protected void initView(View v) {
        // spUtils is created in initData, so initData must have run before this line.
        String logo = spUtils.getString("logo");
        Bitmap bitmap;
        // Without a stored logo the layout's own image stays in place.
        if(logo != null){
            // The cache key is the full image address, the same key CusTask writes, so a hit here
            // means a download finished on an earlier visit.
            bitmap = CacheManager.get("http://files.example/" + logo);
            if(bitmap != null){
                iv_user_head.setImageBitmap(bitmap);
            }else{
                //设置头像
                Glide.with(mContext)
                        .load("http://files.example/" + logo)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            // The SimpleTarget sets the loaded drawable by hand; default_avatar is
                            // shown while loading and on error.
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                iv_user_head.setImageDrawable(resource);
                            }
                        });

                // Runs alongside Glide and fetches the same image again only to fill CacheManager;
                // its result is not applied to the view.
                new CusTask().execute("http://files.example/" + logo);
            }
        }

        String name = spUtils.getString("name");
        String startDate = spUtils.getString("startDate");
        String endDate = spUtils.getString("endDate");
        // A missing name keeps the layout text.
        if(name != null){
            tv_user_name.setText(name);
        }
        // Both dates need at least 10 characters because the first 10 of each are kept. A
        // 19-character value is cut to characters 0 to 9 and shown as start-end, while a
        // 9-character value fails the check and leaves the label unchanged.
        if(startDate != null && startDate.length() > 9
                && endDate != null && endDate.length() > 9){
            tv_coo_date.setText(startDate.substring(0,10) + "-" + endDate.substring(0,10));
        }

    }

    @Override
    public void initData() {
        // initView reads this instance, so initData has to run before initView.
        spUtils = new SPUtils(mContext);
    }


    @OnClick({R.id.tv_desc,R.id.rl_person, R.id.rl_branch, R.id.rl_business ,R.id.btn_exit})
    public void onClick(View view){
        // The ids handled here are the five that MeFragment_ViewBinding wires to this method.
        switch (view.getId()){
            case R.id.tv_desc:
                //跳转至隐私政策页
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                // The title extra is the Chinese text for privacy policy; UserAgreementActivity
                // shows the page given in the url extra.
                intent.putExtra("title","隐私政策");
                String url = "http://portal.example//#!/privacy/statement";
                intent.putExtra("url",url);
                startActivity(intent);
                break;
            case R.id.rl_person:
                startActivity(new Intent(getActivity(), PersonActivity.class));
                break;
            case R.id.rl_branch:
                startActivity(new Intent(getActivity(), BranchActivity.class));
                break;
            case R.id.rl_business:
                startActivity(new Intent(getActivity(), HouseBusinessRecordActivity.class));
                break;
            case R.id.btn_exit:
                // Exit goes through a confirmation dialog rather than logging out directly.
                showInitiateDialog();
                break;
            default:
                break;
        }
    }

    private void showInitiateDialog() {
        //用AlertDialog
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // Not cancelable, so the back key does not close it; only the two buttons do.
        dialog.setCancelable(false);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        // The title reads exit, and the message asks whether to leave the current account.
        tv_title.setText("退出");
        TextView tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText("您确定要退出当前帐户吗？");

        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The dialog is dismissed first, since logout finishes the host activity right
                    // after.
                    dialog.dismiss();
                logout();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    private void logout(){
        // Clears every value stored through SPUtils, including the logo, name and dates that
        // initView reads.
        new SPUtils(getActivity()).clear();
        AppManager.getAppManager().AppExit();
        // Login is started after AppExit and before the host activity is finished.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails for hosts that do not implement the interface; the exception is
            // rethrown with the activity's text in its message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        mListener = null;
    }

    /**
     * The visibility and MainContract callbacks are empty; everything on this page is drawn in
     * initView.
     */
    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    public void doFail(int type, String error) {

    }

    @Override
    public void doSuccess(int type, String result) {

    }

    @Override
    public void switch2HomePage() {

    }

    @Override
    public void returnBossBanner(List<BossBanner> bossBannerList) {

    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {

    }

    @Override
    public void switch2Me() {

    }

    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {

    }

    @Override
    public void updateAppNews(List<AppTips> appNewsList) {

    }

    @Override
    public void updateAppTips(AppTips appTips) {

    }

    @Override
    public void switch2Message() {

    }

    /**
     * Downloads a bitmap off the main thread and stores non-null results in CacheManager under
     * their address; a failed download returns null and caches nothing.
     */
    private class CusTask extends AsyncTask<String,Void,Bitmap> {
        private String url;

        @Override
        protected Bitmap doInBackground(String... params) {
            url = params[0];
            Bitmap bitmap = NetworkUtil.downloadBitmap(url);
            if(bitmap != null){
                CacheManager.put(url,bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Only calls super; this task does not show the bitmap.
            super.onPostExecute(bitmap);
        }
    }

}
