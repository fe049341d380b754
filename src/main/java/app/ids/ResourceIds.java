/*
 * Static lookup data with no methods: every field is a public static final int or int array, built
 * from literals. Each RES_ARRAY_n is an ordered list of ints, and each RES_ARRAY_n_INDEX_k holds a
 * position k to use with the array of the same n, as in RES_ARRAY_n[RES_ARRAY_n_INDEX_k]. The two
 * kinds are tied only by name and position, so an index constant reads the intended value only
 * while its array keeps its current order. Arrays range from empty to 127 entries, and many values
 * recur in several arrays at different positions.
 */
package app.ids;

/**
 * Attribute id sets and the positions within them: RES_ARRAY_n_INDEX_k is
 * the index k of an attribute inside RES_ARRAY_n.
 */
public final class ResourceIds
{
  /**
   * Each constant is a compile-time int, so the compiler copies its value into every class that
   * reads it. Editing a number here does not reach callers that are already compiled until they
   * are rebuilt. The blocks place constants for several arrays side by side, but each one is used
   * alone against its own array. Worked example: RES_ARRAY_20[RES_ARRAY_20_INDEX_3] reads position
   * 3 of the twelve-entry RES_ARRAY_20, which is 2130968658.
   */
  public final static int RES_ARRAY_20_INDEX_3=3;
  /**
   * RES_ARRAY_29 begins with seven values from the lower numeric band, so position 12 falls in its
   * larger run and reads 2130968756. The equal number 12 in RES_ARRAY_101_INDEX_12 or
   * RES_ARRAY_127_INDEX_12 points at unrelated values, so a constant means something only with the
   * array its name carries.
   */
  public final static int RES_ARRAY_29_INDEX_12=12;
  /**
   * RES_ARRAY_74 has 22 entries, so positions 0 to 21 are valid. Position 13 reads 2130969094, the
   * third value of the run 2130969092 to 2130969094 that starts at position 11.
   */
  public final static int RES_ARRAY_74_INDEX_13=13;
  /**
   * RES_ARRAY_101 holds 35 entries, so valid positions run from 0 to 34, and position 31 reads
   * 2130969584. Positions 28 and 29 hold 2130969510 and 2130969518, the same pair that makes up
   * RES_ARRAY_83, so this run starts right after them at 30 (2130969583).
   */
  public final static int RES_ARRAY_101_INDEX_31=31;
  /**
   * RES_ARRAY_130 has 71 entries, so its positions run from 0 to 70. Its first seven entries come
   * from the lower band, which puts position 8 on 2130968692, the second value of the run that
   * begins at 2130968691 at position 7.
   */
  public final static int RES_ARRAY_130_INDEX_8=8;
  /**
   * Position 62 of RES_ARRAY_130 reads 2130969562. If any of the array's first 62 entries were
   * inserted or removed, this position and the value read through it would shift, even though the
   * constant itself stays 62.
   */
  public final static int RES_ARRAY_130_INDEX_62=62;

  /**
   * Together with the constants for positions 0 to 3 and 5 to 11 elsewhere in this list,
   * RES_ARRAY_20 has a constant for every one of its twelve positions. Reordering that array
   * therefore changes what at least one constant reads. Here RES_ARRAY_20[4] is 2130968659.
   */
  public final static int RES_ARRAY_20_INDEX_4=4;
  public final static int RES_ARRAY_29_INDEX_13=13;
  /**
   * RES_ARRAY_48 holds two values, 2130968666 and 2130968667, and this constant and
   * RES_ARRAY_48_INDEX_1 cover both of them. RES_ARRAY_50 holds only 2130968666, so
   * RES_ARRAY_50_INDEX_0 reaches the same value through a different array.
   */
  public final static int RES_ARRAY_48_INDEX_0=0;
  public final static int RES_ARRAY_74_INDEX_14=14;
  /**
   * RES_ARRAY_85 and RES_ARRAY_86 differ only in their first entry: 16843958 in one and 16842804
   * in the other. Positions 1 and 2 read 16844159 and 2130969243 in both arrays, while position 0
   * gives different values.
   */
  public final static int RES_ARRAY_85_INDEX_0=0;
  public final static int RES_ARRAY_101_INDEX_32=32;
  /**
   * RES_ARRAY_127 has 26 entries, and constants for positions 0 to 25 are spread down this list.
   * Its values climb in steps of one from 2130969602 to 2130969623 and then jump to 2130969625,
   * 2130969627, 2130969628 and 2130969629. So a value from position 22 on can't be found by adding
   * the index to the first value: position 22 holds 2130969625, not 2130969624.
   */
  public final static int RES_ARRAY_127_INDEX_0=0;
  /**
   * Position 9 of RES_ARRAY_130 reads 2130968693, two places after the start of the 2130968691 run
   * at position 7.
   */
  public final static int RES_ARRAY_130_INDEX_9=9;
  public final static int RES_ARRAY_130_INDEX_63=63;

  public final static int RES_ARRAY_20_INDEX_5=5;
  public final static int RES_ARRAY_29_INDEX_14=14;
  public final static int RES_ARRAY_48_INDEX_1=1;
  public final static int RES_ARRAY_74_INDEX_15=15;
  public final static int RES_ARRAY_85_INDEX_1=1;
  public final static int RES_ARRAY_101_INDEX_33=33;
  public final static int RES_ARRAY_127_INDEX_1=1;
  public final static int RES_ARRAY_130_INDEX_10=10;
  public final static int RES_ARRAY_130_INDEX_64=64;

  public final static int RES_ARRAY_20_INDEX_6=6;
  public final static int RES_ARRAY_29_INDEX_15=15;
  public final static int RES_ARRAY_74_INDEX_16=16;
  public final static int RES_ARRAY_85_INDEX_2=2;
  public final static int RES_ARRAY_101_INDEX_34=34;
  public final static int RES_ARRAY_127_INDEX_2=2;
  public final static int RES_ARRAY_130_INDEX_11=11;
  public final static int RES_ARRAY_130_INDEX_65=65;

  public final static int RES_ARRAY_20_INDEX_7=7;
  public final static int RES_ARRAY_29_INDEX_16=16;
  /**
   * RES_ARRAY_74 at position 19 reads 2130969580, and position 21, its last, reads 2130969737. The
   * two positions just before 19 hold 2130969510 and 2130969518.
   */
  public final static int RES_ARRAY_74_INDEX_19=19;
  public final static int RES_ARRAY_127_INDEX_3=3;
  public final static int RES_ARRAY_130_INDEX_12=12;
  public final static int RES_ARRAY_130_INDEX_66=66;

  public final static int RES_ARRAY_20_INDEX_8=8;
  public final static int RES_ARRAY_29_INDEX_17=17;
  /**
   * RES_ARRAY_50 has exactly one entry, so 0 is its only valid position. Any other index compiles
   * but throws ArrayIndexOutOfBoundsException at run time, because array bounds are checked only
   * when the array is read.
   */
  public final static int RES_ARRAY_50_INDEX_0=0;
  public final static int RES_ARRAY_74_INDEX_20=20;
  /**
   * Position 0 of RES_ARRAY_86 reads 16842804. The same value opens RES_ARRAY_17, RES_ARRAY_18,
   * RES_ARRAY_29, RES_ARRAY_131 and RES_ARRAY_133, so index 0 happens to agree across those
   * arrays.
   */
  public final static int RES_ARRAY_86_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_4=4;
  public final static int RES_ARRAY_130_INDEX_13=13;
  public final static int RES_ARRAY_130_INDEX_67=67;

