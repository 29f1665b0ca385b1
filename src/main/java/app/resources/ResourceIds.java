/*
 * Holds three integer resource identifiers as named constants.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int resIdOne = 2131231007;
    public static final int resIdTwo = 2131231290;
    public static final int resIdThree = 2131231462;


}
