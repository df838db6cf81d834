/*
 * Abstract collection of word data with add, size and array conversion.
 */
package com.valritor.connect;

abstract class c_ICollection8{
    public abstract boolean p_Add6(c_WordData p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection8 m_ICollection_new(){
        return this;
    }
}
