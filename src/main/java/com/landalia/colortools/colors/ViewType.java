/*
 * Integer view-type codes: 1 for COLOR, 2 for PALLETTE and 3 for GRADIENT. Each is assigned while
 * the static block builds TYPES in that order.
 */
package com.landalia.colortools.colors;

public final class ViewType {
    public static final int COLOR;
    
    private static final int[] TYPES;
    
    public static final int PALLETTE;
    
    public static final int GRADIENT;

    protected ViewType() {
    }

    static{
        TYPES= new int[]{COLOR=1, PALLETTE=2, GRADIENT=3};
    }

}