  public final static int RES_ARRAY_20_INDEX_9=9;
  public final static int RES_ARRAY_29_INDEX_18=18;
  public final static int RES_ARRAY_74_INDEX_21=21;
  public final static int RES_ARRAY_86_INDEX_1=1;
  public final static int RES_ARRAY_127_INDEX_5=5;
  public final static int RES_ARRAY_130_INDEX_14=14;
  public final static int RES_ARRAY_130_INDEX_68=68;

  public final static int RES_ARRAY_20_INDEX_10=10;
  public final static int RES_ARRAY_29_INDEX_19=19;
  public final static int RES_ARRAY_86_INDEX_2=2;
  public final static int RES_ARRAY_127_INDEX_6=6;
  public final static int RES_ARRAY_130_INDEX_15=15;
  public final static int RES_ARRAY_130_INDEX_69=69;

  public final static int RES_ARRAY_20_INDEX_11=11;
  public final static int RES_ARRAY_29_INDEX_20=20;
  /**
   * RES_ARRAY_75 holds 2130968744, 2130969507 and 2130969542. The last two also sit at positions 4
   * and 6 of RES_ARRAY_30, so one value is reached through different numbers depending on which
   * array is read.
   */
  public final static int RES_ARRAY_75_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_7=7;
  public final static int RES_ARRAY_130_INDEX_16=16;
  public final static int RES_ARRAY_130_INDEX_70=70;

  public final static int RES_ARRAY_29_INDEX_21=21;
  public final static int RES_ARRAY_75_INDEX_1=1;
  /**
   * RES_ARRAY_127 at position 8 reads 2130969610, which is 2130969602 plus 8, because its first 22
   * values have no gaps.
   */
  public final static int RES_ARRAY_127_INDEX_8=8;
  public final static int RES_ARRAY_130_INDEX_17=17;

  public final static int RES_ARRAY_29_INDEX_22=22;
  /**
   * RES_ARRAY_54 has three entries, 16843017, 16843264 and 2130969061, and its constants cover
   * positions 0 to 2.
   */
  public final static int RES_ARRAY_54_INDEX_0=0;
  public final static int RES_ARRAY_75_INDEX_2=2;
  /**
   * RES_ARRAY_107 contains only 2130969297, which is also position 1 of RES_ARRAY_33.
   * RES_ARRAY_107_INDEX_0 and RES_ARRAY_33_INDEX_1 therefore reach the same value with different
   * numbers.
   */
  public final static int RES_ARRAY_107_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_9=9;
  public final static int RES_ARRAY_130_INDEX_18=18;
  /**
   * RES_ARRAY_131 holds three entries, 16842804 followed by 2130968968 and 2130968969, and its
   * constants cover all three positions.
   */
  public final static int RES_ARRAY_131_INDEX_0=0;

  public final static int RES_ARRAY_29_INDEX_23=23;
  public final static int RES_ARRAY_54_INDEX_1=1;
  public final static int RES_ARRAY_127_INDEX_10=10;
  public final static int RES_ARRAY_130_INDEX_19=19;
  public final static int RES_ARRAY_131_INDEX_1=1;

  public final static int RES_ARRAY_29_INDEX_24=24;
  public final static int RES_ARRAY_54_INDEX_2=2;
  /**
   * RES_ARRAY_76 has ten entries at positions 0 to 9. Position 1 reads 2130968908, and position 9,
   * the last, reads 2130969831.
   */
  public final static int RES_ARRAY_76_INDEX_1=1;
  public final static int RES_ARRAY_127_INDEX_11=11;
  public final static int RES_ARRAY_130_INDEX_20=20;
  public final static int RES_ARRAY_131_INDEX_2=2;

  public final static int RES_ARRAY_24_INDEX_0=0;
  public final static int RES_ARRAY_29_INDEX_25=25;
  public final static int RES_ARRAY_76_INDEX_2=2;
  public final static int RES_ARRAY_127_INDEX_12=12;
  public final static int RES_ARRAY_130_INDEX_21=21;

  public final static int RES_ARRAY_24_INDEX_1=1;
  public final static int RES_ARRAY_29_INDEX_26=26;
  public final static int RES_ARRAY_76_INDEX_3=3;
  public final static int RES_ARRAY_127_INDEX_13=13;
  public final static int RES_ARRAY_130_INDEX_22=22;

  public final static int RES_ARRAY_24_INDEX_2=2;
  public final static int RES_ARRAY_29_INDEX_27=27;
  public final static int RES_ARRAY_76_INDEX_4=4;
  /**
   * RES_ARRAY_111 has a single entry, 2130969114, so 0 is the only position that can be read from
   * it.
   */
  public final static int RES_ARRAY_111_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_14=14;
  public final static int RES_ARRAY_130_INDEX_23=23;

  public final static int RES_ARRAY_24_INDEX_3=3;
  public final static int RES_ARRAY_29_INDEX_28=28;
  public final static int RES_ARRAY_76_INDEX_6=6;
  public final static int RES_ARRAY_127_INDEX_15=15;
  public final static int RES_ARRAY_130_INDEX_24=24;

  public final static int RES_ARRAY_24_INDEX_4=4;
  public final static int RES_ARRAY_29_INDEX_29=29;
  public final static int RES_ARRAY_76_INDEX_7=7;
  /**
   * RES_ARRAY_112 likewise has one entry, 2130968673, and 0 is its only valid position.
   */
  public final static int RES_ARRAY_112_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_16=16;
  public final static int RES_ARRAY_130_INDEX_25=25;

  public final static int RES_ARRAY_24_INDEX_5=5;
  public final static int RES_ARRAY_29_INDEX_30=30;
  public final static int RES_ARRAY_76_INDEX_8=8;
  public final static int RES_ARRAY_127_INDEX_17=17;
  public final static int RES_ARRAY_130_INDEX_26=26;

  public final static int RES_ARRAY_24_INDEX_6=6;
  public final static int RES_ARRAY_29_INDEX_31=31;
  public final static int RES_ARRAY_76_INDEX_9=9;
  public final static int RES_ARRAY_127_INDEX_18=18;
  public final static int RES_ARRAY_130_INDEX_27=27;

  public final static int RES_ARRAY_24_INDEX_7=7;
  public final static int RES_ARRAY_29_INDEX_32=32;
  /**
   * RES_ARRAY_114 has ten entries, with constants for all ten positions. Its values skip
   * 2130968883, so position 5 reads 2130968884 rather than the first value 2130968878 plus five.
   */
  public final static int RES_ARRAY_114_INDEX_0=0;
  public final static int RES_ARRAY_127_INDEX_19=19;
  public final static int RES_ARRAY_130_INDEX_28=28;

  public final static int RES_ARRAY_24_INDEX_8=8;
  public final static int RES_ARRAY_29_INDEX_33=33;
  /**
   * RES_ARRAY_77 opens with 16843191 to 16843194, the same four values found at positions 1 to 4
   * of RES_ARRAY_74. So RES_ARRAY_77_INDEX_0 and RES_ARRAY_74_INDEX_1 read the same value with
   * different numbers.
   */
  public final static int RES_ARRAY_77_INDEX_0=0;
  public final static int RES_ARRAY_114_INDEX_1=1;
  public final static int RES_ARRAY_127_INDEX_20=20;
  public final static int RES_ARRAY_130_INDEX_29=29;

