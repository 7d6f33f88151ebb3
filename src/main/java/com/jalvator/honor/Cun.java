/*
 * Holds one static best-level record shared process-wide; LiuXingManager raises it and persists
 * it.
 */
package com.jalvator.honor;

public class Cun {
  static  int zuihoulevel = 0;
}
