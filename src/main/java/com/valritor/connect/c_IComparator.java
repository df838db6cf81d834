/*
 * Abstract comparator that orders two objects by the int from Compare3.
 */
package com.valritor.connect;

abstract class c_IComparator{
    public abstract int p_Compare3(Object p_a,Object p_b);
    public final c_IComparator m_IComparator_new(){
        return this;
    }
}
