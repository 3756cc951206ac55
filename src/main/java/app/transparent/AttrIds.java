/*
 * Thirty-one int constants. Their values together cover each number from 0x7f030000 to 0x7f03001e
 * exactly once.
 */
package app.transparent;

public final class AttrIds {

  /**
   * The field numbers do not follow the values. attrIndex07 holds the lowest value and attrIndex21
   * the highest, so refer to each by name, not by position. These are compile-time constants and
   * are copied into the code that uses them, so after a value changes, that code must be
   * recompiled.
   */
  public final static int attrIndex01  = 0x7f030018;
  public final static int attrIndex02  = 0x7f030001;
  public final static int attrIndex03  = 0x7f030016;
  public final static int attrIndex04  = 0x7f03001c;
  public final static int attrIndex05  = 0x7f030012;
  public final static int attrIndex06  = 0x7f030007;
  public final static int attrIndex07  = 0x7f030000;
  public final static int attrIndex08  = 0x7f030010;
  public final static int attrIndex09  = 0x7f030015;
  public final static int attrIndex10  = 0x7f03000a;
  public final static int attrIndex11  = 0x7f030017;
  public final static int attrIndex12  = 0x7f030002;
  public final static int attrIndex13  = 0x7f03000d;
  public final static int attrIndex14  = 0x7f03001d;
  public final static int attrIndex15  = 0x7f03000e;
  public final static int attrIndex16  = 0x7f03000f;
  public final static int attrIndex17  = 0x7f03000b;
  public final static int attrIndex18  = 0x7f030011;
  public final static int attrIndex19  = 0x7f030006;
  public final static int attrIndex20  = 0x7f030003;
  public final static int attrIndex21  = 0x7f03001e;
  public final static int attrIndex22  = 0x7f030013;
  public final static int attrIndex23  = 0x7f030008;
  public final static int attrIndex24  = 0x7f03000c;
  public final static int attrIndex25  = 0x7f030014;
  public final static int attrIndex26  = 0x7f030009;
  public final static int attrIndex27  = 0x7f030004;
  public final static int attrIndex28  = 0x7f030005;
  public final static int attrIndex29  = 0x7f03001b;
  public final static int attrIndex30  = 0x7f03001a;
  public final static int attrIndex31  = 0x7f030019;

}
