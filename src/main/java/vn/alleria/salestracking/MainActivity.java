/*
 * Home screen with three swipeable tabs. A ViewPager with an inline FragmentPagerAdapter supplies
 * the tabs, and TabLayout takes its tab titles from that adapter.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import vn.alleria.salestracking.fragment.MenuFragment;
import vn.alleria.salestracking.fragment.ProfileFragment;
import vn.alleria.salestracking.fragment.ResumeFragment;

/**
 * Home screen: the day's menu, the summary and the profile as three tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already in the
        // fragment manager, so each fragment is normally built once.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the menu and 1 the summary; any other position, which with a
                // count of 3 can only be 2, gives the profile.
                if (position == 0) {
                    return MenuFragment.newInstance("", "");
                } else if (position == 1) {
                    return ResumeFragment.newInstance("", "");
                }
                return ProfileFragment.newInstance("", "");
            }

            @Override
            public int getCount() {
                // Must match the pages getItem can build; tabs_main needs at least this many
                // entries or getPageTitle indexes past the array.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.tabs_main)[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
