/*
 * Orders Prioritized objects by ascending priority, so lower values sort first, through one shared
 * stateless instance.
 */
package app.observer2;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<Prioritized> {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public int compare(Prioritized o1, Prioritized o2) {
        return o1.priority() - o2.priority();
    }
}