  public final static int RES_ARRAY_24_INDEX_9=9;
  public final static int RES_ARRAY_29_INDEX_34=34;
  public final static int RES_ARRAY_77_INDEX_1=1;
  public final static int RES_ARRAY_114_INDEX_2=2;
  public final static int RES_ARRAY_127_INDEX_21=21;
  public final static int RES_ARRAY_130_INDEX_30=30;

  public final static int RES_ARRAY_24_INDEX_10=10;
  public final static int RES_ARRAY_29_INDEX_35=35;
  public final static int RES_ARRAY_77_INDEX_2=2;
  /**
   * Position 0 of RES_ARRAY_101 reads 16842931. That value also opens RES_ARRAY_2, RES_ARRAY_43
   * and RES_ARRAY_68.
   */
  public final static int RES_ARRAY_101_INDEX_0=0;
  public final static int RES_ARRAY_114_INDEX_3=3;
  public final static int RES_ARRAY_127_INDEX_22=22;
  public final static int RES_ARRAY_130_INDEX_31=31;

  public final static int RES_ARRAY_24_INDEX_11=11;
  public final static int RES_ARRAY_29_INDEX_36=36;
  public final static int RES_ARRAY_77_INDEX_3=3;
  public final static int RES_ARRAY_101_INDEX_1=1;
  public final static int RES_ARRAY_114_INDEX_4=4;
  public final static int RES_ARRAY_127_INDEX_23=23;
  public final static int RES_ARRAY_130_INDEX_32=32;

  public final static int RES_ARRAY_24_INDEX_12=12;
  public final static int RES_ARRAY_29_INDEX_37=37;
  public final static int RES_ARRAY_77_INDEX_4=4;
  public final static int RES_ARRAY_101_INDEX_2=2;
  public final static int RES_ARRAY_114_INDEX_5=5;
  public final static int RES_ARRAY_127_INDEX_24=24;
  public final static int RES_ARRAY_130_INDEX_33=33;

  public final static int RES_ARRAY_24_INDEX_13=13;
  public final static int RES_ARRAY_29_INDEX_39=39;
  public final static int RES_ARRAY_77_INDEX_5=5;
  public final static int RES_ARRAY_101_INDEX_3=3;
  public final static int RES_ARRAY_114_INDEX_6=6;
  public final static int RES_ARRAY_127_INDEX_25=25;
  public final static int RES_ARRAY_130_INDEX_34=34;

  public final static int RES_ARRAY_24_INDEX_14=14;
  public final static int RES_ARRAY_29_INDEX_40=40;
  public final static int RES_ARRAY_77_INDEX_6=6;
  public final static int RES_ARRAY_101_INDEX_4=4;
  public final static int RES_ARRAY_114_INDEX_7=7;
  public final static int RES_ARRAY_130_INDEX_35=35;

  public final static int RES_ARRAY_24_INDEX_15=15;
  public final static int RES_ARRAY_29_INDEX_41=41;
  public final static int RES_ARRAY_77_INDEX_7=7;
  public final static int RES_ARRAY_101_INDEX_5=5;
  public final static int RES_ARRAY_114_INDEX_8=8;
  /**
   * RES_ARRAY_128 has 16 entries and places twelve lower-band values first. Its first larger
   * value, 2130969049, is therefore at position 12, and 2130969634 is at position 14.
   */
  public final static int RES_ARRAY_128_INDEX_0=0;
  public final static int RES_ARRAY_130_INDEX_36=36;

  public final static int RES_ARRAY_24_INDEX_16=16;
  public final static int RES_ARRAY_77_INDEX_8=8;
  public final static int RES_ARRAY_101_INDEX_6=6;
  public final static int RES_ARRAY_114_INDEX_9=9;
  public final static int RES_ARRAY_128_INDEX_1=1;
  public final static int RES_ARRAY_130_INDEX_37=37;

  public final static int RES_ARRAY_24_INDEX_17=17;
  public final static int RES_ARRAY_77_INDEX_9=9;
  public final static int RES_ARRAY_101_INDEX_7=7;
  public final static int RES_ARRAY_128_INDEX_2=2;
  public final static int RES_ARRAY_130_INDEX_38=38;

  public final static int RES_ARRAY_24_INDEX_18=18;
  public final static int RES_ARRAY_101_INDEX_8=8;
  public final static int RES_ARRAY_128_INDEX_3=3;
  public final static int RES_ARRAY_130_INDEX_39=39;

  public final static int RES_ARRAY_24_INDEX_19=19;
  /**
   * RES_ARRAY_32 has two entries, 2130968784 and 2130968787, so only positions 0 and 1 exist.
   */
  public final static int RES_ARRAY_32_INDEX_0=0;
  /**
   * RES_ARRAY_73 has six entries, two from the lower band and then 2130969536 to 2130969539. Its
   * constants cover positions 0 to 5, so position 3 reads 2130969537.
   */
  public final static int RES_ARRAY_73_INDEX_0=0;
  public final static int RES_ARRAY_101_INDEX_9=9;
  public final static int RES_ARRAY_128_INDEX_4=4;
  public final static int RES_ARRAY_130_INDEX_40=40;

  public final static int RES_ARRAY_24_INDEX_20=20;
  public final static int RES_ARRAY_32_INDEX_1=1;
  public final static int RES_ARRAY_73_INDEX_1=1;
  /**
   * RES_ARRAY_79 has eleven entries. Its last, at position 10, holds 2130969798, which is also
   * position 1 of RES_ARRAY_82 and the only entry of RES_ARRAY_125.
   */
  public final static int RES_ARRAY_79_INDEX_0=0;
  public final static int RES_ARRAY_101_INDEX_10=10;
  public final static int RES_ARRAY_128_INDEX_5=5;
  public final static int RES_ARRAY_130_INDEX_41=41;

  public final static int RES_ARRAY_24_INDEX_21=21;
  public final static int RES_ARRAY_73_INDEX_2=2;
  public final static int RES_ARRAY_79_INDEX_1=1;
  public final static int RES_ARRAY_101_INDEX_11=11;
  /**
   * RES_ARRAY_118 ends with 2130969510 and 2130969518 at positions 8 and 9, the same pair that
   * forms RES_ARRAY_83. RES_ARRAY_118_INDEX_8 reads the first of them.
   */
  public final static int RES_ARRAY_118_INDEX_0=0;
  public final static int RES_ARRAY_128_INDEX_6=6;
  public final static int RES_ARRAY_130_INDEX_42=42;

  /**
   * RES_ARRAY_33 holds 2130968785, 2130969297 and 2130969508, and its three constants cover
   * positions 0, 1 and 2.
   */
  public final static int RES_ARRAY_33_INDEX_0=0;
  public final static int RES_ARRAY_73_INDEX_3=3;
  public final static int RES_ARRAY_79_INDEX_2=2;
  public final static int RES_ARRAY_101_INDEX_12=12;
  public final static int RES_ARRAY_118_INDEX_1=1;
  public final static int RES_ARRAY_128_INDEX_7=7;
  public final static int RES_ARRAY_130_INDEX_43=43;

