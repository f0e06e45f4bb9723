/*
 * Static int arrays of styled-attribute ids, read as whole arrays by other code. Within each array
 * the values are in ascending order.
 */
package app.util;

/**
 * Attribute id arrays for styled attributes.
 */

public final class Styleables {

    /**
     * Each array's position order is the index order used to read values back, so inserting or
     * reordering entries shifts every later index.
     */
    public static final int[] attrIdsPair = {16843534, 2130969419};
    public static final int[] attrIdsSix = {16843247, 16843248, 16843249, 2130968957, 2130969482, 2130969483};
    public static final int[] attrIdsTwelve = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968950, 2130968951,
            2130968952, 2130968956, 2130969312, 2130969365};
    public static final int[] attrIdsSingle = {2130969614};
    /**
     * Its first four values match attrIdsFour, and its last value is the one held by
     * attrIdsSingle.
     */
    public static final int[] attrIdsFive = {16842930, 16843256, 2130969019, 2130969020, 2130969614};
    public static final int[] attrIdsFour = {16842930, 16843256, 2130969019, 2130969020};
    public static final int[] attrIdsLarge = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968631, 2130968633,
            2130968942, 2130968946, 2130969007, 2130969008, 2130969085, 2130969113, 2130969118, 2130969130, 2130969155,
            2130969163, 2130969323, 2130969350, 2130969418, 2130969427, 2130969438, 2130969481, 2130969573, 2130969627};
    public static final int[] attrIdsQuad = {16842994, 16843049, 16843050, 2130968632};
    public static final int[] attrIdsTriple = {16843239, 2130969126, 2130969324};
    public static final int[] attrIdsFourAlt = {16843039, 16843040, 2130969277, 2130969281};
    public static final int[] attrIdsFifteen = {16842994, 16843062, 2130968626, 2130968943, 2130969282, 2130969286, 2130969290,
            2130969404, 2130969412, 2130969415, 2130969416, 2130969417, 2130969432, 2130969610, 2130969615};
    /**
     * Holds the same ten values in the same order as attrIdsTenB, and includes all six values of
     * attrIdsSix.
     */
    public static final int[] attrIdsTenA = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968957, 2130969482, 2130969483,
            2130969491, 2130969492};
    public static final int[] attrIdsTenB = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968957, 2130969482, 2130969483,
            2130969491, 2130969492};

}
