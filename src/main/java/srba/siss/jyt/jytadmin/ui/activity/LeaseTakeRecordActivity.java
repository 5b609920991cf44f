/*
 * Shows two pages in a ViewPager, chosen by the intent's integer "type" extra, with two text tabs
 * above the pager and a back button. initView picks an appointment fragment and a record fragment
 * for type 1 to 4, hands them to the adapter, and listens for page changes to restyle the tabs.
 * Tab clicks move the pager, which fires that listener, so the tab styling follows the page
 * whether the user swipes or taps. Umeng analytics calls are paired with resume and pause.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;
import srba.siss.jyt.jytadmin.ui.fragment.DemandTakelookAppointmentFragment;
import srba.siss.jyt.jytadmin.ui.fragment.DemandTakelookRecordFragment;
import srba.siss.jyt.jytadmin.ui.fragment.HouseTakelookAppointmentFragment;
import srba.siss.jyt.jytadmin.ui.fragment.HouseTakelookRecordFragment;
import srba.siss.jyt.jytadmin.ui.fragment.LeaseTakelookAppointmentFragment;
import srba.siss.jyt.jytadmin.ui.fragment.LeaseTakelookRecordFragment;
import srba.siss.jyt.jytadmin.ui.fragment.RentTakelookAppointmentFragment;
import srba.siss.jyt.jytadmin.ui.fragment.RentTakelookRecordFragment;

public class LeaseTakeRecordActivity extends BaseActivity {
    /**
     * Package-private so LeaseTakeRecordActivity_ViewBinding can assign them; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tv_houseres)
    TextView tv_houseres;
    @BindView(R.id.tv_buyerres)
    TextView tv_buyerres;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * The adapter holds this same list instance, so it is filled before the adapter is created.
     * Index 0 holds the appointment fragment and index 1 the record fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses viewpager and the tab views, so it runs only after the content view is
        // set.
        setContentView(R.layout.activity_lease_takelookrecord);
        initView();
    }


    private void initView(){
        // A missing extra defaults to 1, the lease pair. A value outside 1–4 adds no fragments, so
        // the adapter count is 0 and the pager shows nothing.
        int type = getIntent().getIntExtra("type", 1);
        if (1 == type) {
            fragments.add(LeaseTakelookAppointmentFragment.newInstance(1));
            fragments.add(LeaseTakelookRecordFragment.newInstance(2));
        } else if(2 == type){
            fragments.add(RentTakelookAppointmentFragment.newInstance(1));
            fragments.add(RentTakelookRecordFragment.newInstance(2));
        }else if(3 == type){
            fragments.add(HouseTakelookAppointmentFragment.newInstance(1));
            fragments.add(HouseTakelookRecordFragment.newInstance(2));
        }else if(4 == type){
            fragments.add(DemandTakelookAppointmentFragment.newInstance(1));
            fragments.add(DemandTakelookRecordFragment.newInstance(2));
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // With two pages, keeping one page on each side means both fragments stay created while
        // the user switches between them.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gives the left tab tv_houseres the selected drawable and white text
                // and resets the right tab; position 1 is the mirror image. With at most two
                // pages, no other position is reached.
                if (position == 0) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                    tv_houseres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.mainColor_select));
                } else if(position == 1) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                    tv_houseres.setTextColor(getResources().getColor(R.color.mainColor_select));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Non-static inner class, so each instance holds a reference to the activity.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager has no fragment for the
            // position yet. A position at or past getCount makes List.get throw
            // IndexOutOfBoundsException.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    @OnClick({R.id.tv_houseres, R.id.imbtn_back,R.id.tv_buyerres})
    public void onClick(View view) {
        // Moving to the page already shown does not fire onPageSelected, so tapping the selected
        // tab changes neither page nor styling.
        switch (view.getId()) {
            case R.id.tv_houseres:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_buyerres:
                viewpager.setCurrentItem(1);
                break;
            case R.id.imbtn_back:// 返回
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Starts Umeng session tracking; onPause below makes the matching call.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