  public final static int RES_ARRAY_33_INDEX_1=1;
  public final static int RES_ARRAY_73_INDEX_4=4;
  public final static int RES_ARRAY_79_INDEX_3=3;
  public final static int RES_ARRAY_101_INDEX_13=13;
  public final static int RES_ARRAY_118_INDEX_2=2;
  public final static int RES_ARRAY_128_INDEX_8=8;
  public final static int RES_ARRAY_130_INDEX_44=44;

  public final static int RES_ARRAY_33_INDEX_2=2;
  public final static int RES_ARRAY_73_INDEX_5=5;
  public final static int RES_ARRAY_79_INDEX_4=4;
  public final static int RES_ARRAY_101_INDEX_14=14;
  public final static int RES_ARRAY_118_INDEX_3=3;
  public final static int RES_ARRAY_128_INDEX_9=9;
  public final static int RES_ARRAY_130_INDEX_45=45;

  public final static int RES_ARRAY_79_INDEX_6=6;
  public final static int RES_ARRAY_101_INDEX_15=15;
  public final static int RES_ARRAY_118_INDEX_4=4;
  public final static int RES_ARRAY_128_INDEX_10=10;
  public final static int RES_ARRAY_130_INDEX_46=46;

  /**
   * RES_ARRAY_13 holds three consecutive values, 2130969236 to 2130969238, so position k reads
   * 2130969236 plus k. This works only because that short run has no gaps.
   */
  public final static int RES_ARRAY_13_INDEX_0=0;
  public final static int RES_ARRAY_74_INDEX_0=0;
  public final static int RES_ARRAY_79_INDEX_7=7;
  public final static int RES_ARRAY_101_INDEX_16=16;
  public final static int RES_ARRAY_118_INDEX_5=5;
  public final static int RES_ARRAY_128_INDEX_12=12;
  public final static int RES_ARRAY_130_INDEX_47=47;

  public final static int RES_ARRAY_13_INDEX_1=1;
  /**
   * Position 0 of RES_ARRAY_29 reads 16842804, the first of its seven lower-band values.
   */
  public final static int RES_ARRAY_29_INDEX_0=0;
  public final static int RES_ARRAY_74_INDEX_1=1;
  public final static int RES_ARRAY_79_INDEX_8=8;
  public final static int RES_ARRAY_101_INDEX_17=17;
  public final static int RES_ARRAY_118_INDEX_6=6;
  public final static int RES_ARRAY_128_INDEX_14=14;
  public final static int RES_ARRAY_130_INDEX_48=48;

  public final static int RES_ARRAY_13_INDEX_2=2;
  public final static int RES_ARRAY_29_INDEX_1=1;
  public final static int RES_ARRAY_74_INDEX_2=2;
  public final static int RES_ARRAY_79_INDEX_9=9;
  public final static int RES_ARRAY_101_INDEX_18=18;
  public final static int RES_ARRAY_118_INDEX_7=7;
  public final static int RES_ARRAY_130_INDEX_49=49;

  public final static int RES_ARRAY_29_INDEX_2=2;
  public final static int RES_ARRAY_74_INDEX_3=3;
  public final static int RES_ARRAY_79_INDEX_10=10;
  public final static int RES_ARRAY_101_INDEX_19=19;
  public final static int RES_ARRAY_118_INDEX_8=8;
  /**
   * RES_ARRAY_129 has a single entry, 2130969684, read through position 0.
   */
  public final static int RES_ARRAY_129_INDEX_0=0;
  public final static int RES_ARRAY_130_INDEX_50=50;

  public final static int RES_ARRAY_29_INDEX_3=3;
  public final static int RES_ARRAY_74_INDEX_4=4;
  public final static int RES_ARRAY_101_INDEX_20=20;
  public final static int RES_ARRAY_118_INDEX_9=9;
  public final static int RES_ARRAY_130_INDEX_51=51;

  public final static int RES_ARRAY_29_INDEX_4=4;
  public final static int RES_ARRAY_74_INDEX_5=5;
  public final static int RES_ARRAY_101_INDEX_21=21;
  /**
   * Position 0 of RES_ARRAY_130 reads 16842766. That value also opens RES_ARRAY_49, RES_ARRAY_89
   * and RES_ARRAY_116.
   */
  public final static int RES_ARRAY_130_INDEX_0=0;
  public final static int RES_ARRAY_130_INDEX_52=52;

  public final static int RES_ARRAY_29_INDEX_5=5;
  public final static int RES_ARRAY_74_INDEX_6=6;
  public final static int RES_ARRAY_101_INDEX_22=22;
  public final static int RES_ARRAY_130_INDEX_1=1;
  public final static int RES_ARRAY_130_INDEX_53=53;

  public final static int RES_ARRAY_29_INDEX_6=6;
  public final static int RES_ARRAY_74_INDEX_7=7;
  /**
   * RES_ARRAY_82 is {2130968718, 2130969798}, and both values also appear in RES_ARRAY_79, at
   * positions 5 and 10.
   */
  public final static int RES_ARRAY_82_INDEX_0=0;
  public final static int RES_ARRAY_101_INDEX_23=23;
  public final static int RES_ARRAY_130_INDEX_2=2;
  public final static int RES_ARRAY_130_INDEX_54=54;

  public final static int RES_ARRAY_29_INDEX_7=7;
  public final static int RES_ARRAY_74_INDEX_8=8;
  public final static int RES_ARRAY_82_INDEX_1=1;
  public final static int RES_ARRAY_101_INDEX_24=24;
  public final static int RES_ARRAY_130_INDEX_3=3;
  public final static int RES_ARRAY_130_INDEX_55=55;

  public final static int RES_ARRAY_29_INDEX_8=8;
  public final static int RES_ARRAY_74_INDEX_9=9;
  public final static int RES_ARRAY_101_INDEX_25=25;
  public final static int RES_ARRAY_130_INDEX_4=4;
  public final static int RES_ARRAY_130_INDEX_56=56;

  public final static int RES_ARRAY_20_INDEX_0=0;
  public final static int RES_ARRAY_29_INDEX_9=9;
  public final static int RES_ARRAY_74_INDEX_10=10;
  /**
   * RES_ARRAY_83 is {2130969510, 2130969518}, a pair that recurs at other positions in other
   * arrays. This constant's 0 is therefore valid only for RES_ARRAY_83 itself.
   */
  public final static int RES_ARRAY_83_INDEX_0=0;
  public final static int RES_ARRAY_101_INDEX_26=26;
  public final static int RES_ARRAY_130_INDEX_5=5;
  public final static int RES_ARRAY_130_INDEX_57=57;

  public final static int RES_ARRAY_20_INDEX_1=1;
  public final static int RES_ARRAY_29_INDEX_10=10;
  public final static int RES_ARRAY_74_INDEX_11=11;
  public final static int RES_ARRAY_83_INDEX_1=1;
  public final static int RES_ARRAY_101_INDEX_27=27;
  public final static int RES_ARRAY_130_INDEX_6=6;
  public final static int RES_ARRAY_130_INDEX_58=58;

  public final static int RES_ARRAY_20_INDEX_2=2;
  public final static int RES_ARRAY_29_INDEX_11=11;
  public final static int RES_ARRAY_74_INDEX_12=12;
  public final static int RES_ARRAY_101_INDEX_30=30;
  public final static int RES_ARRAY_130_INDEX_7=7;
  /**
   * Positions 59 and 60 of RES_ARRAY_130 hold 2130969510 and 2130969518. Position 61 therefore
   * opens the run 2130969561 to 2130969567 and reads 2130969561.
   */
  public final static int RES_ARRAY_130_INDEX_61=61;

