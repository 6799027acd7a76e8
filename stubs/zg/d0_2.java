// Stand-in for Guava as shaded into ExoPlayer (RegularImmutableList): no maker's source recalled; written from the callers.
package zg;

public final class d0_2<E> extends o_2<E> {
    public static final d0_2<Object> e = new d0_2<>(new Object[0]);

    private final Object[] items;

    public d0_2(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
