package app.obd;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Groups of size consecutive elements, each group starting step elements after the previous one
 * (step = size gives plain groups, a smaller step overlapping windows). The last group may be
 * shorter; a group that would bring no new element is not given.
 */
public class Slice extends Iterator {
    public final ImmutableHashMap source;
    public final int size;
    public final int step;
    public final ArrayList<Object> window = new ArrayList<>();
    public boolean started;
    public boolean ready;

    /**
     * owner is the iterator the groups were asked from; the elements come from source.
     */
    public Slice(ImmutableHashMap owner, ImmutableHashMap source, int size, int step) {
        if (size < 1 || step < 1) {
            throw new IllegalArgumentException("size=" + size + " and step=" + step + ", but both must be positive");
        }
        this.source = source;
        this.size = size;
        this.step = step;
    }

    private boolean fill() {
        if (ready) {
            return true;
        }
        if (started) {
            int skip = step;
            while (skip > 0 && !window.isEmpty()) {
                window.remove(0);
                skip--;
            }
            while (skip > 0 && source.hasNext()) {
                source.next();
                skip--;
            }
        }
        started = true;
        boolean added = false;
        while (window.size() < size && source.hasNext()) {
            window.add(source.next());
            added = true;
        }
        ready = added;
        return ready;
    }

    @Override
    public boolean hasNext() {
        return fill();
    }

    @Override
    public Object next() {
        if (!fill()) {
            throw new NoSuchElementException("next on empty iterator");
        }
        ready = false;
        ListBuffer group = new ListBuffer();
        for (Object item : window) {
            group.withValue(item);
        }
        return group.getValue();
    }
}
