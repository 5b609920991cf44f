/*
 * Shows the latest notice and the latest system message, each as a title and a date in its own
 * pair of TextViews. initData reads saId from shared preferences, and each time the fragment
 * becomes visible getData checks the network and asks MessagePresenter for both items. The
 * presenter answers through updateLastAppNoticeRecord and updateLastAppSystemMessage, which fill
 * or blank the matching pair. The four TextViews are bound by MessageFragment_ViewBinding. The
 * host activity must implement OnFragmentInteractionListener, or attaching fails.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppNoticeRecord;
import srba.siss.jyt.jytadmin.bean.AppSystemMessage;
import srba.siss.jyt.jytadmin.bean.SystemMessage;
import srba.siss.jyt.jytadmin.mvp.message.MessageContract;
import srba.siss.jyt.jytadmin.mvp.message.MessagePresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class MessageFragment extends BaseMvpFragment<MessagePresenter> implements MessageContract.View{

    public static final String ARG_PAGE = "ARG_PAGE";

    private int mPage;
    private View mContentView;

    private OnFragmentInteractionListener mListener;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_date_1)
    TextView tv_date_1;
    /**
     * Read under the "saId" key in initData and sent with the system-message request, so getData
     * relies on initData having run first.
     */
    String saId;

    private SPUtils spUtils;
    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MessageFragment.
     */
    public static MessageFragment newInstance() {
        // No argument Bundle is set, so the fragment carries no per-instance arguments.
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MessagePresenter onCreatePresenter() {
        // The presenter gets this fragment as its MessageContract.View, so its results come back
        // through the update methods below.
        return new MessagePresenter(this,getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message,null);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        saId = spUtils.getString("saId");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .navigationBarColor(R.color.black) //导航栏颜色，不写默认为黑色
                .init();
    }

    @Override
    public void doSuccess(int id, String tag) {

    }

    @Override
    public void doFail() {

    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here, with a ClassCastException
            // whose message names the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity once the fragment is detached.
        mListener = null;
    }

    @Override
    public void onFragmentVisible() {
        // Reloads every time the fragment is shown, not only the first time.
        getData();
    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    /**
     * 加载最新公告和系统消息
     */
    private void getData() {
        // When offline, only a toast is shown and no request is sent, so the four TextViews keep
        // their earlier text.
        if (!NetUtil.isConnected(mContext)){
            showToast(getString(R.string.no_network));
            return;
        }

        // The two requests are independent, and each result fills its own pair of views whenever
        // it arrives.
        mPresenter.getLastAppNoticeRecord();
        mPresenter.getLastAppSystemMessage(saId);
    }

    @Override
    public void updateAppSystemMessage(List<AppSystemMessage> result) {

    }

    @Override
    public void updateAppNoticeRecord(List<AppNoticeRecord> result) {

    }

    @Override
    public void updateLastAppNoticeRecord(SystemMessage result) {
        if(result!= null){

            // A null title or release time leaves that view's previous text in place, so a partial
            // result updates only part of the row.
            if(result.getTitle()!=null)tv_title.setText(result.getTitle());
            // Keeps the first ten characters, the date part of a value laid out as yyyy-MM-dd
            // HH:mm:ss, so the release time must have at least ten characters.
            if(result.getRelease_time()!=null)tv_date.setText(result.getRelease_time().substring(0,10));


        }else{

            // A null result clears both views, so a missing notice does not leave stale text
            // showing.
            tv_title.setText("");
            tv_date.setText("");
        }

    }

    @Override
    public void updateLastAppSystemMessage(SystemMessage result) {
        // Same rules as the notice row above, applied to the second pair of views.
        if(result!= null){

            if(result.getTitle()!=null)tv_title_1.setText(result.getTitle());
            if(result.getRelease_time()!=null)tv_date_1.setText(result.getRelease_time().substring(0,10));
        }else {
            tv_title_1.setText("");
            tv_date_1.setText("");
        }

    }

    public interface AppBarChangeListner{
        void onAppBarExpanded();
        void onAppBarCollapsed();
    }

}
