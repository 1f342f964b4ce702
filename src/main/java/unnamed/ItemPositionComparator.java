/*
 * Sorts the pager's item records by ascending position.
 */
package unnamed;

import com.evsanix.agent.ui.view.LazyViewPager;

import java.util.Comparator;

public final class ItemPositionComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((LazyViewPager.ItemInfo) lhs, (LazyViewPager.ItemInfo) rhs);
    }

    public int compareItems(LazyViewPager.ItemInfo lhs, LazyViewPager.ItemInfo rhs) {
        // The result is negative when lhs comes first, so positions 2 and 5 give -3. Arguments
        // that are not ItemInfo fail the cast in compare.
        return lhs.position - rhs.position;
    }
}
