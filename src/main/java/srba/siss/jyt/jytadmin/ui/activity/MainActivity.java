/*
 * Hosts a three-tab main screen. A pager holds the home, message and me fragments at indexes 0, 1
 * and 2. Tapping a bottom tab hands its view id to the presenter, and each switch2* method of the
 * view contract recolors the tab icons and labels and moves the pager to its index. onCreate sets
 * up the layout, fragments and initial icons, then requests storage permission and checks for an
 * app update. The update check turns the server's JSON into an UpdateAppBean and shows the update
 * dialog when a newer version is reported, while the presenter's other data and result callbacks
 * are accepted but do nothing here.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.utils.AppUpdateUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.RuntimeRationale;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.mvp.main.MainContract;
import srba.siss.jyt.jytadmin.mvp.main.MainPresenter;
import srba.siss.jyt.jytadmin.ui.fragment.HomeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.MeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.MessageFragment;
import srba.siss.jyt.jytadmin.ui.fragment.OnFragmentInteractionListener;
import srba.siss.jyt.jytadmin.util.OkGoUpdateHttpUtil;
import srba.siss.jyt.jytadmin.view.GradientIconView;
import srba.siss.jyt.jytadmin.view.NoScrollViewPager;

public class MainActivity extends BaseMvpActivity<MainPresenter>
        implements MainContract.View, ViewPager.OnPageChangeListener, View.OnClickListener,
        OnFragmentInteractionListener {
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.graiv_home)
    GradientIconView graiv_home;
    @BindView(R.id.graiv_message)
    GradientIconView graiv_message;
    @BindView(R.id.graiv_me)
    GradientIconView graiv_me;

    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_me)
    TextView tv_me;

    /**
     * Insertion order in initFragments fixes each tab's pager index (0 home, 1 message, 2 me), and
     * the switch2* methods hard-code those indexes.
     */
    private List<Fragment> mTabs = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each init step reads the view fields, so the layout is set before any of them run.
        initData();
        initFragments();
        initView();
        initPermissions();
        checkUpdate();
    }

    @SuppressLint("WrongConstant")
    private void initPermissions() {
        /**
         * 动态请求权限
         */
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onDenied(permissions -> AndPermission.hasAlwaysDeniedPermission(MainActivity.this, permissions))
                .start();
    }

    @Override
    protected MainPresenter onCreatePresenter() {
        return new MainPresenter(this, this);
    }

    /**
     * Only icon alpha is set at start: home fully shown at 1.0 and the other two at 0. Label
     * colors keep their layout values until a switch2* method runs.
     */
    private void initView() {
        graiv_home.setIconAlpha(1.0f);
        graiv_message.setIconAlpha(0f);
        graiv_me.setIconAlpha(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_home, R.id.ll_message, R.id.ll_me})
    public void onClick(View v) {
        // The three cases make the same call; only the view id passed on differs, and that id is
        // how the presenter tells the tabs apart.
        switch (v.getId()) {
            case R.id.ll_home:
                mPresenter.switchNavigation(v.getId());
                break;
            case R.id.ll_message:
                mPresenter.switchNavigation(v.getId());
                break;
            case R.id.ll_me:
                mPresenter.switchNavigation(v.getId());
                break;
            default:
                break;
        }
    }

    private void initFragments() {
        HomeFragment homeFragment = HomeFragment.newInstance();
        MessageFragment messageFragment = MessageFragment.newInstance();
        MeFragment meFragment = MeFragment.newInstance();
        mTabs.add(homeFragment);
        mTabs.add(messageFragment);
        mTabs.add(meFragment);

        // getCount and getItem read mTabs directly, so the adapter hands out the fragments built
        // above and never creates its own.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public Fragment getItem(int index) {
                return mTabs.get(index);
            }
        };

        // With three tabs, a limit of 2 keeps both other pages alive around any selected page, so
        // switching tabs keeps every fragment's view.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // The page change handlers below are empty, so tab highlighting changes only through the
        // switch2* methods, not through page events.
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void switch2HomePage() {
        // The selected tab gets alpha 1 and color tag_h, the other two alpha 0 and tag_n;
        // switch2Me and switch2Message apply the same pattern to their own tab.
        graiv_home.setIconAlpha(1.0f);
        graiv_message.setIconAlpha(0);
        graiv_me.setIconAlpha(0);

        tv_home.setTextColor(getColor(R.color.tag_h));
        tv_msg.setTextColor(getColor(R.color.tag_n));
        tv_me.setTextColor(getColor(R.color.tag_n));
        // The posted task runs on the current thread's message queue after the current event is
        // handled; setCurrentItem with false jumps to the page without animation, and
        // notifyDataSetChanged then has the pager refresh its pages.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(0, false);
                mViewPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void switch2Me() {
        graiv_home.setIconAlpha(0f);
        graiv_message.setIconAlpha(0f);
        graiv_me.setIconAlpha(1f);

        tv_home.setTextColor(getColor(R.color.tag_n));
        tv_msg.setTextColor(getColor(R.color.tag_n));
        tv_me.setTextColor(getColor(R.color.tag_h));
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Index 2 is the me fragment, the third entry added to mTabs.
                mViewPager.setCurrentItem(2, false);
                mViewPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void switch2Message() {
        graiv_home.setIconAlpha(0);
        graiv_message.setIconAlpha(1.0f);
        graiv_me.setIconAlpha(0f);

        tv_home.setTextColor(getColor(R.color.tag_n));
        tv_msg.setTextColor(getColor(R.color.tag_h));
        tv_me.setTextColor(getColor(R.color.tag_n));
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Index 1 is the message fragment, the second entry added to mTabs.
                mViewPager.setCurrentItem(1, false);
                mViewPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void checkUpdate() {
        Map<String, String> params = new HashMap<>();
        // The only query parameter is the installed version name, sent as appVersion on a GET
        // request because setPost is false.
        params.put("appVersion", AppUpdateUtils.getVersionName(this));

        //这里可以是post的请求
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl("http://api.update-server.example/jytbusiness/appReport/getBossAppUpdateInfo")
                .setPost(false)
                .setParams(params)
                .hideDialogOnDownloading()
                .setTopPic(R.mipmap.top_8)
                .setThemeColor(0xffffac5d)
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            // getJSONObject throws when the response has no data object, and the
                            // catch then returns an empty bean. optString yields an empty string
                            // for missing keys instead of throwing.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Every field is copied as a string, so update and targetSize keep the
                            // server's text form.
                            updateAppBean
                                    .setUpdate(data.optString("update"))
                                    .setNewVersion(data.optString("version"))
                                    .setApkFileUrl(data.optString("updatePackagePath"))
                                    .setUpdateLog(data.optString("updateLog"))
                                    .setTargetSize(data.optString("targetSize"));
                            //0:无强制更新 1:强制更新
                            if (data.optString("constraints").equals("0")) {
                                // If constraints is missing or anything but 0 or 1, neither branch
                                // runs and the bean keeps its default constraint.
                                updateAppBean.setConstraint(false);
                            } else if (data.optString("constraints").equals("1")) {
                                updateAppBean.setConstraint(true);
                            }
                        } catch (JSONException e) {
                            // The failure is only printed; the bean is still returned with
                            // whatever fields were set before the exception.
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Shows the update dialog for the bean returned by parseJson.
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also passed to UMShareAPI, so share flows it started from this
        // screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
    }

    /**
     * This and the presenter callbacks below have empty bodies, so data and success or failure
     * codes delivered to this screen are dropped.
     */
    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {

    }

    @Override
    public void doFail(int code, String msg) {

    }

    @Override
    public void doSuccess(int code, String msg) {

    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {

    }

    @Override
    public void updateAppTips(AppTips appTips) {

    }

    @Override
    public void updateAppNews(List<AppTips> appTips) {

    }

    @Override
    public void returnBossBanner(List<BossBanner> bossBanner) {

    }
}
