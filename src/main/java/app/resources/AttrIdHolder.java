/*
 * Holds a one-entry id array whose id also appears in two StyleableAttrIds groups.
 */
package app.resources;

public final class AttrIdHolder {
   public static final int[] attrIds = new int[]{2130903455};
}
