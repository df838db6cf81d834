/*
 * Abstract collection of string objects supporting add, clear, size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection7{
    public abstract boolean p_Add5(c_StringObject p_value);
    public abstract void p_Clear();
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection7 m_ICollection_new(){
        return this;
    }
}
