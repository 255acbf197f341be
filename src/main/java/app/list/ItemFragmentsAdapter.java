package app.list;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages come from a fixed list of fragment instances, and there is one page per list entry.
 */
public class ItemFragmentsAdapter extends FragmentStateAdapter {
    List<Fragment> fragments;

    public ItemFragmentsAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, List<Fragment> mFragments) {
        super(fragmentActivity);
        fragments = mFragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for the page. The position has to be below fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
