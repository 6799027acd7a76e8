package s9;

/**
 * A transition that never runs.
 */
public class c_2<R> implements d_2<R> {
  /**
   * Shared instances; the factory always hands out this same transition.
   */
  public static final c_2<?> a = new c_2<>();
  public static final e_2<?> b = new c_2.a_2<>();

  @Override
  public boolean a(Object current, d_2.a_2 adapter) {
    return false;
  }

  public static class a_2<R> implements e_2<R> {
    @Override
    @SuppressWarnings("unchecked")
    public d_2<R> a(z8.a_2 dataSource, boolean isFirstResource) {
      // One instance serves every R because c_2 holds no state of type R.
      return (d_2<R>) c_2.a;
    }
  }
}