  /**
   * Only the array reference is final. Elements can still be assigned, and since every reader
   * shares the one array object, a write through any of these fields would be seen everywhere. The
   * arrays are built once in the class's static initializer, when the class is first initialized.
   * RES_ARRAY_1 has 29 entries and shares its run 2130968860 to 2130968865 with RES_ARRAY_132.
   */
  public final static int RES_ARRAY_1[]={
        2130968644,
        2130968651,
        2130968652,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968864,
        2130968865,
        2130968904,
        2130968922,
        2130968923,
        2130968954,
        2130969070,
        2130969077,
        2130969085,
        2130969086,
        2130969090,
        2130969107,
        2130969131,
        2130969261,
        2130969395,
        2130969447,
        2130969454,
        2130969455,
        2130969588,
        2130969592,
        2130969722,
        2130969736};

  /**
   * RES_ARRAY_2 is the single value 16842931. The same value is at position 0 of RES_ARRAY_43,
   * RES_ARRAY_68 and RES_ARRAY_101.
   */
  public final static int RES_ARRAY_2[]={
        16842931};

  public final static int RES_ARRAY_3[]={
        16843071};

  /**
   * An empty array of length 0: reading any index throws ArrayIndexOutOfBoundsException, and a
   * loop over it runs zero times. RES_ARRAY_14 is also empty but is a separate object, so
   * comparing the two with == gives false, while Arrays.equals gives true.
   */
  public final static int RES_ARRAY_4[]={};

  public final static int RES_ARRAY_5[]={
        2130968644,
        2130968651,
        2130968795,
        2130969070,
        2130969592,
        2130969736};

  public final static int RES_ARRAY_6[]={
        2130968980,
        2130969113};

  public final static int RES_ARRAY_7[]={
        16842994,
        2130968712,
        2130968715,
        2130969250,
        2130969251,
        2130969391,
        2130969530,
        2130969540};

  /**
   * RES_ARRAY_121 holds the same six values in the same order, but each initializer creates its
   * own array. The two fields are therefore never ==, although Arrays.equals on them returns true
   * while neither is changed.
   */
  public final static int RES_ARRAY_8[]={
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533};

  public final static int RES_ARRAY_9[]={
        16842960,
        16843161};

  /**
   * 16843161 sits at position 1 in RES_ARRAY_9 but at position 0 in this array and in the
   * one-entry RES_ARRAY_122, so its index depends on which of the three arrays is read.
   */
  public final static int RES_ARRAY_10[]={
        16843161,
        16843849,
        16843850,
        16843851};

  public final static int RES_ARRAY_11[]={
        16842964,
        16843919,
        16844096,
        2130968954,
        2130968981,
        2130969240,
        2130969241,
        2130969578};

  public final static int RES_ARRAY_12[]={
        2130969569,
        2130969570,
        2130969574,
        2130969575};

  public final static int RES_ARRAY_13[]={
        2130969236,
        2130969237,
        2130969238};

  public final static int RES_ARRAY_14[]={};

  public final static int RES_ARRAY_15[]={
        16843033,
        2130969558,
        2130969720,
        2130969721};

  public final static int RES_ARRAY_16[]={
        16843074,
        2130969715,
        2130969716,
        2130969717};

  public final static int RES_ARRAY_17[]={
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667};

  public final static int RES_ARRAY_18[]={
        16842804,
        2130968637,
        2130968638,
        2130968639,
        2130968640,
        2130968641,
        2130968935,
        2130968936,
        2130968937,
        2130968938,
        2130968940,
        2130968941,
        2130968942,
        2130968943,
        2130968958,
        2130969013,
        2130969049,
        2130969058,
        2130969158,
        2130969243,
        2130969634,
        2130969689};

  /**
   * At 127 entries this is the longest array here. Its two lower-band values take positions 0 and
   * 1, so its first larger value, 2130968578, sits at position 2.
   */
  public final static int RES_ARRAY_19[]={
        16842839,
        16842926,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968614,
        2130968617,
        2130968618,
        2130968619,
        2130968620,
        2130968636,
        2130968682,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130968716,
        2130968717,
        2130968743,
        2130968754,
        2130968808,
        2130968809,
        2130968810,
        2130968812,
        2130968813,
        2130968814,
        2130968815,
        2130968833,
        2130968835,
        2130968845,
        2130968875,
        2130968919,
        2130968920,
        2130968921,
        2130968925,
        2130968930,
        2130968947,
        2130968948,
        2130968951,
        2130968952,
        2130968953,
        2130969085,
        2130969101,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969421,
        2130969422,
        2130969423,
        2130969446,
        2130969448,
        2130969462,
        2130969465,
        2130969466,
        2130969467,
        2130969503,
        2130969504,
        2130969505,
        2130969506,
        2130969550,
        2130969551,
        2130969600,
        2130969657,
        2130969659,
        2130969660,
        2130969661,
        2130969663,
        2130969664,
        2130969665,
        2130969666,
        2130969677,
        2130969678,
        2130969739,
        2130969740,
        2130969742,
        2130969743,
        2130969805,
        2130969819,
        2130969820,
        2130969821,
        2130969822,
        2130969823,
        2130969824,
        2130969825,
        2130969826,
        2130969827,
        2130969828};

  /**
   * RES_ARRAY_20 has twelve entries, and its last one, 2130969804, is read through
   * RES_ARRAY_20_INDEX_11.
   */
  public final static int RES_ARRAY_20[]={
        2130968645,
        2130968655,
        2130968656,
        2130968658,
        2130968659,
        2130968660,
        2130969087,
        2130969088,
        2130969314,
        2130969401,
        2130969803,
        2130969804};

  public final static int RES_ARRAY_21[]={
        16843065,
        2130969075,
        2130969108,
        2130969326,
        2130969523,
        2130969525,
        2130969754,
        2130969757,
        2130969762};

  public final static int RES_ARRAY_22[]={
        2130968653,
        2130968954,
        2130968998,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969078,
        2130969322,
        2130969394,
        2130969414,
        2130969416,
        2130969417,
        2130969479};

  public final static int RES_ARRAY_23[]={
        16843072,
        2130969125};

  /**
   * RES_ARRAY_24 has 24 entries: three lower-band values, then 21 larger ones. Its constants reach
   * up to position 21, which reads 2130969510. Positions 22 and 23 hold 2130969518 and 2130969522.
   */
  public final static int RES_ARRAY_24[]={
        16843039,
        16843040,
        16843840,
        2130968653,
        2130968668,
        2130968669,
        2130968670,
        2130968671,
        2130968672,
        2130968674,
        2130968675,
        2130968676,
        2130968677,
        2130969064,
        2130969266,
        2130969267,
        2130969268,
        2130969414,
        2130969416,
        2130969417,
        2130969420,
        2130969510,
        2130969518,
        2130969522};

  public final static int RES_ARRAY_25[]={
        2130968622};

  public final static int RES_ARRAY_26[]={
        2130969461,
        2130969521};

  public final static int RES_ARRAY_27[]={
        16843071,
        16843072,
        2130968720,
        2130968721,
        2130968722,
        2130968724,
        2130968725,
        2130968726,
        2130968866,
        2130968867,
        2130968869,
        2130968870,
        2130968872};

