// Stand-in for ExoPlayer 2.19 (DefaultLoadErrorHandlingPolicy): no maker's source recalled; written from the callers.
package ne;

public final class v_2 {
}
