package coloring;

/** Flags of the colouring screens. */
public final class ColoringFlags {
    /** Cleared when colouring starts from a drawing lesson. */
    public static boolean enabled = true;

    private ColoringFlags() {
    }
}