  public final static int RES_ARRAY_28[]={
        16843016,
        2130968740,
        2130968741,
        2130968742};

  /**
   * RES_ARRAY_29 has 42 entries. Its last position, 41, reads 2130969694, the value
   * RES_ARRAY_29_INDEX_41 selects.
   */
  public final static int RES_ARRAY_29[]={
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968746,
        2130968747,
        2130968751,
        2130968752,
        2130968755,
        2130968756,
        2130968757,
        2130968759,
        2130968760,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968765,
        2130968770,
        2130968771,
        2130968772,
        2130968774,
        2130968788,
        2130968789,
        2130968790,
        2130968791,
        2130968792,
        2130968793,
        2130968794,
        2130968970,
        2130969076,
        2130969091,
        2130969095,
        2130969485,
        2130969510,
        2130969518,
        2130969527,
        2130969679,
        2130969694};

  public final static int RES_ARRAY_30[]={
        2130968745,
        2130968766,
        2130968767,
        2130968768,
        2130969507,
        2130969541,
        2130969542};

  public final static int RES_ARRAY_31[]={
        2130969109,
        2130969111,
        2130969112};

  public final static int RES_ARRAY_32[]={
        2130968784,
        2130968787};

  public final static int RES_ARRAY_33[]={
        2130968785,
        2130969297,
        2130969508};

  public final static int RES_ARRAY_34[]={
        2130968799,
        2130968800,
        2130968801,
        2130968873,
        2130968983,
        2130968984,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130968989,
        2130968990,
        2130968997,
        2130969060,
        2130969317,
        2130969493,
        2130969495,
        2130969579,
        2130969722,
        2130969724,
        2130969725,
        2130969732,
        2130969735,
        2130969738};

  public final static int RES_ARRAY_35[]={
        2130969167,
        2130969168};

  public final static int RES_ARRAY_36[]={
        16843173,
        16843551,
        16844359,
        2130968623,
        2130969154};

  public final static int RES_ARRAY_37[]={
        16843015,
        2130968709,
        2130968718,
        2130968719};

  /**
   * RES_ARRAY_38, RES_ARRAY_39 and RES_ARRAY_41 share long runs of the same values but differ in a
   * few entries earlier on, so the runs start at different positions. For example, 2130969172 is
   * at position 55 here but at position 59 in RES_ARRAY_41. An index counted in one of these
   * arrays cannot be carried over to another.
   */
  public final static int RES_ARRAY_38[]={
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968626,
        2130968627,
        2130968663,
        2130968664,
        2130968665,
        2130968739,
        2130968855,
        2130968856,
        2130968934,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969217,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969231,
        2130969239,
        2130969376,
        2130969377,
        2130969429,
        2130969436,
        2130969444,
        2130969456,
        2130969457,
        2130969458,
        2130969765,
        2130969767,
        2130969769,
        2130969810};

  public final static int RES_ARRAY_39[]={
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968663,
        2130968664,
        2130968665,
        2130968739,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968852,
        2130968855,
        2130968856,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969161,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969217,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969231,
        2130969232,
        2130969239};

  public final static int RES_ARRAY_40[]={
        2130968858,
        2130969440};

  /**
   * RES_ARRAY_41 adds 16843189, 16843190, 2130968851 and 2130968918, which RES_ARRAY_38 does not
   * have. It also leaves out 2130969190 and 2130969213, which RES_ARRAY_38 contains, so positions
   * diverge further along the shared run.
   */
  public final static int RES_ARRAY_41[]={
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968626,
        2130968627,
        2130968663,
        2130968664,
        2130968665,
        2130968739,
        2130968851,
        2130968855,
        2130968856,
        2130968918,
        2130968934,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969214,
        2130969215,
        2130969216,
        2130969217,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969231,
        2130969239,
        2130969376,
        2130969377,
        2130969429,
        2130969436,
        2130969444,
        2130969458,
        2130969767,
        2130969769};

  public final static int RES_ARRAY_42[]={
        2130969153,
        2130969577};

  public final static int RES_ARRAY_43[]={
        16842931,
        2130969164,
        2130969165,
        2130969166,
        2130969218,
        2130969229,
        2130969230};

  public final static int RES_ARRAY_44[]={
        2130968634,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968905,
        2130968906,
        2130968907,
        2130969324};

  public final static int RES_ARRAY_45[]={
        2130968632,
        2130968633,
        2130968661,
        2130968807,
        2130968939,
        2130969063,
        2130969549,
        2130969700};

  /**
   * The single value 2130968954 appears in many arrays at different places: position 1 of
   * RES_ARRAY_22 and RES_ARRAY_47, position 9 of RES_ARRAY_74, position 8 of RES_ARRAY_101 and
   * position 6 of RES_ARRAY_118.
   */
  public final static int RES_ARRAY_46[]={
        2130968954};

  public final static int RES_ARRAY_47[]={
        2130968798,
        2130968954,
        2130968991,
        2130969076,
        2130969527,
        2130969534};

  public final static int RES_ARRAY_48[]={
        2130968666,
        2130968667};

  public final static int RES_ARRAY_49[]={
        16842766,
        2130968653,
        2130968654,
        2130968681,
        2130968954,
        2130968970,
        2130969005,
        2130969006,
        2130969076,
        2130969089,
        2130969316,
        2130969453,
        2130969485,
        2130969510,
        2130969518,
        2130969527,
        2130969796};

  public final static int RES_ARRAY_50[]={
        2130968666};

  public final static int RES_ARRAY_51[]={
        2130969142,
        2130969244};

  public final static int RES_ARRAY_52[]={
        2130969050,
        2130969051,
        2130969052,
        2130969053,
        2130969054,
        2130969055,
        2130969056};

  public final static int RES_ARRAY_53[]={
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969048,
        2130969057,
        2130969058,
        2130969059,
        2130969774};

  public final static int RES_ARRAY_54[]={
        16843017,
        16843264,
        2130969061};

  public final static int RES_ARRAY_55[]={
        16842755,
        16842960,
        16842961};

  /**
   * RES_ARRAY_56 is RES_ARRAY_55 without its middle value 16842960. So 16842961 is at position 1
   * here but at position 2 in RES_ARRAY_55.
   */
  public final static int RES_ARRAY_56[]={
        16842755,
        16842961};

  public final static int RES_ARRAY_57[]={
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051};

  public final static int RES_ARRAY_58[]={
        16843173,
        16844052};

  public final static int RES_ARRAY_59[]={
        2130968625,
        2130968678,
        2130968702,
        2130968874,
        2130968895,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969412,
        2130969487,
        2130969488,
        2130969491,
        2130969812};

  public final static int RES_ARRAY_60[]={
        2130969266,
        2130969267,
        2130969268,
        2130969414,
        2130969416,
        2130969417,
        2130969420};

  public final static int RES_ARRAY_61[]={
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968897,
        2130969062,
        2130969376,
        2130969378,
        2130969765,
        2130969767,
        2130969769};

  /**
   * RES_ARRAY_62 and RES_ARRAY_64 share their first 16 entries and then differ. 2130969814 is at
   * position 16 here but at position 17 in RES_ARRAY_64, because that array inserts 2130969813
   * first. RES_ARRAY_61 adds 16843552 and 16843553, which moves 2130968897 from position 10 here
   * to position 12 there.
   */
  public final static int RES_ARRAY_62[]={
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968897,
        2130969062,
        2130969376,
        2130969378,
        2130969767,
        2130969769,
        2130969814,
        2130969815,
        2130969816,
        2130969817,
        2130969818};

