/*
 * Groups integer constants: small index and flag values, and arrays of attribute ids.
 */
package app.resources;

public abstract class StyleableAttrs {
    // Attribute indices
    public static final int stateNone = 0;
    /**
     * With stateNone these form the index range 0 to 2.
     */
    public static final int stateStart = 1;
    public static final int stateEnd = 2;
    /**
     * Two-value flag: 0 unset, 1 set.
     */
    public static final int flagNone = 0;
    public static final int flagSet = 1;
    // Attribute id sets (framework and app attributes)
    public static final int[] colorAttrs = new int[]{16843173, 16843551, 16844359, 2130903086, 2130903303};
    public static final int[] customAttrs = new int[]{2130903267, 2130903268, 2130903269, 2130903270, 2130903271,
            2130903272, 2130903273};
    public static final int[] fontAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903265,
            2130903274, 2130903275, 2130903276, 2130903589};
    public static final int[] nameIdTagAttrs = new int[]{16842755, 16842960, 16842961};
    /**
     * The same ids as nameIdTagAttrs, without its middle entry.
     */
    public static final int[] nameTagAttrs = new int[]{16842755, 16842961};
    public static final int[] gradientAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id is the same as the first id in colorAttrs.
     */
    public static final int[] colorOffsetAttrs = new int[]{16843173, 16844052};
}
