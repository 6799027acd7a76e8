package coloring;

public final class ColoringFlags {
    public static boolean enabled = true;

    private ColoringFlags() {
    }
}
