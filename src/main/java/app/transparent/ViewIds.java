/*
 * Six int constants whose values are the numbers 0x7f0a0000 to 0x7f0a0005 in a shuffled order. The
 * field numbers do not follow the value order.
 */
package app.transparent;

public final class ViewIds {

  public final static int viewId01  = 0x7f0a0002;
  public final static int viewId02  = 0x7f0a0005;
  public final static int viewId03  = 0x7f0a0004;
  public final static int viewId04  = 0x7f0a0000;
  public final static int viewId05  = 0x7f0a0003;
  public final static int viewId06  = 0x7f0a0001;

}
