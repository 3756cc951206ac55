/*
 * Two int constants holding consecutive values, with idOne the higher.
 */
package app.transparent;

public final class ResIdsOne {

    public static final int idOne = 0x7f090001;
    public static final int idTwo = 0x7f090000;
}
