package s9;

/**
 * Builds a transition for a resource loaded from the given data source.
 */
public interface e_2<R> {

  /**
   * Called once per loaded resource; dataSource lets implementations choose a transition per
   * source.
   */
  d_2<R> a(z8.a_2 dataSource, boolean isFirstResource);
}
