package app.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages are new instances of the classes in a fixed list of fragments, one page per list entry.
 */
public class ItemFragmentsAdapter extends FragmentStateAdapter {
    List<Fragment> fragments;
    final FragmentFactory factory;

    public ItemFragmentsAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, List<Fragment> mFragments) {
        super(fragmentActivity);
        fragments = mFragments;
        factory = fragmentActivity.getSupportFragmentManager().getFragmentFactory();
    }

    @Override
    public Fragment createFragment(int position) {
        // A new instance each time, as the pager destroys a page's fragment and may ask for it again.
        return factory.instantiate(getClass().getClassLoader(), fragments.get(position).getClass().getName());
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
