/*
 * Abstract collection of actions with add, clear, a membership test, removal, size and conversion
 * to an array.
 */
package com.valritor.connect;

abstract class c_ICollection3{
    public abstract boolean p_Add(c_Action p_value);
    public abstract void p_Clear();
    public abstract boolean p_Contains4(c_Action p_value);
    public abstract boolean p_Remove(c_Action p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection3 m_ICollection_new(){
        return this;
    }
}
