/*
 * Two int constants holding consecutive values, with rawIdOne the higher.
 */
package app.transparent;

public final class ResIdsTwo {

  public final static int rawIdOne = 0x7f0e0001;
  public final static int rawIdTwo = 0x7f0e0000;

}
