/*
 * Holds fixed groups of integer ids as public static final arrays. Every array lists its ids in
 * ascending order, so the entries fall into two bands: a lower band near 16.8 million always comes
 * before a higher band above 2,130,903,000. Many ids recur across groups, and some groups are
 * exact subsets of others. final fixes only each array reference; the elements can still be
 * written by any code that reaches the field, and every reader shares that one copy.
 */
package app.styleables;

public final class StyleableAttrIds {
   /**
    * Three consecutive ids from the upper band.
    */
   public static final int[] attrIdGroupOne = new int[]{2130903734, 2130903735, 2130903736};
   /**
    * 24 entries: three from the lower band, then 21 from the upper band. Its first five entries
    * also open group twenty-six, and its run from 2130903145 skips 2130903150, which is group
    * twenty-four's only entry.
    */
   public static final int[] attrIdGroupTwo = new int[]{
      16843039,
      16843040,
      16843840,
      2130903122,
      2130903145,
      2130903146,
      2130903147,
      2130903148,
      2130903149,
      2130903151,
      2130903152,
      2130903153,
      2130903154,
      2130903571,
      2130903765,
      2130903766,
      2130903767,
      2130903913,
      2130903915,
      2130903916,
      2130903919,
      2130904007,
      2130904015,
      2130904019
   };
   /**
    * 13 entries; its run from 2130903194 to 2130903200 skips 2130903197, which appears in group
    * fifteen.
    */
   public static final int[] attrIdGroupThree = new int[]{
      16843071,
      16843072,
      2130903194,
      2130903195,
      2130903196,
      2130903198,
      2130903199,
      2130903200,
      2130903360,
      2130903361,
      2130903363,
      2130903364,
      2130903366
   };
   /**
    * 42 entries, seven from the lower band and 35 from the upper, making this the largest group
    * after group thirty. Its first id, 16842804, also opens groups twenty and thirty-one.
    */
   public static final int[] attrIdGroupFour = new int[]{
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130903220,
      2130903221,
      2130903225,
      2130903226,
      2130903229,
      2130903230,
      2130903231,
      2130903233,
      2130903234,
      2130903235,
      2130903236,
      2130903237,
      2130903238,
      2130903239,
      2130903244,
      2130903245,
      2130903246,
      2130903248,
      2130903263,
      2130903264,
      2130903265,
      2130903266,
      2130903267,
      2130903268,
      2130903269,
      2130903471,
      2130903584,
      2130903598,
      2130903602,
      2130903982,
      2130904007,
      2130904015,
      2130904024,
      2130904180,
      2130904195
   };
   /**
    * The ids from 2130903259 to 2130903262 are spread over this group, group six and group
    * twenty-one.
    */
   public static final int[] attrIdGroupFive = new int[]{2130903259, 2130903262};
   /**
    * Its middle id, 2130903796, is also the whole of group twenty-three.
    */
   public static final int[] attrIdGroupSix = new int[]{2130903260, 2130903796, 2130904005};
   /**
    * Two consecutive ids, the first of which makes up group eight.
    */
   public static final int[] attrIdGroupSeven = new int[]{2130903143, 2130903144};
   /**
    * A single id, equal to the first entry of group seven.
    */
   public static final int[] attrIdGroupEight = new int[]{2130903143};
   /**
    * Two lower-band ids followed by one upper-band id.
    */
   public static final int[] attrIdGroupNine = new int[]{16843017, 16843264, 2130903568};
   /**
    * Two lower-band ids followed by four consecutive ids from 2130904031 to 2130904034.
    */
   public static final int[] attrIdGroupTen = new int[]{16843296, 16843916, 2130904031, 2130904032, 2130904033, 2130904034};
   /**
    * 22 entries, six from the lower band. It contains the id held by AttrIdHolder, and its run
    * from 16843191 to 16843194 also opens group fourteen.
    */
   public static final int[] attrIdGroupEleven = new int[]{
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130903122,
      2130903123,
      2130903377,
      2130903455,
      2130903597,
      2130903599,
      2130903600,
      2130903601,
      2130903603,
      2130903604,
      2130903982,
      2130904007,
      2130904015,
      2130904080,
      2130904081,
      2130904240
   };
   /**
    * Opens with 16842766, the same first id as group thirty.
    */
   public static final int[] attrIdGroupTwelve = new int[]{16842766, 2130903218, 2130904004, 2130904037};
   /**
    * Ten entries, ending with three consecutive ids from 2130904308 to 2130904310.
    */
   public static final int[] attrIdGroupThirteen = new int[]{
      16843277,
      2130903404,
      2130903405,
      2130903406,
      2130903407,
      2130903897,
      2130903966,
      2130904308,
      2130904309,
      2130904310
   };
   /**
    * Ten entries: the four lower-band ids shared with group eleven, then six upper-band ids.
    */
   public static final int[] attrIdGroupFourteen = new int[]{
      16843191,
      16843192,
      16843193,
      16843194,
      2130903628,
      2130903640,
      2130903641,
      2130903648,
      2130903649,
      2130903653
   };
   /**
    * 13 entries, only the first from the lower band; it ends with ids that groups four and eleven
    * also list.
    */
   public static final int[] attrIdGroupFifteen = new int[]{
      16843237,
      2130903197,
      2130903220,
      2130903222,
      2130903223,
      2130903224,
      2130903225,
      2130903982,
      2130904007,
      2130904015,
      2130904071,
      2130904080,
      2130904081
   };
   /**
    * Eleven entries; two of its ids, 2130903192 and 2130904279, form group seventeen.
    */
   public static final int[] attrIdGroupSixteen = new int[]{
      16843015,
      2130903183,
      2130903185,
      2130903187,
      2130903188,
      2130903192,
      2130903212,
      2130903227,
      2130903473,
      2130903480,
      2130904279
   };
   /**
    * A subset of group sixteen.
    */
   public static final int[] attrIdGroupSeventeen = new int[]{2130903192, 2130904279};
   /**
    * This pair also appears together in groups two, four, eleven, fifteen, twenty-six,
    * twenty-seven and thirty.
    */
   public static final int[] attrIdGroupEighteen = new int[]{2130904007, 2130904015};
   /**
    * Three entries; this group and group twenty differ only in their first id.
    */
   public static final int[] attrIdGroupNineteen = new int[]{16843958, 16844159, 2130903742};
   public static final int[] attrIdGroupTwenty = new int[]{16842804, 16844159, 2130903742};
   public static final int[] attrIdGroupTwentyOne = new int[]{2130903261, 2130903656};
   /**
    * Five upper-band ids.
    */
   public static final int[] attrIdGroupTwentyTwo = new int[]{2130903761, 2130903763, 2130903891, 2130904089, 2130904226};
   /**
    * A single id, also found in group six.
    */
   public static final int[] attrIdGroupTwentyThree = new int[]{2130903796};
   /**
    * A single id that falls inside the run of group two but is missing from it.
    */
   public static final int[] attrIdGroupTwentyFour = new int[]{2130903150};
   /**
    * Ten ids from 2130903372 to 2130903382 with 2130903377 left out; that missing id appears in
    * group eleven.
    */
   public static final int[] attrIdGroupTwentyFive = new int[]{
      2130903372,
      2130903373,
      2130903374,
      2130903375,
      2130903376,
      2130903378,
      2130903379,
      2130903380,
      2130903381,
      2130903382
   };
   /**
    * Eight entries; the first five match the start of group two.
    */
   public static final int[] attrIdGroupTwentySix = new int[]{
      16843039,
      16843040,
      16843840,
      2130903122,
      2130903145,
      2130903371,
      2130904007,
      2130904015
   };
   /**
    * Ten entries, including the same id that AttrIdHolder holds.
    */
   public static final int[] attrIdGroupTwentySeven = new int[]{
      16843039,
      2130903077,
      2130903096,
      2130903119,
      2130903122,
      2130903123,
      2130903455,
      2130903814,
      2130904007,
      2130904015
   };
   /**
    * 16 entries: twelve from the lower band, then four from the upper band.
    */
   public static final int[] attrIdGroupTwentyEight = new int[]{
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
      2130903555,
      2130903564,
      2130904135,
      2130904190
   };
   /**
    * A single upper-band id.
    */
   public static final int[] attrIdGroupTwentyNine = new int[]{2130904185};
   /**
    * 72 entries, seven from the lower band and 65 from the upper, making this the largest group
    * here; most of its upper ids come in consecutive runs.
    */
   public static final int[] attrIdGroupThirty = new int[]{
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130903166,
      2130903167,
      2130903168,
      2130903169,
      2130903170,
      2130903171,
      2130903172,
      2130903173,
      2130903174,
      2130903175,
      2130903176,
      2130903383,
      2130903384,
      2130903385,
      2130903386,
      2130903387,
      2130903388,
      2130903461,
      2130903462,
      2130903463,
      2130903464,
      2130903465,
      2130903466,
      2130903467,
      2130903468,
      2130903474,
      2130903475,
      2130903476,
      2130903477,
      2130903478,
      2130903479,
      2130903481,
      2130903482,
      2130903486,
      2130903579,
      2130903580,
      2130903581,
      2130903582,
      2130903588,
      2130903589,
      2130903590,
      2130903591,
      2130903923,
      2130903924,
      2130903925,
      2130903926,
      2130903927,
      2130903937,
      2130903938,
      2130903939,
      2130903951,
      2130903952,
      2130903953,
      2130904007,
      2130904015,
      2130904061,
      2130904062,
      2130904063,
      2130904064,
      2130904065,
      2130904066,
      2130904067,
      2130904093,
      2130904094,
      2130904095
   };
   /**
    * One lower-band id, then 2130903469 and 2130903470, which fill the gap in group thirty's run
    * between 2130903468 and 2130903474.
    */
   public static final int[] attrIdGroupThirtyOne = new int[]{16842804, 2130903469, 2130903470};
}
