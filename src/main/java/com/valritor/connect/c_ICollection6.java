/*
 * Abstract collection of c_SimpleButtonLocal items with add, size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection6{
    public abstract boolean p_Add4(c_SimpleButtonLocal p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection6 m_ICollection_new(){
        return this;
    }
}
