// Stand-in for MIUI's build flags (not a MIUI device here): this is not an international build.
package miui.os;

public class Build {
    public static final boolean IS_INTERNATIONAL_BUILD = false;
}