  public final static int RES_ARRAY_63[]={
        2130968897,
        2130968934,
        2130969062,
        2130969151,
        2130969378,
        2130969429,
        2130969431,
        2130969432,
        2130969433,
        2130969434,
        2130969543,
        2130969767};

  public final static int RES_ARRAY_64[]={
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968897,
        2130969062,
        2130969376,
        2130969378,
        2130969767,
        2130969769,
        2130969813,
        2130969814,
        2130969815,
        2130969816,
        2130969817};

  public final static int RES_ARRAY_65[]={
        2130969062,
        2130969378,
        2130969379,
        2130969380,
        2130969403,
        2130969405,
        2130969406,
        2130969771,
        2130969772,
        2130969773,
        2130969807,
        2130969808,
        2130969809};

  public final static int RES_ARRAY_66[]={
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968663,
        2130968664,
        2130968665,
        2130968739,
        2130968855,
        2130968856,
        2130969066,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969217,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969231,
        2130969239,
        2130969315,
        2130969319,
        2130969325,
        2130969329};

  public final static int RES_ARRAY_67[]={
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968923,
        2130968928,
        2130969320,
        2130969526};

  public final static int RES_ARRAY_68[]={
        16842931,
        16842996,
        16842997,
        16843137};

  public final static int RES_ARRAY_69[]={
        2130969106,
        2130969110};

  public final static int RES_ARRAY_70[]={
        16843436,
        16843437};

  public final static int RES_ARRAY_71[]={
        2130968646,
        2130968647,
        2130968648,
        2130968649};

  public final static int RES_ARRAY_72[]={
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969273,
        2130969274};

  public final static int RES_ARRAY_73[]={
        16843296,
        16843916,
        2130969536,
        2130969537,
        2130969538,
        2130969539};

  /**
   * RES_ARRAY_74 holds 22 entries: six lower-band values, then 16 larger ones, starting with
   * 2130968653 at position 6.
   */
  public final static int RES_ARRAY_74[]={
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968653,
        2130968654,
        2130968883,
        2130968954,
        2130969090,
        2130969092,
        2130969093,
        2130969094,
        2130969096,
        2130969097,
        2130969485,
        2130969510,
        2130969518,
        2130969580,
        2130969581,
        2130969737};

  public final static int RES_ARRAY_75[]={
        2130968744,
        2130969507,
        2130969542};

  public final static int RES_ARRAY_76[]={
        16843277,
        2130968908,
        2130968909,
        2130968910,
        2130968911,
        2130969400,
        2130969464,
        2130969829,
        2130969830,
        2130969831};

  public final static int RES_ARRAY_77[]={
        16843191,
        16843192,
        16843193,
        16843194,
        2130969123,
        2130969135,
        2130969136,
        2130969143,
        2130969144,
        2130969148};

  public final static int RES_ARRAY_78[]={
        16843237,
        2130968723,
        2130968746,
        2130968748,
        2130968749,
        2130968750,
        2130968751,
        2130969485,
        2130969510,
        2130969518,
        2130969571,
        2130969580,
        2130969581};

  public final static int RES_ARRAY_79[]={
        16843015,
        2130968709,
        2130968711,
        2130968713,
        2130968714,
        2130968718,
        2130968738,
        2130968753,
        2130968971,
        2130968977,
        2130969798};

  public final static int RES_ARRAY_80[]={
        2130969572,
        2130969573};

  public final static int RES_ARRAY_81[]={
        2130968924,
        2130968926,
        2130968927,
        2130968929,
        2130969159};

  public final static int RES_ARRAY_82[]={
        2130968718,
        2130969798};

  /**
   * The pair 2130969510, 2130969518 recurs back to back in other arrays as well: positions 21 to
   * 22 of RES_ARRAY_24, 37 to 38 of RES_ARRAY_29, 17 to 18 of RES_ARRAY_74, 28 to 29 of
   * RES_ARRAY_101 and 59 to 60 of RES_ARRAY_130.
   */
  public final static int RES_ARRAY_83[]={
        2130969510,
        2130969518};

  public final static int RES_ARRAY_84[]={
        2130969703,
        2130969704,
        2130969705,
        2130969758,
        2130969759,
        2130969760};

  public final static int RES_ARRAY_85[]={
        16843958,
        16844159,
        2130969243};

  public final static int RES_ARRAY_86[]={
        16842804,
        16844159,
        2130969243};

  public final static int RES_ARRAY_87[]={
        2130968786,
        2130969152};

  public final static int RES_ARRAY_88[]={
        2130969262,
        2130969264,
        2130969394,
        2130969589,
        2130969723};

  public final static int RES_ARRAY_89[]={
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232};

  public final static int RES_ARRAY_90[]={
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968591,
        2130968611,
        2130968613,
        2130968624,
        2130968859,
        2130969096,
        2130969097,
        2130969402,
        2130969524,
        2130969745};

  public final static int RES_ARRAY_91[]={
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969452,
        2130969582};

  public final static int RES_ARRAY_92[]={
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335};

  public final static int RES_ARRAY_93[]={
        2130968626,
        2130968627,
        2130968934,
        2130969375,
        2130969377,
        2130969429,
        2130969456,
        2130969457,
        2130969458,
        2130969767};

  public final static int RES_ARRAY_94[]={
        2130969404,
        2130969407};

  public final static int RES_ARRAY_95[]={
        2130968630,
        2130968896,
        2130969161,
        2130969336,
        2130969376,
        2130969528};

  public final static int RES_ARRAY_96[]={
        2130968912,
        2130969162};

  public final static int RES_ARRAY_97[]={
        2130969631,
        2130969632,
        2130969633};

  public final static int RES_ARRAY_98[]={
        16843093,
        16843097,
        16843173,
        2130969265,
        2130969510};

  public final static int RES_ARRAY_99[]={
        2130968653,
        2130968954,
        2130969121,
        2130969122,
        2130969127,
        2130969128,
        2130969132,
        2130969133,
        2130969134,
        2130969146,
        2130969147,
        2130969148,
        2130969157,
        2130969321};

  public final static int RES_ARRAY_100[]={
        2130969069,
        2130969130,
        2130969323,
        2130969414,
        2130969420};

  /**
   * RES_ARRAY_101 starts with four lower-band values, so its first larger value, 2130968684, is at
   * position 4, and its last, 2130969746, is at position 34.
   */
  public final static int RES_ARRAY_101[]={
        16842931,
        16842964,
        16842973,
        16843039,
        2130968684,
        2130968926,
        2130968927,
        2130968945,
        2130968954,
        2130969069,
        2130969122,
        2130969124,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969145,
        2130969148,
        2130969149,
        2130969321,
        2130969510,
        2130969518,
        2130969583,
        2130969584,
        2130969585,
        2130969586,
        2130969746};

  public final static int RES_ARRAY_102[]={
        2130968783,
        2130969630};

  public final static int RES_ARRAY_103[]={
        2130968635,
        2130968931,
        2130968932,
        2130968933,
        2130969242,
        2130969311,
        2130969318,
        2130969381,
        2130969398,
        2130969409,
        2130969486,
        2130969553,
        2130969554,
        2130969555,
        2130969556,
        2130969557,
        2130969749,
        2130969750,
        2130969751};

