/*
 * Names numeric status codes as String constants on an interface, so they are implicitly public
 * static final. The values run from "1" to "54" and are listed in two runs: 31 to 54 first, then 1
 * to 30.
 */
package com.galbevex.xtsj.constant;

/**
 * Codes are Strings, so compare with equals(), not ==. Numbers 3, 4, 20, 21, 37 and 53 have no
 * constant here.
 */
public interface StatusCodes {
    /**
     * Each constant's value is the decimal number in its name, so CODE_31 holds "31"; keep that
     * pairing when adding a code.
     */
    String CODE_31 = "31";
    String CODE_32 = "32";
    String CODE_33 = "33";
    String CODE_34 = "34";
    String CODE_35 = "35";
    String CODE_36 = "36";
    String CODE_38 = "38";
    String CODE_39 = "39";
    String CODE_40 = "40";
    String CODE_41 = "41";
    String CODE_42 = "42";
    String CODE_43 = "43";
    String CODE_44 = "44";
    String CODE_45 = "45";
    String CODE_46 = "46";
    String CODE_47 = "47";
    String CODE_48 = "48";
    String CODE_49 = "49";
    String CODE_50 = "50";
    String CODE_51 = "51";
    String CODE_52 = "52";
    String CODE_54 = "54";


    /**
     * The lower run follows the higher one, and field order has no effect on lookups, so a new
     * code can go in either run.
     */
    String CODE_1 = "1";
    String CODE_2 = "2";
    String CODE_5 = "5";
    String CODE_6 = "6";
    String CODE_7 = "7";
    String CODE_8 = "8";
    String CODE_9 = "9";
    String CODE_10 = "10";
    String CODE_11 = "11";
    String CODE_12 = "12";
    String CODE_13 = "13";
    String CODE_14 = "14";
    String CODE_15 = "15";
    String CODE_16 = "16";
    String CODE_17 = "17";
    String CODE_18 = "18";
    String CODE_19 = "19";
    String CODE_22 = "22";
    String CODE_23 = "23";
    String CODE_24 = "24";
    String CODE_25 = "25";
    String CODE_26 = "26";
    String CODE_27 = "27";
    String CODE_28 = "28";
    String CODE_29 = "29";
    String CODE_30 = "30";
}
