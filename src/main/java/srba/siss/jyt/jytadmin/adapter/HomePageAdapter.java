package srba.siss.jyt.jytadmin.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: fragment i under title i. The titles set the page count, so a fragment
 * list that is longer (the callers may leave null slots after the titled pages) is cut to the
 * titles. The (fm) constructor keeps the pages informed through setUserVisibleHint.
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mTabs;
    private final List<String> mTitles;

    public HomePageAdapter(FragmentManager fm, List<Fragment> tabs, List<String> titles) {
        super(fm);
        this.mTabs = tabs;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the null slots after the titled
        // pages are never returned.
        return mTabs.get(position);
    }

    @Override
    public int getCount() {
        // The tab list must be at least as long as the titles, or getItem throws for the last
        // pages.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
