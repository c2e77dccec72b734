/*
 * Declares an empty class with no fields or methods.
 */
package com.galbevex.xtsj.mvp.bean;

public class MallCrimOrderBean {
}
