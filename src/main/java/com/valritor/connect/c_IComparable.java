/*
 * Lets an object compare itself with another, giving an int ordering.
 */
package com.valritor.connect;

interface c_IComparable{
    public int p_Compare4(Object p_b);
}
