/*
 * Abstract collection of JSON objects supporting add, size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection10{
    public abstract boolean p_Add9(c_JSONObject p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection10 m_ICollection_new(){
        return this;
    }
}
