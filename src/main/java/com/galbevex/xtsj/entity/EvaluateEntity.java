/*
 * Declares an empty class with no fields or methods.
 */
package com.galbevex.xtsj.entity;

public class EvaluateEntity {
}