  public final static int RES_ARRAY_104[]={
        16843126,
        16843465,
        2130969411};

  public final static int RES_ARRAY_105[]={
        2130969568};

  public final static int RES_ARRAY_106[]={
        16842972,
        16843551,
        2130969206,
        2130969376,
        2130969810};

  public final static int RES_ARRAY_107[]={
        2130969297};

  public final static int RES_ARRAY_108[]={
        2130969327,
        2130969802};

  public final static int RES_ARRAY_109[]={
        2130969413,
        2130969419};

  public final static int RES_ARRAY_110[]={
        16842948,
        16842987,
        16842993,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969163,
        2130969482,
        2130969548,
        2130969559};

  public final static int RES_ARRAY_111[]={
        2130969114};

  public final static int RES_ARRAY_112[]={
        2130968673};

  public final static int RES_ARRAY_113[]={
        16842970,
        16843039,
        16843296,
        16843364,
        2130968788,
        2130968850,
        2130968913,
        2130969065,
        2130969098,
        2130969160,
        2130969459,
        2130969460,
        2130969501,
        2130969502,
        2130969587,
        2130969596,
        2130969811};

  public final static int RES_ARRAY_114[]={
        2130968878,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130968884,
        2130968885,
        2130968886,
        2130968887,
        2130968888};

  public final static int RES_ARRAY_115[]={
        2130968866,
        2130968867,
        2130968868,
        2130968869,
        2130968870,
        2130968871,
        2130968872,
        2130969510,
        2130969518,
        2130969580,
        2130969581};

  public final static int RES_ARRAY_116[]={
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969067,
        2130969068,
        2130969155,
        2130969156,
        2130969328,
        2130969701,
        2130969702,
        2130969706,
        2130969707,
        2130969708,
        2130969712,
        2130969713,
        2130969714,
        2130969718,
        2130969754,
        2130969755,
        2130969756,
        2130969761};

  public final static int RES_ARRAY_117[]={
        2130969545,
        2130969546,
        2130969547};

  public final static int RES_ARRAY_118[]={
        16843039,
        2130968612,
        2130968628,
        2130968650,
        2130968653,
        2130968654,
        2130968954,
        2130969312,
        2130969510,
        2130969518};

  public final static int RES_ARRAY_119[]={
        16842930,
        16843126,
        16843131,
        16843362,
        2130969447};

  public final static int RES_ARRAY_120[]={
        16842960,
        2130968857};

  /**
   * Same six values as RES_ARRAY_8, but held in a separate array object, so an element written
   * through one field would not show up through the other.
   */
  public final static int RES_ARRAY_121[]={
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533};

  public final static int RES_ARRAY_122[]={
        16843161};

  public final static int RES_ARRAY_123[]={
        2130968914};

  public final static int RES_ARRAY_124[]={
        16843044,
        16843045,
        16843074,
        2130969529,
        2130969552,
        2130969598,
        2130969599,
        2130969601,
        2130969709,
        2130969710,
        2130969711,
        2130969753,
        2130969763,
        2130969764};

  public final static int RES_ARRAY_125[]={
        2130969798};

  public final static int RES_ARRAY_126[]={
        16842754,
        16842994,
        16843087};

  /**
   * Twenty-six ascending values starting at 2130969602; RES_ARRAY_127_INDEX_25 reads the last one,
   * 2130969629.
   */
  public final static int RES_ARRAY_127[]={
        2130969602,
        2130969603,
        2130969604,
        2130969605,
        2130969606,
        2130969607,
        2130969608,
        2130969609,
        2130969610,
        2130969611,
        2130969612,
        2130969613,
        2130969614,
        2130969615,
        2130969616,
        2130969617,
        2130969618,
        2130969619,
        2130969620,
        2130969621,
        2130969622,
        2130969623,
        2130969625,
        2130969627,
        2130969628,
        2130969629};

  /**
   * Sixteen entries; position 15, the last, holds 2130969689, and the same value sits at the end
   * of RES_ARRAY_18.
   */
  public final static int RES_ARRAY_128[]={
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969049,
        2130969058,
        2130969634,
        2130969689};

  public final static int RES_ARRAY_129[]={
        2130969684};

  /**
   * RES_ARRAY_130 has 71 ascending values, seven from the lower band followed by 64 larger ones.
   * Its last value, 2130969595, is read through RES_ARRAY_130_INDEX_70.
   */
  public final static int RES_ARRAY_130[]={
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968691,
        2130968692,
        2130968693,
        2130968694,
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968889,
        2130968890,
        2130968891,
        2130968892,
        2130968893,
        2130968894,
        2130968960,
        2130968961,
        2130968962,
        2130968963,
        2130968964,
        2130968965,
        2130968966,
        2130968967,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968978,
        2130968979,
        2130968982,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969081,
        2130969082,
        2130969083,
        2130969084,
        2130969424,
        2130969425,
        2130969426,
        2130969427,
        2130969428,
        2130969437,
        2130969438,
        2130969439,
        2130969449,
        2130969450,
        2130969451,
        2130969510,
        2130969518,
        2130969561,
        2130969562,
        2130969563,
        2130969564,
        2130969565,
        2130969566,
        2130969567,
        2130969593,
        2130969594,
        2130969595};

  public final static int RES_ARRAY_131[]={
        16842804,
        2130968968,
        2130968969};

  public final static int RES_ARRAY_132[]={
        16842927,
        16843072,
        2130968710,
        2130968796,
        2130968797,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968864,
        2130968865,
        2130969261,
        2130969263,
        2130969313,
        2130969321,
        2130969392,
        2130969393,
        2130969447,
        2130969588,
        2130969590,
        2130969591,
        2130969722,
        2130969726,
        2130969727,
        2130969728,
        2130969729,
        2130969730,
        2130969731,
        2130969733,
        2130969734};

  public final static int RES_ARRAY_133[]={
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968653};

  public final static int RES_ARRAY_134[]={
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969765};

  public final static int RES_ARRAY_135[]={
        16842960,
        2130968642,
        2130968853,
        2130968854,
        2130968949,
        2130969162,
        2130969373,
        2130969429,
        2130969560,
        2130969766,
        2130969768};

  public final static int RES_ARRAY_136[]={
        2130968857,
        2130969475,
        2130969476,
        2130969477,
        2130969478};

  public final static int RES_ARRAY_137[]={
        16842752,
        16842970,
        2130969415,
        2130969418,
        2130969699};

  /**
   * RES_ARRAY_138 holds 16842964, 2130968653 and 2130968654, the same three values that sit at
   * positions 0, 6 and 7 of RES_ARRAY_74.
   */
  public final static int RES_ARRAY_138[]={
        16842964,
        2130968653,
        2130968654};

  /**
   * A single entry, 16842948. The same value opens RES_ARRAY_38, RES_ARRAY_39, RES_ARRAY_41,
   * RES_ARRAY_66 and RES_ARRAY_110, and is at position 1 of RES_ARRAY_67.
   */
  public final static int RES_ARRAY_139[]={
        16842948};

  /**
   * Three entries, so positions 0 to 2. Its first value, 16842960, also opens RES_ARRAY_9,
   * RES_ARRAY_120 and RES_ARRAY_135.
   */
  public final static int RES_ARRAY_140[]={
        16842960,
        16842994,
        16842995};

}
