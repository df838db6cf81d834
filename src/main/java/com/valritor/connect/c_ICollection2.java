/*
 * Abstract collection exposing only size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection2{
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection2 m_ICollection_new(){
        return this;
    }
}
