/*
 * Hosts two tabs on a ViewPager. Position 0 shows CheckInNormalFragment under the call plan title,
 * and position 1 shows CheckInExtraCallFragment under the extra call title. The TabLayout is bound
 * to the pager, so tab taps and swipes stay in step.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import vn.alleria.salestracking.fragment.CheckInExtraCallFragment;
import vn.alleria.salestracking.fragment.CheckInNormalFragment;

/**
 * The day's outlets to check in at: planned calls and extra calls as two tabs.
 */
public class CheckInTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the extra-call fragment. FragmentPagerAdapter
                // calls this only when it holds no fragment for that page yet.
                return position == 0 ? new CheckInNormalFragment() : new CheckInExtraCallFragment();
            }

            @Override
            public int getCount() {
                // This must stay 2 to match the two cases in getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles follow the same position split as getItem.
                return getString(position == 0 ? R.string.label_call_plan : R.string.label_extra_call);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
