/*
 * Loads one news item by the "id" extra and shows its title, date and body. onCreate sends the
 * request through the main presenter while a progress dialog is up. updateAppTips or doFail closes
 * the dialog and then fills the texts or shows the error message. With no network only a toast
 * appears and the texts stay as the layout leaves them.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.mvp.main.MainContract;
import srba.siss.jyt.jytadmin.mvp.main.MainPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;

/**
 * 新闻详情: one news item of the home ticker, looked up by the "id" extra.
 */
public class NewsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        getData();
    }

    @Override
    protected MainPresenter onCreatePresenter() {
        // The activity serves both as the view that receives results and as the presenter's
        // context.
        return new MainPresenter(this, this);
    }

    private void getData() {
        // The dialog is not opened on this path, so there is nothing to dismiss.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("");
        // A missing "id" extra is passed on as null.
        mPresenter.getNewsDetail(getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void updateAppTips(AppTips appTips) {
        // The dialog closes before the null check, so an empty answer does not leave it on screen.
        dismissProgressDialog();
        if (appTips == null) {
            return;
        }
        tv_title.setText(appTips.getTitle());
        // The date is the first 10 characters of the insert time.
        String time = appTips.getInsertTime();
        // For example, a 19-character insert time shows only its first 10 characters; null or a
        // value of 10 characters or fewer is shown unchanged.
        tv_date.setText(time != null && time.length() > 10 ? time.substring(0, 10) : time);
        tv_content.setText(appTips.getContent());
    }

    @Override
    public void doFail(int type, String msg) {
        // The screen stays open with empty texts and only the message is shown.
        dismissProgressDialog();
        showToast(msg);
    }

    /**
     * The navigation, list, banner and organ callbacks of the shared contract are not used here.
     */
    @Override
    public void doSuccess(int type, String msg) {
    }

    @Override
    public void switch2HomePage() {
    }

    @Override
    public void switch2Message() {
    }

    @Override
    public void switch2Me() {
    }

    @Override
    public void updateAppNews(List<AppTips> appTipsList) {
    }

    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {
    }

    @Override
    public void returnBossBanner(List<BossBanner> bossBannerList) {
    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
